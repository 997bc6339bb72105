/*
 * Binds a ResourceDetailsActivity to its layout. The constructor looks up each required view from
 * the source root and writes it into the matching activity field. For four of the views it also
 * attaches a click listener that forwards the clicked view to the activity's click method. The
 * binding keeps its own references to those four clickable views, so unbind can still detach their
 * listeners after the activity fields are set to null. Build the binding on the UI thread with a
 * source that holds every listed id, and call unbind only once.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class ResourceDetailsActivity_ViewBinding implements Unbinder {
  public ResourceDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners; each is set in the constructor and set to null in
   * unbind.
   */
  public View icon_updateView;

  public View news_detailsImageCollectView;

  public View news_voteView;

  public View unboundClickView;

  @UiThread
  public ResourceDetailsActivity_ViewBinding(final ResourceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched first as a plain View, so the same reference can be cast into
    // the activity field and also kept in this binding.
    view = ViewBindingUtil.findRequiredView(source, R.id.icon_update, "field 'icon_update' and method 'click'");
    target.icon_update = ViewBindingUtil.castView(view, R.id.icon_update, "field 'icon_update'", ImageView.class);
    icon_updateView = view;
    // Each listener captures the final target and passes the clicked view to the one shared click
    // method, so that method must tell the four sources apart from the View it receives.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.icon_set = ViewBindingUtil.findRequiredViewAsType(source, R.id.icon_set, "field 'icon_set'", ImageView.class);
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    view = ViewBindingUtil.findRequiredView(source, R.id.news_detailsImageCollect, "field 'news_detailsImageCollect' and method 'click'");
    target.news_detailsImageCollect = ViewBindingUtil.castView(view, R.id.news_detailsImageCollect, "field 'news_detailsImageCollect'", ImageView.class);
    news_detailsImageCollectView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.news_detailsTextCollect = ViewBindingUtil.findRequiredViewAsType(source, R.id.news_detailsTextCollect, "field 'news_detailsTextCollect'", TextView.class);
    target.news_detailsTextComment = ViewBindingUtil.findRequiredViewAsType(source, R.id.news_detailsTextComment, "field 'news_detailsTextComment'", TextView.class);
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
    target.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
    target.collect_commentView = ViewBindingUtil.findRequiredView(source, R.id.collect_commentView, "field 'collect_commentView'");
    target.voteView = ViewBindingUtil.findRequiredView(source, R.id.voteView, "field 'voteView'");
    target.news_vote_count = ViewBindingUtil.findRequiredViewAsType(source, R.id.news_vote_count, "field 'news_vote_count'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.news_vote, "field 'news_vote' and method 'click'");
    target.news_vote = ViewBindingUtil.castView(view, R.id.news_vote, "field 'news_vote'", ImageView.class);
    news_voteView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // This clickable view has no activity field and is looked up by a raw numeric id, so
    // unboundClickView is the only reference kept to it.
    view = ViewBindingUtil.findRequiredView(source, 2131297183, "method 'click'");
    unboundClickView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceDetailsActivity target = this.target;
    // Reading and then clearing this.target first makes a repeated unbind fail at once with
    // IllegalStateException, rather than running the clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_update = null;
    target.icon_set = null;
    target.rl_nodata = null;
    target.load = null;
    target.news_detailsImageCollect = null;
    target.news_detailsTextCollect = null;
    target.news_detailsTextComment = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv_nodatapic = null;
    target.tv_nodatapic = null;
    target.collect_commentView = null;
    target.voteView = null;
    target.news_vote_count = null;
    target.news_vote = null;

    // Listeners are removed after the fields are cleared, through this binding's own view
    // references; removing them also drops the anonymous callbacks that hold the activity.
    icon_updateView.setOnClickListener(null);
    icon_updateView = null;
    news_detailsImageCollectView.setOnClickListener(null);
    news_detailsImageCollectView = null;
    news_voteView.setOnClickListener(null);
    news_voteView = null;
    unboundClickView.setOnClickListener(null);
    unboundClickView = null;
  }
}
