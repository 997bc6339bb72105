/*
 * Binds the two text views of SuggestDetailsActivity to its fields when constructed and sets them
 * back to null in unbind. No click listeners are attached, so unbind only clears fields. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewBindingUtil;

public class SuggestDetailsActivity_ViewBinding implements Unbinder {
  public SuggestDetailsActivity target;

  @UiThread
  public SuggestDetailsActivity_ViewBinding(SuggestDetailsActivity target, View source) {
    this.target = target;

    target.suggest_questionContext = ViewBindingUtil.findRequiredViewAsType(source, 2131297623, "field 'suggest_questionContext'", TextView.class);
    target.suggest_answerContext = ViewBindingUtil.findRequiredViewAsType(source, 2131297621, "field 'suggest_answerContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.suggest_questionContext = null;
    target.suggest_answerContext = null;
  }
}
