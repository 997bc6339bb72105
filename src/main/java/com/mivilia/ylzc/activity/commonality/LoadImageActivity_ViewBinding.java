/*
 * Connects LoadImageActivity's pager, index label and trash icon to views found by id under the
 * given root, and routes clicks on the icon to the activity's click method. It keeps the icon view
 * in iconSetView so that unbind can detach the listener. unbind also nulls the activity's fields
 * and may be called only once.
 */
package com.mivilia.ylzc.activity.commonality;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class LoadImageActivity_ViewBinding implements Unbinder {
  public LoadImageActivity target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor.
   */
  public View iconSetView;

  @UiThread
  public LoadImageActivity_ViewBinding(LoadImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = ViewBindingUtil.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.picture_iv_index = ViewBindingUtil.findRequiredViewAsType(source, R.id.picture_iv_index, "field 'picture_iv_index'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.icon_set, "field 'icon_set' and method 'click'");
    target.icon_set = ViewBindingUtil.castRequiredView(view, R.id.icon_set, "field 'icon_set'", ImageView.class);
    iconSetView = view;
    // Forwards each icon click to LoadImageActivity.click with the clicked view, which then
    // branches on its id.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadImageActivity target = this.target;
    // Clearing target first makes any second unbind throw here rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.picture_iv_index = null;
    target.icon_set = null;

    iconSetView.setOnClickListener(null);
    iconSetView = null;
  }
}
