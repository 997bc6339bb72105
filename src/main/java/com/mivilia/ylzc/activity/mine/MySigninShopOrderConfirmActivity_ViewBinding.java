/*
 * Binds the confirm activity's views from a source view and sends clicks on the confirm button and
 * the address row to the activity's click method. The constructor fills the target's view fields
 * and keeps the two clickable views in fields of its own. unbind clears the target's fields and
 * detaches both listeners; a second unbind throws.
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

public class MySigninShopOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Null means unbind has already run.
   */
  public MySigninShopOrderConfirmActivity target;

  /**
   * Kept apart from target.confirm because unbind nulls that field before removing this view's
   * listener.
   */
  public View confirmClickView;

  /**
   * The address row has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  public View addressClickView;

  @UiThread
  public MySigninShopOrderConfirmActivity_ViewBinding(final MySigninShopOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.shop_integral_count = ViewBindingUtil.findRequiredViewAsType(source, R.id.shop_integral_count, "field 'shop_integral_count'", TextView.class);
    target.order_address_nodata_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_nodata_title, "field 'order_address_nodata_title'", TextView.class);
    target.order_address_phone = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_phone, "field 'order_address_phone'", TextView.class);
    target.order_address_nodata_add = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_nodata_add, "field 'order_address_nodata_add'", TextView.class);
    target.order_address_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_address_context, "field 'order_address_context'", TextView.class);
    target.order_shop_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_title, "field 'order_shop_title'", TextView.class);
    // One lookup serves both as the confirm field and as the click source; the description string
    // names both uses for lookup errors.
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
    // Only the click is bound for the address row; no view field is set on the target.
    view = ViewBindingUtil.findRequiredView(source, R.id.my_order_confirmt_address, "method 'click'");
    addressClickView = view;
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
    MySigninShopOrderConfirmActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields, so any later call hits the guard above.
    this.target = null;

    target.shop_integral_count = null;
    target.order_address_nodata_title = null;
    target.order_address_phone = null;
    target.order_address_nodata_add = null;
    target.order_address_context = null;
    target.order_shop_title = null;
    target.confirm = null;
    target.order_shop_image = null;
    target.rl_nodata = null;
    target.load = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
  }
}
