/*
 * Wires YiSiWebLoadActivity's four view fields to views found by id under the given root, and
 * undoes that in unbind. The WebView field is looked up by the x5_content id.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.ViewBindingUtil;

public class YiSiWebLoadActivity_ViewBinding implements Unbinder {
  public YiSiWebLoadActivity target;

  @UiThread
  public YiSiWebLoadActivity_ViewBinding(YiSiWebLoadActivity target, View source) {
    this.target = target;

    target.webView = ViewBindingUtil.findRequiredViewAsType(source, R.id.x5_content, "field 'webView'", WebView.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    target.rl_title = ViewBindingUtil.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YiSiWebLoadActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws; after unbinding, all
    // four view fields of the activity are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rl_nodata = null;
    target.load = null;
    target.rl_title = null;
  }
}
