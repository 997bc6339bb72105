/*
 * Binds MySigninIntegraFragment's six public view fields. The constructor finds each view in
 * source by id. Those that need a concrete type, namely the RecyclerView, the RefreshLayout, the
 * ImageView and the TextView, are fetched with findRequiredViewAsType and the class they must
 * match. rl_nodata and load stay plain Views. unbind clears every one of these fields and drops
 * target, so a second unbind throws instead of touching the fragment again.
 */
package com.mivilia.ylzc.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class MySigninIntegraFragment_ViewBinding implements Unbinder {
    public MySigninIntegraFragment target;

    @UiThread
    public MySigninIntegraFragment_ViewBinding(MySigninIntegraFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
        target.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        target.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySigninIntegraFragment target = this.target;
        // A null target means these bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rl_nodata = null;
        target.load = null;
        target.iv_nodatapic = null;
        target.tv_nodatapic = null;
    }
}
