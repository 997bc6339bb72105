/*
 * Connects the fragment's view fields to its layout and later disconnects them. The constructor
 * finds each view under the given root and assigns it to the target. unbind sets the same fields
 * back to null so the fragment no longer holds the views. unbind works only once.
 */
package com.mivilia.ylzc.fragment.news;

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

public class MySendFragment_ViewBinding implements Unbinder {
  public MySendFragment target;

  @UiThread
  public MySendFragment_ViewBinding(MySendFragment target, View source) {
    this.target = target;

    // RecyclerView, RefreshLayout, ImageView and TextView fields are looked up with their class.
    // rl_nodata and load only need a plain View.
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
    MySendFragment target = this.target;
    // The target field also records whether the views are still bound: null means unbind already
    // ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the null checks in MySendFragment.onDataLoaded skip refreshLayout,
    // rl_nodata and load.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_nodata = null;
    target.load = null;
    target.iv_nodatapic = null;
    target.tv_nodatapic = null;
  }
}
