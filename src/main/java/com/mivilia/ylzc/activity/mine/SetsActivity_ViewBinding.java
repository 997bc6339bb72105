/*
 * Binds the settings screen's views to SetsActivity fields and routes clicks on five of them to
 * target.click(view), which gets the tapped View and can tell them apart by id. The constructor
 * fills six target fields from source and keeps each clickable View in its own field, and unbind()
 * reverses both steps. Both run on the UI thread. unbind() can run only once, because a second
 * call finds target null and throws.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.cuse.SwitchButton;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SetsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to mark the bindings as
   * cleared.
   */
  public SetsActivity target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners; viewZhuxiao holds
   * tv_phone and viewPassword holds tv_safe.
   */
  public View viewZhuxiao;

  public View viewPassword;

  public View viewHuancun;

  public View viewAppInfo;

  public View viewLogout;

  @UiThread
  public SetsActivity_ViewBinding(final SetsActivity target, View source) {
    this.target = target;

    View view;
    // The two SwitchButton fields are only looked up and cast, with no listener attached here.
    target.tv_push_on_off = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_push_on_off, "field 'tv_push_on_off'", SwitchButton.class);
    target.tv_push_user_on_off = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_push_user_on_off, "field 'tv_push_user_on_off'", SwitchButton.class);
    // When a view is both a field and a click source, one lookup serves both roles: the View is
    // cast into the field, stored for unbind() and given the listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_app_info, "field 'tv_app_info' and method 'click'");
    target.tv_app_info = ViewBindingUtil.castView(view, R.id.tv_app_info, "field 'tv_app_info'", TextView.class);
    viewAppInfo = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_version is display-only and gets no listener.
    target.tv_version = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_huancun, "field 'tv_huancun' and method 'click'");
    target.tv_huancun = ViewBindingUtil.castView(view, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    viewHuancun = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'click'");
    target.tv_logout = ViewBindingUtil.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_safe and tv_phone only send clicks and have no field on target. Their View is kept
    // here just so unbind() can detach the listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_safe, "method 'click'");
    viewPassword = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_phone, "method 'click'");
    viewZhuxiao = view;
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
    // Copying target to a local lets this.target be cleared before the fields, so any later call
    // hits the null check and throws.
    SetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_push_on_off = null;
    target.tv_push_user_on_off = null;
    target.tv_app_info = null;
    target.tv_version = null;
    target.tv_huancun = null;
    target.tv_logout = null;

    // Listeners are detached after the target fields are nulled; each anonymous listener captured
    // the final target parameter, so removing it drops the view's reference to the activity.
    viewAppInfo.setOnClickListener(null);
    viewAppInfo = null;
    viewHuancun.setOnClickListener(null);
    viewHuancun = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewZhuxiao.setOnClickListener(null);
    viewZhuxiao = null;
  }
}
