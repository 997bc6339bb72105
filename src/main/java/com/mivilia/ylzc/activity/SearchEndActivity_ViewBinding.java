/*
 * Binds SearchEndActivity's keyword text, view pager and tab strip to their fields. None of these
 * views get click listeners, so unbind only drops the target and nulls the three fields. The pst
 * field is filled from the tab_strip id, so field name and view id differ.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import unnamed.ViewBindingUtil;

public class SearchEndActivity_ViewBinding implements Unbinder {
  public SearchEndActivity target;

  @UiThread
  public SearchEndActivity_ViewBinding(SearchEndActivity target, View source) {
    this.target = target;

    target.main_topSearchEd = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_topSearchEd, "field 'main_topSearchEd'", TextView.class);
    target.viewPage = ViewBindingUtil.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.pst = ViewBindingUtil.findRequiredViewAsType(source, R.id.tab_strip, "field 'pst'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEndActivity target = this.target;
    // A repeated unbind throws instead of clearing an already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_topSearchEd = null;
    target.viewPage = null;
    target.pst = null;
  }
}
