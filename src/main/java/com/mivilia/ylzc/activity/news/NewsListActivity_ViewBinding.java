/*
 * Assigns NewsListActivity's ten view fields from the layout root and routes taps on right_text to
 * the activity's click(View). Only right_text has a listener, so only that view is kept here for
 * unbind() to detach. unbind() may run once: it clears target first and throws on a repeat call.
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

public class NewsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks bindings already cleared.
     */
    public NewsListActivity target;

    /**
     * The right_text view, kept only so unbind can remove its listener.
     */
    public View rightTextView;

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity activity, View source) {
        this.target = activity;

        activity.news_topBg = findRequiredViewAsType(source, R.id.news_topBg, "field 'news_topBg'", ImageView.class);
        activity.rl_title = findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        // right_text is both a field and a click target, so one lookup is cast into the field and
        // then given the listener.
        View view = findRequiredView(source, R.id.right_text, "field 'right_text' and method 'click'");
        activity.right_text = castView(view, R.id.right_text, "field 'right_text'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clickedView) {
                activity.click(clickedView);
            }
        });
        activity.icon_set = findRequiredViewAsType(source, R.id.icon_set, "field 'icon_set'", ImageView.class);
        activity.recyclerView = findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        activity.rl_nodata = findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        activity.load = findRequiredView(source, R.id.load, "field 'load'");
        activity.iv_nodatapic = findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        activity.tv_nodatapic = findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListActivity activity = target;
        // A null target means unbind already ran, and a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Resets every field the constructor assigned.
        activity.news_topBg = null;
        activity.rl_title = null;
        activity.right_text = null;
        activity.icon_set = null;
        activity.recyclerView = null;
        activity.refreshLayout = null;
        activity.rl_nodata = null;
        activity.load = null;
        activity.iv_nodatapic = null;
        activity.tv_nodatapic = null;

        // Detaching the listener ends its hold on the captured activity.
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
