/*
 * Connects SuggestAddActivity to its layout through the Butter Knife Unbinder contract. The
 * constructor looks up each required view in source, stores it on the activity's fields and routes
 * taps on three views to the activity's click method. The three clickable views are kept in fields
 * so that unbind can remove their listeners later. unbind clears the activity's view fields, the
 * listeners and its own references.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class SuggestAddActivity_ViewBinding implements Unbinder {
  public SuggestAddActivity target;

  public View view2131297435;

  public View view2131296455;

  public View view2131296454;

  @UiThread
  public SuggestAddActivity_ViewBinding(final SuggestAddActivity target, View source) {
    this.target = target;

    View view;
    // The header button is both a field and a click target, so one lookup is cast to TextView and
    // also given a listener.
    view = ViewBindingUtil.findRequiredView(source, 2131297435, "field 'right_text' and method 'click'");
    target.right_text = ViewBindingUtil.castView(view, 2131297435, "field 'right_text'", TextView.class);
    view2131297435 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.suggest_add_title_editView = ViewBindingUtil.findRequiredViewAsType(source, 2131297619, "field 'suggest_add_title_editView'", EditText.class);
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, 2131297387, "field 'recyclerView'", RecyclerView.class);
    target.suggest_add_title_etHint = ViewBindingUtil.findRequiredViewAsType(source, 2131297620, "field 'suggest_add_title_etHint'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, 2131296454, "method 'click'");
    view2131296454 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, 2131296455, "method 'click'");
    view2131296455 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestAddActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.right_text = null;
    target.suggest_add_title_editView = null;
    target.recyclerView = null;
    target.suggest_add_title_etHint = null;

    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
