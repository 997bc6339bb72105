/*
 * Binds the views of a ContestEndDetailsActivity layout into that activity's fields, then later
 * releases them. The constructor looks up each required view in the source hierarchy by id,
 * casting it where a type is given. It also routes clicks on icon_set to target.click. unbind
 * clears those fields, removes the click listener and drops the kept view. A second unbind call
 * throws, because the first one empties target.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class ContestEndDetailsActivity_ViewBinding implements Unbinder {
    public ContestEndDetailsActivity target;
    /**
     * Kept here because unbind nulls target.icon_set before it removes the listener, so this is
     * the only reference left to that view.
     */
    public View viewIconSet;

    @UiThread
    public ContestEndDetailsActivity_ViewBinding(final ContestEndDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first, so one reference serves for the cast field, the listener
        // and the kept copy.
        view = ViewBindingUtil.findRequiredView(source, R.id.icon_set, "field 'icon_set' and method 'click'");
        target.icon_set = ViewBindingUtil.castView(view, R.id.icon_set, "field 'icon_set'", ImageView.class);
        viewIconSet = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
        target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        target.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContestEndDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind fail the null check above.
        this.target = null;

        target.icon_set = null;
        target.rl_nodata = null;
        target.load = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.iv_nodatapic = null;
        target.tv_nodatapic = null;

        // Listener removal goes through the saved view, since target.icon_set is already null at
        // this point.
        viewIconSet.setOnClickListener(null);
        viewIconSet = null;
    }
}
