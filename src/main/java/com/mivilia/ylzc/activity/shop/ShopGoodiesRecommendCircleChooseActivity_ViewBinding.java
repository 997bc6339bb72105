/*
 * Binds five views of a ShopGoodiesRecommendCircleChooseActivity from a root view into its public
 * fields, and clears them again in unbind. The constructor looks up each view by resource id
 * through ViewBindingUtil, passing the field name as a description string. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.mivilia.ylzc.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.ViewBindingUtil;

public class ShopGoodiesRecommendCircleChooseActivity_ViewBinding implements Unbinder {
  public ShopGoodiesRecommendCircleChooseActivity target;

  @UiThread
  public ShopGoodiesRecommendCircleChooseActivity_ViewBinding(
      ShopGoodiesRecommendCircleChooseActivity target, View source) {
    this.target = target;

    // Only webView is looked up against a type, the Tencent WebView class; the other four fields
    // are held as plain View.
    target.webView = ViewBindingUtil.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_title = ViewBindingUtil.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    target.bottomeView = ViewBindingUtil.findRequiredView(source, R.id.bottomView, "field 'bottomeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodiesRecommendCircleChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rl_title = null;
    target.rl_nodata = null;
    target.load = null;
    target.bottomeView = null;
  }
}
