/*
 * Binds SetsPhonePwdActivity's views: four fields are filled from source, and confirm, get_code
 * and back forward clicks to target.click(view). unbind() nulls the fields, detaches all three
 * listeners, and throws on a second call. Nulling get_code here stops the activity's
 * countdownHandler from updating the view and queuing further ticks.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SetsPhonePwdActivity_ViewBinding implements Unbinder {
  public SetsPhonePwdActivity target;

  public View viewConfirm;

  public View viewGetCode;

  /**
   * back has no field on the target; this reference exists only so unbind() can remove its
   * listener.
   */
  public View viewBack;

  @UiThread
  public SetsPhonePwdActivity_ViewBinding(final SetsPhonePwdActivity target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtil.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'click'");
    target.confirm = ViewBindingUtil.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.user_phonenum = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_phonenum, "field 'user_phonenum'", EditText.class);
    target.yz_code = ViewBindingUtil.findRequiredViewAsType(source, R.id.yz_code, "field 'yz_code'", EditText.class);
    // get_code is both the countdown label and a click source, so one lookup serves both the field
    // and the listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'click'");
    target.get_code = ViewBindingUtil.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.back, "method 'click'");
    viewBack = view;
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
    SetsPhonePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.user_phonenum = null;
    target.yz_code = null;
    // Once get_code is null, a pending countdown tick skips the view update and schedules no
    // further messages.
    target.get_code = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
