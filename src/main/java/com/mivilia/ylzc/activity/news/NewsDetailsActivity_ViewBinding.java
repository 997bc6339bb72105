/*
 * Assigns eleven view fields of NewsDetailsActivity from the layout root. It also attaches three
 * listeners that all pass the tapped view to the activity's single click(View) method. The three
 * listener views are looked up only for their clicks, so they are held in this object rather than
 * in the activity. unbind() undoes both steps in the same order, field by field, and a second call
 * throws.
 */
package com.mivilia.ylzc.activity.news;

import static unnamed.ViewBindingUtil.castView;
import static unnamed.ViewBindingUtil.findRequiredView;
import static unnamed.ViewBindingUtil.findRequiredViewAsType;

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

/**
 * This binds NewsDetailsActivity's views and routes taps on the collect button, the comment box and
 * the comment count to click(View). Those three views are kept so unbind() can detach their listeners.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as bindings already cleared.
     */
    public NewsDetailsActivity target;

    /**
     * collectView holds news_detailsCollect, shareView holds news_detailsCommentEdit and moreView
     * holds news_detailsCommentList.
     */
    public View collectView;
    public View shareView;
    public View moreView;

    @UiThread
    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity activity, View source) {
        this.target = activity;

        // rl_nodata, load and collect_commentView are plain View fields, so no typed lookup is
        // needed.
        activity.rl_nodata = findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        activity.load = findRequiredView(source, R.id.load, "field 'load'");
        activity.icon_set = findRequiredViewAsType(source, R.id.icon_set, "field 'icon_set'", ImageView.class);
        // The collect icon sits in the collect button, the click target that click(View) handles.
        activity.news_detailsImageCollect = findRequiredViewAsType(source, R.id.news_detailsImageCollect, "field 'news_detailsImageCollect'", ImageView.class);
        // The button is found only for its listener; the description mentions the method and no
        // field.
        View view = findRequiredView(source, R.id.news_detailsCollect, "method 'click'");
        collectView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
        activity.news_detailsTextCollect = findRequiredViewAsType(source, R.id.news_detailsTextCollect, "field 'news_detailsTextCollect'", TextView.class);
        activity.news_detailsTextComment = findRequiredViewAsType(source, R.id.news_detailsTextComment, "field 'news_detailsTextComment'", TextView.class);
        activity.recyclerView = findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        activity.iv_nodatapic = findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        activity.tv_nodatapic = findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
        activity.collect_commentView = findRequiredView(source, R.id.collect_commentView, "field 'collect_commentView'");
        // The comment box and the comment count have no activity field. They are looked up only to
        // attach the click listener.
        view = findRequiredView(source, R.id.news_detailsCommentEdit, "method 'click'");
        // shareView is the field used for the comment box, news_detailsCommentEdit.
        shareView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
        view = findRequiredView(source, R.id.news_detailsCommentList, "method 'click'");
        // moreView is the field used for the comment count, news_detailsCommentList.
        moreView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null before anything else, so a repeated unbind fails here.
        NewsDetailsActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Each field set in the constructor is reset, so the activity keeps no view references
        // after unbind.
        activity.rl_nodata = null;
        activity.load = null;
        activity.icon_set = null;
        activity.news_detailsImageCollect = null;
        activity.news_detailsTextCollect = null;
        activity.news_detailsTextComment = null;
        activity.recyclerView = null;
        activity.refreshLayout = null;
        activity.iv_nodatapic = null;
        activity.tv_nodatapic = null;
        activity.collect_commentView = null;

        // Clearing each listener ends its hold on the captured activity.
        collectView.setOnClickListener(null);
        collectView = null;

        shareView.setOnClickListener(null);
        shareView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
