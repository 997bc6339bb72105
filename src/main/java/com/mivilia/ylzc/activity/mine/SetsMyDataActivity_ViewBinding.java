/*
 * Binds the profile-editing screen of SetsMyDataActivity: seven target fields are filled from
 * source, and seven views forward clicks to target.click(view). tv_city_number, tv_sex_number and
 * tv_birthday_number are both fields and click sources, and each is looked up twice, once per
 * role. tv_nickname and tv_profile only send clicks. unbind() clears every field, then detaches
 * every listener through the stored Views; a second call throws because target is already null.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.CircleImageView;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SetsMyDataActivity_ViewBinding implements Unbinder {
  public SetsMyDataActivity target;

  /**
   * viewCity, viewSex and viewBirthday refer to the same Views as the matching *_number fields on
   * the target.
   */
  public View viewMyDataComment;

  public View viewHeadCircleimage;

  public View viewCity;

  public View viewBirthday;

  public View viewNickname;

  public View viewSex;

  public View viewTagBook;

  @UiThread
  public SetsMyDataActivity_ViewBinding(final SetsMyDataActivity target, View source) {
    this.target = target;

    View view;
    // my_data_comment and head_circleimage each use a single lookup for both the field and the
    // listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.my_data_comment, "field 'my_data_comment' and method 'click'");
    target.my_data_comment = ViewBindingUtil.castView(view, R.id.my_data_comment, "field 'my_data_comment'", TextView.class);
    viewMyDataComment = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The two EditText fields are bound without listeners.
    target.et_nick = ViewBindingUtil.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_moto = ViewBindingUtil.findRequiredViewAsType(source, R.id.et_moto, "field 'et_moto'", EditText.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.head_circleimage, "field 'head_circleimage' and method 'click'");
    target.head_circleimage = ViewBindingUtil.castView(view, R.id.head_circleimage, "field 'head_circleimage'", CircleImageView.class);
    viewHeadCircleimage = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The three *_number views are fields and click sources, like tv_profile below.
    target.tv_city_number = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_city_number, "field 'tv_city_number'", TextView.class);
    target.tv_sex_number = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_sex_number, "field 'tv_sex_number'", TextView.class);
    target.tv_birthday_number = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_birthday_number, "field 'tv_birthday_number'", TextView.class);
    // Their View is kept here solely so unbind() can clear the listener.
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_city_number, "method 'click'");
    viewCity = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_birthday_number, "method 'click'");
    viewBirthday = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_nickname is a click source with no matching field on the target; et_nick is a separate
    // view.
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_nickname, "method 'click'");
    viewNickname = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_sex_number, "method 'click'");
    viewSex = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // tv_profile's View is stored as viewTagBook; that name matters only to unbind().
    view = ViewBindingUtil.findRequiredView(source, R.id.tv_profile, "method 'click'");
    viewTagBook = view;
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
    // Taking a local copy and nulling target first means any later unbind() call hits the null
    // check and throws.
    SetsMyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_data_comment = null;
    target.et_nick = null;
    target.et_moto = null;
    target.head_circleimage = null;
    target.tv_city_number = null;
    target.tv_sex_number = null;
    target.tv_birthday_number = null;

    // Listeners are removed after the fields are nulled; each removal drops a callback that
    // captured the target activity.
    viewMyDataComment.setOnClickListener(null);
    viewMyDataComment = null;
    viewHeadCircleimage.setOnClickListener(null);
    viewHeadCircleimage = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewTagBook.setOnClickListener(null);
    viewTagBook = null;
  }
}
