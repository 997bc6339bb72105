/*
 * Looks up the collect fragment's recycler view, refresh layout, empty view and loading view by id
 * and stores them in its public fields. unbind clears those fields and may run only once, because
 * a second call throws.
 */
package com.mivilia.ylzc.fragment.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class MyCollectFragment_ViewBinding implements Unbinder {
  public MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so after this any further unbind call reaches the
    // exception above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_nodata = null;
    target.load = null;
  }
}
