/*
 * Looks up the activity's ViewPager and tab strip inside the given root view and stores them in
 * the activity's public fields. unbind clears those fields again and may succeed only once.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import unnamed.ViewBindingUtil;

public class MyTabActivity_ViewBinding implements Unbinder {
  public MyTabActivity target;

  @UiThread
  public MyTabActivity_ViewBinding(MyTabActivity target, View source) {
    this.target = target;

    target.viewPage = ViewBindingUtil.findRequiredViewAsType(source, 2131297882, "field 'viewPage'", ViewPager.class);
    target.pst = ViewBindingUtil.findRequiredViewAsType(source, 2131297322, "field 'pst'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTabActivity target = this.target;
    // The stored target is cleared before the fields are, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.pst = null;
  }
}
