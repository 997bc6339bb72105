/*
 * Looks up the register screen's views in a given root view, stores them in the fields of a
 * RegisterActivity, and hooks six of them to that activity's click method. The constructor does
 * every lookup and listener setup in one pass. unbind undoes it: it nulls the activity's view
 * fields and detaches every listener, using the binding's own references to the clickable views.
 * Two of those views have no field on the activity, so those references are the only way to reach
 * them.
 */
package com.mivilia.ylzc.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.MyCodeEditTextView;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public RegisterActivity target;

  /**
   * The clickable views are kept in these fields so that unbind can remove their listeners. The
   * last two views are reachable only through these fields.
   */
  public View clearUserPhoneView;

  public View tvCodeView;

  public View tvOnkeyLoginView;

  public View registerGetCodeView;

  public View clickTargetView;

  public View otherClickTargetView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found once, cast into the activity
    // field where there is one, saved in the binding field, and then given a listener.
    View view;
    target.code_bg = ViewBindingUtil.findRequiredView(source, R.id.code_bg, "field 'code_bg'");
    target.phone_bg = ViewBindingUtil.findRequiredView(source, R.id.phone_bg, "field 'phone_bg'");
    target.user_phone_num = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone_num'", EditText.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.clear_user_phone, "field 'clear_user_phone' and method 'click'");
    target.clear_user_phone = ViewBindingUtil.castView(view, R.id.clear_user_phone, "field 'clear_user_phone'", ImageView.class);
    clearUserPhoneView = view;
    // Each callback captures the final target parameter and passes on the tapped view. The
    // activity's single click method therefore receives taps from all six views, together with the
    // view that was tapped.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.pwd_login_textView = ViewBindingUtil.findRequiredViewAsType(source, R.id.pwd_login_textView, "field 'pwd_login_textView'", TextView.class);
    target.user_code = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_code, "field 'user_code'", MyCodeEditTextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'click'");
    target.tv_code = ViewBindingUtil.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_onkey_login, "field 'tv_onkey_login' and method 'click'");
    target.tv_onkey_login = ViewBindingUtil.castView(view, R.id.tv_onkey_login, "field 'tv_onkey_login'", TextView.class);
    tvOnkeyLoginView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.is_accp = ViewBindingUtil.findRequiredViewAsType(source, R.id.is_accp, "field 'is_accp'", CheckBox.class);
    target.register_codeTitle3 = ViewBindingUtil.findRequiredViewAsType(source, R.id.register_codeTitle3, "field 'register_codeTitle3'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'click'");
    target.register_getCode = ViewBindingUtil.castView(view, R.id.register_getCode, "field 'register_getCode'", TextView.class);
    registerGetCodeView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.register_codeTitle2 = ViewBindingUtil.findRequiredViewAsType(source, R.id.register_codeTitle2, "field 'register_codeTitle2'", TextView.class);
    // This view and the next are looked up by a numeric id literal and bound only for clicks; no
    // activity field is set for them.
    view = ViewBindingUtil.findRequiredView(source, 2131296956, "method 'click'");
    clickTargetView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, 2131297396, "method 'click'");
    otherClickTargetView = view;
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
    RegisterActivity target = this.target;
    // target is read into a local and checked before it is cleared. As a result, a second unbind
    // throws instead of running the cleanup again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.code_bg = null;
    target.phone_bg = null;
    target.user_phone_num = null;
    target.clear_user_phone = null;
    target.pwd_login_textView = null;
    target.user_code = null;
    target.tv_code = null;
    target.tv_onkey_login = null;
    target.is_accp = null;
    target.register_codeTitle3 = null;
    target.register_getCode = null;
    target.register_codeTitle2 = null;

    // Removing the listeners releases the anonymous callbacks, each of which holds the activity,
    // so the views stop keeping the activity reachable.
    clearUserPhoneView.setOnClickListener(null);
    clearUserPhoneView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvOnkeyLoginView.setOnClickListener(null);
    tvOnkeyLoginView = null;
    registerGetCodeView.setOnClickListener(null);
    registerGetCodeView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
    otherClickTargetView.setOnClickListener(null);
    otherClickTargetView = null;
  }
}
