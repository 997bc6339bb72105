/*
 * Looks up the views of LeaseDetailsActivity inside a given root view and stores them in the
 * activity's fields. It wires four of those views as click sources. All the work happens in the
 * constructor at bind time. unbind must null every field and detach every listener that the
 * constructor set, so the two methods have to change together when a view is added or removed.
 */
package com.mivilia.ylzc.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

/**
 * Binds LeaseDetailsActivity's views from the given root and sends taps on all_money, appointment_button,
 * money_layout and money_arrow to target.click. unbind() reverses this and may run only once.
 */
public class LeaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call uses this to detect that the bindings were already
   * cleared.
   */
  public LeaseDetailsActivity target;

  /**
   * Holds the all_money view so its listener can still be cleared in unbind, which nulls the
   * activity's all_money field before it reaches the listeners.
   */
  public View viewAllMoney;

  public View viewBarRule;

  public View viewApply;

  public View viewApply1;

  @UiThread
  public LeaseDetailsActivity_ViewBinding(final LeaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appointment_view = ViewBindingUtil.findRequiredView(source, R.id.appointment_view, "field 'appointment_view'");
    target.rl_title = ViewBindingUtil.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    // One view serves as both the all_money TextView field and a click source. It is looked up
    // once and then cast, rather than found twice.
    view = ViewBindingUtil.findRequiredView(source, R.id.all_money, "field 'all_money' and method 'click'");
    target.all_money = ViewBindingUtil.castView(view, R.id.all_money, "field 'all_money'", TextView.class);
    viewAllMoney = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.money_info = ViewBindingUtil.findRequiredViewAsType(source, R.id.money_info, "field 'money_info'", TextView.class);
    // appointment_button, money_layout and money_arrow have no field on the target, so these kept views are the only
    // handle for clearing their listeners later.
    view = ViewBindingUtil.findRequiredView(source, R.id.appointment_button, "method 'click'");
    // Pairing that unbind relies on: viewBarRule keeps appointment_button, viewApply keeps
    // money_layout and viewApply1 keeps money_arrow.
    viewBarRule = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.money_layout, "method 'click'");
    viewApply = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.money_arrow, "method 'click'");
    viewApply1 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDetailsActivity target = this.target;
    // target is cleared before any field is nulled, so any later call throws here instead of
    // running the clears again.
    if(target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.appointment_view = null;
    target.rl_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_nodata = null;
    target.load = null;
    target.all_money = null;
    target.money_info = null;

    // Listeners are removed through the kept views, not the activity's fields. Those fields were
    // just set to null, and three of these views never had an activity field.
    viewAllMoney.setOnClickListener(null);
    viewAllMoney = null;
    viewBarRule.setOnClickListener(null);
    viewBarRule = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewApply1.setOnClickListener(null);
    viewApply1 = null;
  }
}
