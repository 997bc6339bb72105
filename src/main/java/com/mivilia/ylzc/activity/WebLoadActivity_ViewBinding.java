/*
 * Connects WebLoadActivity's five view fields to the inflated layout and clears them again. The
 * constructor looks up each id in source, using a typed lookup for the WebView and ImageView
 * fields, and passes a field description for lookup errors.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.ViewBindingUtil;

public class WebLoadActivity_ViewBinding implements Unbinder {
  public WebLoadActivity target;

  @UiThread
  public WebLoadActivity_ViewBinding(WebLoadActivity target, View source) {
    this.target = target;

    target.webView = ViewBindingUtil.findTypedView(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_nodata = ViewBindingUtil.findView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findView(source, R.id.load, "field 'load'");
    target.rl_title = ViewBindingUtil.findView(source, R.id.rl_title, "field 'rl_title'");
    target.icon_set = ViewBindingUtil.findTypedView(source, R.id.icon_set, "field 'icon_set'", ImageView.class);
  }

  /**
   * Can be called only once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebLoadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.rl_nodata = null;
    target.load = null;
    target.rl_title = null;
    target.icon_set = null;
  }
}
