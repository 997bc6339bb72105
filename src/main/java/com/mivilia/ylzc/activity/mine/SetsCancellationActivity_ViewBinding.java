/*
 * Binds the account-cancellation screen: six SetsCancellationActivity fields are filled from
 * source, and only the confirm button gets a listener that forwards to target.click(view).
 * unbind() nulls those fields, removes that listener, and throws if it is called a second time.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SetsCancellationActivity_ViewBinding implements Unbinder {
  public SetsCancellationActivity target;

  /**
   * The confirm View, kept only so unbind() can detach its listener.
   */
  public View viewConfirm;

  @UiThread
  public SetsCancellationActivity_ViewBinding(final SetsCancellationActivity target, View source) {
    this.target = target;

    View view;
    target.user_image = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", ImageView.class);
    target.user_phone = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_nickName = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_nickName, "field 'user_nickName'", TextView.class);
    target.tv_xieyi = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'click'");
    target.confirm = ViewBindingUtil.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The checkbox is bound as a field only; the activity sets its checked-change listener in
    // initView.
    target.iv_xieyi = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes any repeat call fail at the
    // check rather than touching fields that were already cleared.
    SetsCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_image = null;
    target.user_phone = null;
    target.user_nickName = null;
    target.tv_xieyi = null;
    target.confirm = null;
    target.iv_xieyi = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
