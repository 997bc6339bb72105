/*
 * Binds ScanActivity's flashlight icon, photo row and scanner view from the root view. Clicks on
 * the photo row, the flashlight view and the close view all go to the activity's single
 * click(View) method, which switches on the view id. Each clickable view is also kept in a field
 * of its own, so unbind can detach its listener. unbind nulls the activity's fields and the
 * listeners and throws IllegalStateException when called a second time.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class ScanActivity_ViewBinding implements Unbinder {
  public ScanActivity target;

  public View llPhotoView;

  public View topBarClickView;

  public View flashlightClickView;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.iv_flashlight = ViewBindingUtil.findRequiredViewAsType(source, 2131296860, "field 'iv_flashlight'", ImageView.class);
    // The photo row is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = ViewBindingUtil.findRequiredView(source, 2131296957, "field 'll_photo' and method 'click'");
    target.ll_photo = ViewBindingUtil.castView(view, 2131296957, "field 'll_photo'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view1) {
        target.click(view1);
      }
    });
    target.zxingview = ViewBindingUtil.findRequiredViewAsType(source, 2131297930, "field 'zxingview'", ZXingView.class);
    // The flashlight tap target is a different view from iv_flashlight. Only the icon is stored on
    // the activity; this view is kept only for its listener.
    view = ViewBindingUtil.findRequiredView(source, 2131296954, "method 'click'");
    flashlightClickView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view1) {
        target.click(view1);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, 2131296528, "method 'click'");
    topBarClickView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view1) {
        target.click(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_flashlight = null;
    target.ll_photo = null;
    target.zxingview = null;

    // Listeners are set to null so none of these views still holds a callback into the activity
    // after unbinding.
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    flashlightClickView.setOnClickListener(null);
    flashlightClickView = null;
    topBarClickView.setOnClickListener(null);
    topBarClickView = null;
  }
}
