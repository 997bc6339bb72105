/*
 * Fills the activity's view fields from the inflated layout by id and sends clicks on the confirm
 * and back views to its click method. unbind nulls those fields and detaches both listeners, and
 * it can run only once per binding.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class MySigninShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind finds it null and throws.
     */
    public MySigninShopDetailsActivity target;
    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    public View viewBack;
    public View viewConfirm;

    @UiThread
    public MySigninShopDetailsActivity_ViewBinding(final MySigninShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.viewPage = (ViewPager) ViewBindingUtil.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
        target.shop_integral = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.shop_integral, "field 'shop_integral'", TextView.class);
        target.shop_price = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.shop_price, "field 'shop_price'", TextView.class);
        target.shop_title = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.shop_title, "field 'shop_title'", TextView.class);
        target.shop_sales = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.shop_sales, "field 'shop_sales'", TextView.class);
        // confirm is both a field and a click source, so it is looked up once, cast to TextView
        // and stored in viewConfirm.
        view = ViewBindingUtil.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'click'");
        target.confirm = (TextView) ViewBindingUtil.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        // Both listeners call the same click method, which tells the views apart by id.
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickView) {
                target.click(clickView);
            }
        });
        target.integral_no_view = ViewBindingUtil.findRequiredView(source, R.id.integral_no_view, "field 'integral_no_view'");
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
        target.webView = (WebView) ViewBindingUtil.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // back has only a click binding, so no activity field is set for it.
        view = ViewBindingUtil.findRequiredView(source, R.id.back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickView) {
                target.click(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySigninShopDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind fail at the check above.
        this.target = null;

        target.viewPage = null;
        target.shop_integral = null;
        target.shop_price = null;
        target.shop_title = null;
        target.shop_sales = null;
        target.confirm = null;
        target.integral_no_view = null;
        target.rl_nodata = null;
        target.load = null;
        target.webView = null;

        // Removing the listeners stops the views from holding the activity through their
        // callbacks.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
