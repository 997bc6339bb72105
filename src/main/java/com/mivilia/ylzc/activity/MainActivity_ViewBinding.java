/*
 * Binds MainActivity's tab radio buttons, message-count text and one layout to the activity's
 * fields, and sends clicks on four of those views to MainActivity.click. For each view the
 * constructor finds it in the source hierarchy and assigns it to the target field. Each clickable
 * view is also kept in a field of its own so unbind can detach its listener later. unbind works
 * once only: it drops the target, nulls every bound field, then removes each stored listener.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  public MainActivity target;

  /**
   * Kept so unbind can still reach this view and remove its click listener after the target's own
   * field has been nulled.
   */
  public View view7f090210;

  public View view7f090214;

  public View view7f090211;

  public View view7f09049f;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtil.findRequiredView(source, R.id.home_first_view, "field 'home_first_view' and method 'click'");
    target.home_first_view = ViewBindingUtil.castView(view, R.id.home_first_view, "field 'home_first_view'", RadioButton.class);
    view7f090210 = view;
    // Every listener forwards to the same click(View) method, so the activity tells the sources
    // apart by the view it receives.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.home_third_view, "field 'home_third_view' and method 'click'");
    target.home_third_view = ViewBindingUtil.castView(view, R.id.home_third_view, "field 'home_third_view'", RadioButton.class);
    view7f090214 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // home_four_view gets a field but no listener here; rl_home_four_view, bound below, is the
    // view wired to click.
    target.home_four_view = ViewBindingUtil.findRequiredViewAsType(source, R.id.home_four_view, "field 'home_four_view'", RadioButton.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.home_five_view, "field 'home_five_view' and method 'click'");
    target.home_five_view = ViewBindingUtil.castView(view, R.id.home_five_view, "field 'home_five_view'", RadioButton.class);
    view7f090211 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_msgnum = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_msgnum, "field 'tv_msgnum'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.rl_home_four_view, "field 'rl_home_four_view' and method 'click'");
    target.rl_home_four_view = ViewBindingUtil.castView(view, R.id.rl_home_four_view, "field 'rl_home_four_view'", RelativeLayout.class);
    view7f09049f = view;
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
    MainActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_first_view = null;
    target.home_third_view = null;
    target.home_four_view = null;
    target.home_five_view = null;
    target.tv_msgnum = null;
    target.rl_home_four_view = null;

    // Listeners are removed after the target's fields are nulled, which works because these stored
    // fields still hold the same view instances.
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f09049f.setOnClickListener(null);
    view7f09049f = null;
  }
}
