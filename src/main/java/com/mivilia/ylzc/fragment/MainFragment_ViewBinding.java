/*
 * Connects a MainFragment to the views of its layout. The constructor fills the fragment's view
 * fields from source and gives eight views a listener that passes the tapped view to target.click.
 * unbind undoes both. The instance keeps the target and the clicked views between the two calls,
 * so unbind can run only once after construction; a second call throws.
 */
package com.mivilia.ylzc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.UpDownSwipeRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

/**
 * Binds MainFragment's @BindView fields and sends the taps of its @OnClick views to target.click.
 */
public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MainFragment target;

    /**
     * Kept so that unbind can remove the listeners from the same views it set them on.
     */
    public View[] clickViews;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        target.rlrl_title = ViewBindingUtil.findRequiredView(source, R.id.rlrl_title, "field 'rlrl_title'");
        // games_image and signin_image are both fields and click targets, so they are looked up
        // again in the click loop below.
        target.games_image = ViewBindingUtil.findRequiredViewAsType(source, R.id.games_image, "field 'games_image' and method 'click'", ImageView.class);
        target.signin_image = ViewBindingUtil.findRequiredViewAsType(source, R.id.signin_image, "field 'signin_image' and method 'click'", ImageView.class);
        target.swipe_layout = ViewBindingUtil.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", UpDownSwipeRefreshLayout.class);
        target.mBanner = ViewBindingUtil.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.main_shopTitle = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_shopTitle, "field 'main_shopTitle'", TextView.class);
        target.main_shopMore = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_shopMore, "field 'main_shopMore'", TextView.class);
        target.banner_news = ViewBindingUtil.findRequiredViewAsType(source, R.id.banner_news, "field 'banner_news'", Banner.class);
        target.indicator = ViewBindingUtil.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RoundLinesIndicator.class);
        target.main_shopRecyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.main_shopRecyclerView, "field 'main_shopRecyclerView'", RecyclerView.class);

        // clickViews[i] ends up holding the view for clickIds[i], so the two arrays stay in the
        // same order.
        int[] clickIds = {R.id.games_image, R.id.video, R.id.music, R.id.activity, R.id.news, 2131297178, R.id.signin_image, R.id.search_more};
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            clickViews[i] = ViewBindingUtil.findRequiredView(source, clickIds[i], "method 'click'");
            // Every listener sends the view itself, so click must tell the entries apart by the
            // view it receives.
            clickViews[i].setOnClickListener(new OnClickCallback() {
                @Override
                public void doClick(View view) {
                    target.click(view);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call to unbind fails at the check above.
        this.target = null;

        target.rlrl_title = null;
        target.games_image = null;
        target.signin_image = null;
        target.swipe_layout = null;
        target.mBanner = null;
        target.main_shopTitle = null;
        target.main_shopMore = null;
        target.banner_news = null;
        target.indicator = null;
        target.main_shopRecyclerView = null;

        // clickViews is filled for every id once the constructor has returned, so each element
        // here is a view.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
