/*
 * Fills the logistics activity's view fields from the inflated layout by id; this screen has no
 * click bindings. unbind nulls those fields and can run only once per binding.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.ViewBindingUtil;

public class MySigninShopLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which marks the binding as used.
     */
    public MySigninShopLogisticsActivity target;



    @UiThread
    public MySigninShopLogisticsActivity_ViewBinding(MySigninShopLogisticsActivity target, View source) {
        this.target = target;
        // Each view is fetched from source by its layout id, cast to the field type, and written
        // straight into the activity's public field.
        target.logistics_code = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.logistics_code, "field 'logistics_code'", TextView.class);
        target.order_shop_image = (ImageView) ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_image, "field 'order_shop_image'", ImageView.class);
        target.order_shop_title = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.order_shop_title, "field 'order_shop_title'", TextView.class);
        target.recyclerView = (RecyclerView) ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.tv_nodatapic = (TextView) ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MySigninShopLogisticsActivity target = this.target;
        // A second unbind call finds target null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated call fails at the check above.
        this.target = null;

        target.logistics_code = null;
        target.order_shop_image = null;
        target.order_shop_title = null;
        target.recyclerView = null;
        target.rl_nodata = null;
        target.tv_nodatapic = null;
        target.load = null;
    }
}
