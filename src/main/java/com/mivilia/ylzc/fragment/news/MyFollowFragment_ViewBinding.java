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

/**
 * Binds six views, including the empty-state image and text that initView fills in. Each one is
 * required, so binding fails if the layout lacks any of them.
 */
public class MyFollowFragment_ViewBinding implements Unbinder {
  public MyFollowFragment target;

  @UiThread
  public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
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
    MyFollowFragment target = this.target;
    // Unbinding is allowed only once, and a second call throws. The bound fields become null,
    // which is why onFollowListLoaded checks refreshLayout and load for null. progressDialog is not a
    // bound view and is not cleared here.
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
