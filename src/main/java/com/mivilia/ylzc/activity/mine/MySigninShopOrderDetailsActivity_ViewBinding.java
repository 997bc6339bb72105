/*
 * Binds the details activity's views from a source view, wires only the confirm button to the
 * activity's click method, and reverses it all in unbind. View fields are written straight into
 * the target. The clicked view is kept separately so its listener can still be removed after the
 * target's field is cleared. A second unbind throws.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class MySigninShopOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Null means unbind has already run.
   */
  public MySigninShopOrderDetailsActivity target;

  /**
   * Held apart from target.confirm, which unbind nulls before detaching this listener.
   */
  public View confirmClickView;

  @UiThread
  public MySigninShopOrderDetailsActivity_ViewBinding(final MySigninShopOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.order_address_name = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_name, "field 'order_address_name'", TextView.class);
    target.order_address_phone = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_phone, "field 'order_address_phone'", TextView.class);
    target.order_address_details = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_details, "field 'order_address_details'", TextView.class);
    target.order_shop_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_title, "field 'order_shop_title'", TextView.class);
    target.order_shop_type = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_type, "field 'order_shop_type'", TextView.class);
    target.order_price_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_price_context, "field 'order_price_context'", TextView.class);
    target.order_integral_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_integral_context, "field 'order_integral_context'", TextView.class);
    target.order_time_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_time_context, "field 'order_time_context'", TextView.class);
    // One lookup gives both the confirm field and the view that gets the click listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'click'");
    target.confirm = ViewBindingUtil.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.order_shop_image = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_image, "field 'order_shop_image'", ImageView.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MySigninShopOrderDetailsActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.order_address_name = null;
    target.order_address_phone = null;
    target.order_address_details = null;
    target.order_shop_title = null;
    target.order_shop_type = null;
    target.order_price_context = null;
    target.order_integral_context = null;
    target.order_time_context = null;
    target.confirm = null;
    target.order_shop_image = null;
    target.rl_nodata = null;
    target.load = null;

    // Removing the listener stops the button from calling back into the activity after unbinding.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
