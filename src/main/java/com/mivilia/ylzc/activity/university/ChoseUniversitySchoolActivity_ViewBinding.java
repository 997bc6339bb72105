/*
 * Fills the seven @BindView fields of ChoseUniversitySchoolActivity from a root view and nulls
 * them in unbind. The constructor resolves each field by resource id through ViewBindingUtil. It
 * checks the type for the five typed fields (EditText, RecyclerView, RefreshPanel, ImageView,
 * TextView) and keeps rl_nodata and load as plain View.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.RefreshPanel;
import unnamed.ViewBindingUtil;

public class ChoseUniversitySchoolActivity_ViewBinding implements Unbinder {
  public ChoseUniversitySchoolActivity target;

  @UiThread
  public ChoseUniversitySchoolActivity_ViewBinding(ChoseUniversitySchoolActivity target,
      View source) {
    this.target = target;

    target.main_topSearchEd = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_topSearchEd, "field 'main_topSearchEd'", EditText.class);
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshPanel.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    target.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
    target.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseUniversitySchoolActivity target = this.target;
    // A null target means unbind already ran, so a second call throws. Target is cleared before
    // the fields are nulled, so that a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the null checks on rl_nodata, refreshLayout and load in onSchoolList
    // stop a response that arrives late from touching released views.
    target.main_topSearchEd = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rl_nodata = null;
    target.load = null;
    target.iv_nodatapic = null;
    target.tv_nodatapic = null;
  }
}
