/*
 * Finds the address list screen's refresh layout, list, empty view, loading view and add button in
 * a root view and stores them in a UserAddressChoseActivity. Only the add button gets a listener,
 * which calls the activity's click method. unbind clears those fields and the listener, and throws
 * if it is called a second time.
 */
package com.mivilia.ylzc.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.RefreshView;
import unnamed.ViewBindingUtil;

public class UserAddressChoseActivity_ViewBinding implements Unbinder {
  public UserAddressChoseActivity target;

  /**
   * Kept so that unbind can detach the listener, which holds the activity through the captured
   * target.
   */
  public View borrowOkView;

  @UiThread
  public UserAddressChoseActivity_ViewBinding(final UserAddressChoseActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshView.class);
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    view = ViewBindingUtil.findRequiredView(source, R.id.borrow_ok, "field 'borrow_ok' and method 'click'");
    target.borrow_ok = ViewBindingUtil.castView(view, R.id.borrow_ok, "field 'borrow_ok'", TextView.class);
    borrowOkView = view;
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
    UserAddressChoseActivity target = this.target;
    // target is nulled right after this check, so the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.rl_nodata = null;
    target.load = null;
    target.borrow_ok = null;

    borrowOkView.setOnClickListener(null);
    borrowOkView = null;
  }
}
