/*
 * Binds PhotoSelectorActivity's title bar view for ButterKnife: the constructor finds
 * rl_phosel_title in the source view and assigns it to the target, and unbind clears that field
 * once.
 */
package com.mivilia.ylzc.photoselect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.ViewBindingUtil;

public class PhotoSelectorActivity_ViewBinding implements Unbinder {
  public PhotoSelectorActivity target;

  @UiThread
  public PhotoSelectorActivity_ViewBinding(PhotoSelectorActivity target, View source) {
    this.target = target;

    target.rl_phosel_title = ViewBindingUtil.findViewAsType(source, R.id.rl_phosel_title, "field 'rl_phosel_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of passing silently.
    this.target = null;

    target.rl_phosel_title = null;
  }
}
