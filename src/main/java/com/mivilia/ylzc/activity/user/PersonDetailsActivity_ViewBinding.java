/*
 * Connects PersonDetailsActivity's view fields to the views inside a given root view and routes
 * taps on five of them to the activity's click method. The constructor looks up each view by id
 * and stores it on the target; for the clickable ones it also keeps the view in its own field and
 * attaches an OnClickCallback that forwards to target.click. unbind reverses this: it nulls every
 * view field on the activity, removes the five listeners, drops its own references, and throws if
 * called again.
 */
package com.mivilia.ylzc.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which is how a repeated unbind is detected.
   */
  public PersonDetailsActivity target;
  
  /**
   * Each clickable view is kept here as well as on the activity, so unbind can still reach it to
   * remove its listener after the activity's fields are nulled.
   */
  public View viewMineUserImage;
  
  public View viewMineTopImageView2;
  
  public View viewMineTopImageView2_2;
  
  public View viewMineUserEdit;
  
  public View viewMineUserPrivateLetter;
  
  @UiThread
  public PersonDetailsActivity_ViewBinding(final PersonDetailsActivity target, View paramView) {
    this.target = target;
    // Views without a handler are found and cast in one call, while clickable ones are first found
    // as a plain View so the same object can be cast into the activity field and also kept here.
    target.mine_top_imageView = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297095, "field 'mine_top_imageView'", ImageView.class);
    View view = ViewBindingUtil.findRequiredView(paramView, 2131297103, "field 'mine_userImage' and method 'click'");
    target.mine_userImage = ViewBindingUtil.castView(view, 2131297103, "field 'mine_userImage'", ImageView.class);
    this.viewMineUserImage = view;
    // All five listeners call the one click method on the activity, which tells the buttons apart
    // by view id.
    view.setOnClickListener(new OnClickCallback() {
          @Override
          public void doClick(View param1View) {
            target.click(param1View);
          }
        });
    view = ViewBindingUtil.findRequiredView(paramView, 2131297096, "field 'mine_top_imageView2' and method 'click'");
    target.mine_top_imageView2 = ViewBindingUtil.castView(view, 2131297096, "field 'mine_top_imageView2'", ImageView.class);
    this.viewMineTopImageView2 = view;
    view.setOnClickListener(new OnClickCallback() {
          @Override
          public void doClick(View param1View) {
            target.click(param1View);
          }
        });
    view = ViewBindingUtil.findRequiredView(paramView, 2131297097, "field 'mine_top_imageView2_2' and method 'click'");
    target.mine_top_imageView2_2 = ViewBindingUtil.castView(view, 2131297097, "field 'mine_top_imageView2_2'", ImageView.class);
    this.viewMineTopImageView2_2 = view;
    view.setOnClickListener(new OnClickCallback() {
          @Override
          public void doClick(View param1View) {
            target.click(param1View);
          }
        });
    // The pager, tab strip, app bar, toolbar and text views get no listeners here; their behaviour
    // is set up by the activity.
    target.mine_view_pager = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297109, "field 'mine_view_pager'", ViewPager.class);
    target.mine_pst = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297091, "field 'mine_pst'", PagerSlidingTabStrip.class);
    target.appbar = ViewBindingUtil.findRequiredViewAsType(paramView, 2131296415, "field 'appbar'", AppBarLayout.class);
    target.toolbar = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297698, "field 'toolbar'", Toolbar.class);
    target.mine_top_title_textView = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297098, "field 'mine_top_title_textView'", TextView.class);
    target.mine_userNickName = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297105, "field 'mine_userNickName'", TextView.class);
    target.mine_userSchool = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297107, "field 'mine_userSchool'", TextView.class);
    target.mine_userInfo = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297104, "field 'mine_userInfo'", TextView.class);
    target.mine_userFollow = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297102, "field 'mine_userFollow'", TextView.class);
    target.mine_userFans = ViewBindingUtil.findRequiredViewAsType(paramView, 2131297101, "field 'mine_userFans'", TextView.class);
    // The follow button is bound like the other clickable views, and followUser and onFollowResult
    // toggle its enabled state later.
    view = ViewBindingUtil.findRequiredView(paramView, 2131297100, "field 'mine_userEdit' and method 'click'");
    target.mine_userEdit = ViewBindingUtil.castView(view, 2131297100, "field 'mine_userEdit'", TextView.class);
    this.viewMineUserEdit = view;
    view.setOnClickListener(new OnClickCallback() {
          @Override
          public void doClick(View param1View) {
            target.click(param1View);
          }
        });
    view = ViewBindingUtil.findRequiredView(paramView, 2131297106, "field 'mine_userPrivateLetter' and method 'click'");
    target.mine_userPrivateLetter = ViewBindingUtil.castView(view, 2131297106, "field 'mine_userPrivateLetter'", ImageView.class);
    this.viewMineUserPrivateLetter = view;
    view.setOnClickListener(new OnClickCallback() {
          @Override
          public void doClick(View param1View) {
            target.click(param1View);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is cleared, so the activity's view fields can
    // still be nulled through it.
    PersonDetailsActivity personDetailsActivity = this.target;
    if (personDetailsActivity != null) {
      this.target = null;
      personDetailsActivity.mine_top_imageView = null;
      personDetailsActivity.mine_userImage = null;
      personDetailsActivity.mine_top_imageView2 = null;
      personDetailsActivity.mine_top_imageView2_2 = null;
      personDetailsActivity.mine_view_pager = null;
      personDetailsActivity.mine_pst = null;
      personDetailsActivity.appbar = null;
      personDetailsActivity.toolbar = null;
      personDetailsActivity.mine_top_title_textView = null;
      personDetailsActivity.mine_userNickName = null;
      personDetailsActivity.mine_userSchool = null;
      personDetailsActivity.mine_userInfo = null;
      personDetailsActivity.mine_userFollow = null;
      personDetailsActivity.mine_userFans = null;
      personDetailsActivity.mine_userEdit = null;
      personDetailsActivity.mine_userPrivateLetter = null;
      // Listeners are removed through the views held here, since the activity's own references
      // were cleared just above.
      this.viewMineUserImage.setOnClickListener(null);
      this.viewMineUserImage = null;
      this.viewMineTopImageView2.setOnClickListener(null);
      this.viewMineTopImageView2 = null;
      this.viewMineTopImageView2_2.setOnClickListener(null);
      this.viewMineTopImageView2_2 = null;
      this.viewMineUserEdit.setOnClickListener(null);
      this.viewMineUserEdit = null;
      this.viewMineUserPrivateLetter.setOnClickListener(null);
      this.viewMineUserPrivateLetter = null;
      return;
    } 
    // Reached only when target is already null, so a second unbind fails with an exception instead
    // of quietly doing nothing.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
