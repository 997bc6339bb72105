/*
 * Binds the appointment fragment's list, refresh layout, empty-state view and loading view from an
 * inflated layout into its public fields, and clears them again on unbind.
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

public class MyAppintmentFragment_ViewBinding implements Unbinder {
  public MyAppintmentFragment target;

  /**
   * Runs on the UI thread. The list and refresh layout are fetched as their declared types, while
   * the two status views are fetched as plain views. Each lookup carries its field name as a
   * description.
   */
  @UiThread
  public MyAppintmentFragment_ViewBinding(MyAppintmentFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
  }

  /**
   * Clears the target reference before nulling the fields, so a repeated call throws
   * IllegalStateException instead of unbinding twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAppintmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_nodata = null;
    target.load = null;
  }
}
