/*
 * Connects LeaseOrderDetailsActivity's bound fields to views in the inflated layout and sends taps
 * on the customer-service icon and the cancel button to the activity's click(View). initView uses
 * icon_set and lease_orderInfoRecycleView, so this constructor must have run before it. unbind()
 * clears the same fields and both listeners and may be called only once.
 */
package com.mivilia.ylzc.activity.news;

import static unnamed.ViewBindingUtil.castView;
import static unnamed.ViewBindingUtil.findRequiredView;
import static unnamed.ViewBindingUtil.findRequiredViewAsType;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;

public class LeaseOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public LeaseOrderDetailsActivity target;

    /**
     * The two click targets are kept so unbind can remove their listeners.
     */
    public View iconSetView;
    public View cancelView;

    @UiThread
    public LeaseOrderDetailsActivity_ViewBinding(LeaseOrderDetailsActivity activity, View source) {
        this.target = activity;

        // icon_set is both a field and a click target, so it is found as a plain View, cast for
        // the field and then given the listener.
        View view = findRequiredView(source, R.id.icon_set, "field 'icon_set' and method 'click'");
        activity.icon_set = castView(view, R.id.icon_set, "field 'icon_set'", ImageView.class);
        iconSetView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
        activity.lease_orderImageView = findRequiredViewAsType(source, R.id.lease_orderImageView, "field 'lease_orderImageView'", ImageView.class);
        activity.lease_orderQrcode = findRequiredViewAsType(source, R.id.lease_orderQrcode, "field 'lease_orderQrcode'", ImageView.class);
        activity.lease_orderTitle = findRequiredViewAsType(source, R.id.lease_orderTitle, "field 'lease_orderTitle'", TextView.class);
        activity.lease_orderTime = findRequiredViewAsType(source, R.id.lease_orderTime, "field 'lease_orderTime'", TextView.class);
        activity.lease_orderDepositPrice = findRequiredViewAsType(source, R.id.lease_orderDepositPrice, "field 'lease_orderDepositPrice'", TextView.class);
        activity.lease_orderPrice = findRequiredViewAsType(source, R.id.lease_orderPrice, "field 'lease_orderPrice'", TextView.class);
        activity.lease_orderType = findRequiredViewAsType(source, R.id.lease_orderType, "field 'lease_orderType'", TextView.class);
        // The cancel button gets the same treatment as icon_set: one lookup serves the field and
        // the listener.
        view = findRequiredView(source, R.id.lease_orderCancel, "field 'lease_orderCancel' and method 'click'");
        activity.lease_orderCancel = castView(view, R.id.lease_orderCancel, "field 'lease_orderCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
        activity.lease_orderInfoRecycleView = findRequiredViewAsType(source, R.id.lease_orderInfoRecycleView, "field 'lease_orderInfoRecycleView'", RecyclerView.class);
        // rl_nodata and load are plain View fields, so no cast is needed.
        activity.rl_nodata = findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        activity.load = findRequiredView(source, R.id.load, "field 'load'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseOrderDetailsActivity activity = target;
        // target is cleared before the fields, so a second unbind throws here instead of touching
        // the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.icon_set = null;
        activity.lease_orderImageView = null;
        activity.lease_orderQrcode = null;
        activity.lease_orderTitle = null;
        activity.lease_orderTime = null;
        activity.lease_orderDepositPrice = null;
        activity.lease_orderPrice = null;
        activity.lease_orderType = null;
        activity.lease_orderCancel = null;
        activity.lease_orderInfoRecycleView = null;
        activity.rl_nodata = null;
        activity.load = null;

        // Removing the listeners ends their hold on the activity that they capture.
        iconSetView.setOnClickListener(null);
        iconSetView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
