/*
 * Fills the view fields of LeaseOrderConfirmActivity from a root view and wires the two
 * payment-method rows and the confirm button to the activity's click method, which switches on the
 * view id. unbind undoes both steps. The three clickable views are also kept here, so their
 * listeners can be removed after the activity's fields are nulled.
 */
package com.mivilia.ylzc.activity.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class LeaseOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second call finds it null and throws.
   */
  public LeaseOrderConfirmActivity target;

  /**
   * viewPayApply, viewPayWechat and viewPayOk hold rl_pay_apply, rl_pay_wechat and pay_ok for
   * unbind.
   */
  public View viewPayApply;

  public View viewPayWechat;

  public View viewPayOk;

  @UiThread
  public LeaseOrderConfirmActivity_ViewBinding(final LeaseOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.lease_timeTitle = ViewBindingUtil.findRequiredViewAsType(source, R.id.lease_timeTitle, "field 'lease_timeTitle'", TextView.class);
    target.lease_price = ViewBindingUtil.findRequiredViewAsType(source, R.id.lease_price, "field 'lease_price'", TextView.class);
    target.lease_noId = ViewBindingUtil.findRequiredViewAsType(source, R.id.lease_noId, "field 'lease_noId'", TextView.class);
    // The activity declares rl_pay_apply as a plain View, so the found view is assigned without a
    // cast, both to the activity field and to the copy kept here.
    view = ViewBindingUtil.findRequiredView(source, R.id.rl_pay_apply, "field 'rl_pay_apply' and method 'click'");
    target.rl_pay_apply = view;
    viewPayApply = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.rl_pay_wechat, "field 'rl_pay_wechat' and method 'click'");
    target.rl_pay_wechat = view;
    viewPayWechat = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.check_zfbpay = ViewBindingUtil.findRequiredViewAsType(source, R.id.check_zfbpay, "field 'check_zfbpay'", ImageView.class);
    target.check_wxpay = ViewBindingUtil.findRequiredViewAsType(source, R.id.check_wxpay, "field 'check_wxpay'", ImageView.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    // pay_ok is looked up once. It is cast to TextView for the activity field and kept uncast here
    // for its listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.pay_ok, "field 'pay_ok' and method 'click'");
    target.pay_ok = ViewBindingUtil.castView(view, R.id.pay_ok, "field 'pay_ok'", TextView.class);
    viewPayOk = view;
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
    LeaseOrderConfirmActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.lease_timeTitle = null;
    target.lease_price = null;
    target.lease_noId = null;
    target.rl_pay_apply = null;
    target.rl_pay_wechat = null;
    target.check_zfbpay = null;
    target.check_wxpay = null;
    target.rl_nodata = null;
    target.load = null;
    target.pay_ok = null;

    // Listeners come off the kept views because the activity's matching fields were nulled just
    // above.
    viewPayApply.setOnClickListener(null);
    viewPayApply = null;
    viewPayWechat.setOnClickListener(null);
    viewPayWechat = null;
    viewPayOk.setOnClickListener(null);
    viewPayOk = null;
  }
}
