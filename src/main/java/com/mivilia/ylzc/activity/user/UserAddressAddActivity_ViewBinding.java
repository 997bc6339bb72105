/*
 * Finds the address form's three inputs, the region text and the default switch in a root view and
 * stores them in a UserAddressAddActivity. Taps on the region text and on one more view are routed
 * to the activity's click method. unbind reverses this, nulling the fields and detaching both
 * listeners, and it may run only once.
 */
package com.mivilia.ylzc.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.cuse.SwitchButton;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class UserAddressAddActivity_ViewBinding implements Unbinder {
  public UserAddressAddActivity target;

  public View addressAddressView;

  /**
   * This view is bound by a numeric id only for clicks. Its id is the one whose branch in click
   * validates and saves the form, and no activity field points to it.
   */
  public View saveView;

  @UiThread
  public UserAddressAddActivity_ViewBinding(final UserAddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.address_name_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.address_name_context, "field 'address_name_context'", EditText.class);
    target.address_phone_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.address_phone_context, "field 'address_phone_context'", EditText.class);
    // The region text is both a field and a click target, so a single lookup fills the field and
    // also receives the listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.address_address_context, "field 'address_address_context' and method 'click'");
    target.address_address_context = ViewBindingUtil.castView(view, R.id.address_address_context, "field 'address_address_context'", TextView.class);
    addressAddressView = view;
    // The callback captures the final target, so this view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.address_info_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.address_info_context, "field 'address_info_context'", EditText.class);
    target.tv_push_on_off = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_push_on_off, "field 'tv_push_on_off'", SwitchButton.class);
    view = ViewBindingUtil.findRequiredView(source, 2131296386, "method 'click'");
    saveView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressAddActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_name_context = null;
    target.address_phone_context = null;
    target.address_address_context = null;
    target.address_info_context = null;
    target.tv_push_on_off = null;

    addressAddressView.setOnClickListener(null);
    addressAddressView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
