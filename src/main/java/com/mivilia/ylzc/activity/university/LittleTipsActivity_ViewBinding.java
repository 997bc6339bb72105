/*
 * Looks up the ViewPager and the PagerSlidingTabStrip by id in the source view, stores them in the
 * LittleTipsActivity's fields, and sets those fields back to null on unbind; no click listeners
 * are attached here.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import unnamed.ViewBindingUtil;

public class LittleTipsActivity_ViewBinding implements Unbinder {
  public LittleTipsActivity target;

  @UiThread
  public LittleTipsActivity_ViewBinding(LittleTipsActivity target, View source) {
    this.target = target;

    target.viewPage = ViewBindingUtil.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPage'", ViewPager.class);
    target.pst = ViewBindingUtil.findRequiredViewAsType(source, R.id.pst, "field 'pst'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleTipsActivity target = this.target;
    // Because this.target is cleared before the fields are reset, a second unbind call always
    // throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.pst = null;
  }
}
