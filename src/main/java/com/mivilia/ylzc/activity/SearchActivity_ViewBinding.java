/*
 * Binds SearchActivity's search box and history list to its fields and connects the ll_search_send
 * view to SearchActivity.click, which is why click checks for that id. The send view has no field
 * on the activity, so view7f0902ef is the only reference unbind can use to remove its listener.
 * unbind throws if called a second time.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View view7f0902ef;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.main_topSearchEd = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_topSearchEd, "field 'main_topSearchEd'", EditText.class);
    target.search_recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'search_recyclerView'", RecyclerView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.ll_search_send, "method 'click'");
    view7f0902ef = view;
    // The listener passes the tapped view on, and click compares its id with ll_search_send.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_topSearchEd = null;
    target.search_recyclerView = null;

    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
