/*
 * Binds the phone-number text view and wires the cancel-account and change-phone views to the
 * activity's click(View). Each clickable view is kept in a field so unbind can clear its listener.
 * unbind nulls the activity's field, removes both listeners and throws IllegalStateException on a
 * second call, because the stored target is cleared first.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SetsAccountSafeActivity_ViewBinding implements Unbinder {
  public SetsAccountSafeActivity target;

  public View changePhoneView;

  public View cancelAccountView;

  @UiThread
  public SetsAccountSafeActivity_ViewBinding(final SetsAccountSafeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone_number = ViewBindingUtil.findRequiredViewAsType(source, 2131297799, "field 'tv_phone_number'", TextView.class);
    // Both wired views call the same click method; it tells them apart by view id.
    view = ViewBindingUtil.findRequiredView(source, 2131297732, "method 'click'");
    cancelAccountView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view1) {
        target.click(view1);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, 2131297797, "method 'click'");
    changePhoneView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view1) {
        target.click(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetsAccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_number = null;

    // Listeners are set to null so neither view keeps a reference back to the activity after
    // unbinding.
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
