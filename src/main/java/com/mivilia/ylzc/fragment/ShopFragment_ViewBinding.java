/*
 * Binds ShopFragment's four public view fields. The constructor looks up each view in source by id
 * and assigns it to target, with webView also typed as an X5 WebView. unbind nulls those fields
 * and drops target, so a second call throws.
 */
package com.mivilia.ylzc.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.tencent.smtt.sdk.WebView;

import unnamed.ViewBindingUtil;

public class ShopFragment_ViewBinding implements Unbinder {
    public ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        target.webView = ViewBindingUtil.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rl_title = ViewBindingUtil.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.rl_title = null;
        target.rl_nodata = null;
        target.load = null;
    }
}
