/*
 * Wires MineFragment to its inflated layout. The constructor looks up each view by id in source,
 * stores it in the fragment's field, and installs a listener on twenty clickable views that
 * forwards every click to fragment.click, which tells them apart by id. unbind undoes this: it
 * clears the fragment's fields, removes each listener and drops this object's own view references,
 * and a second call throws IllegalStateException. The constructor runs once per inflated view, and
 * unbind once after it.
 */
package com.mivilia.ylzc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.UpDownSwipeRefreshLayout;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public MineFragment target;

    /**
     * References to each clickable view, kept so unbind can remove the listener it installed; the
     * views from dataView on have no matching field on the fragment and live only here.
     */
    public View userImageView;
    public View studentIdentficationButtonView;
    public View userFollowView;
    public View userFansView;
    public View bottomTv0View;
    public View dataView;
    public View myTabView;
    public View addressView;
    public View cartView;
    public View myTabPendingView;
    public View myTabSecondView;
    public View orderView;
    public View awaitPayView;
    public View awaitSendView;
    public View sendView;
    public View awaitEvaluateView;
    public View newsView;
    public View setsView;
    public View aboutUsView;
    public View signInView;

    /**
     * Must run on the UI thread with source being the inflated fragment layout, since every view
     * is looked up inside it.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment fragment, View source) {
        this.target = fragment;

        // The quoted string describes which field, and for clickable views which method, the view
        // serves.
        fragment.swipe_layout = ViewBindingUtil.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", UpDownSwipeRefreshLayout.class);
        fragment.rlrl_title = ViewBindingUtil.findRequiredView(source, R.id.rlrl_title , "field 'rlrl_title'");
        fragment.mine_bgImage = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_bgImage, "field 'mine_bgImage'", ImageView.class);
        // Looked up once as a plain View, then cast into the fragment field, so the same object
        // receives both the field and the listener.
        userImageView = ViewBindingUtil.findRequiredView(source, R.id.mine_userImage, "field 'mine_userImage' and method 'click'");
        fragment.mine_userImage = ViewBindingUtil.castView(userImageView, R.id.mine_userImage, "field 'mine_userImage'", ImageView.class);
        // The anonymous listener captures the final fragment parameter, so it holds a reference to
        // the fragment until unbind removes it.
        userImageView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        fragment.mine_userSchoolImage = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_userSchoolImage, "field 'mine_userSchoolImage'", ImageView.class);
        fragment.mine_centView1 = ViewBindingUtil.findRequiredView(source, R.id.mine_centView1 , "field 'mine_centView1'");
        fragment.mine_studentIdentficationTitle = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_studentIdentficationTitle, "field 'mine_studentIdentficationTitle'", TextView.class);
        // The verification button listener serves both outcomes: click shows a toast or opens
        // StudentIdentificationActivity depending on studentDetail.
        studentIdentficationButtonView = ViewBindingUtil.findRequiredView(source, R.id.mine_studentIdentficationButton, "field 'mine_studentIdentficationButton' and method 'click'");
        fragment.mine_studentIdentficationButton = ViewBindingUtil.castView(studentIdentficationButtonView, R.id.mine_studentIdentficationButton, "field 'mine_studentIdentficationButton'", TextView.class);
        studentIdentficationButtonView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        fragment.mine_userNickName = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_userNickName, "field 'mine_userNickName'", TextView.class);
        fragment.mine_userInfo = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_userInfo, "field 'mine_userInfo'", TextView.class);
        userFollowView = ViewBindingUtil.findRequiredView(source, R.id.mine_userFollow, "field 'mine_userFollow' and method 'click'");
        fragment.mine_userFollow = ViewBindingUtil.castView(userFollowView, R.id.mine_userFollow, "field 'mine_userFollow'", TextView.class);
        // Follow and fans both call click, which sends them to UniversityStudentActivity with
        // postionType 1 or 2.
        userFollowView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        userFansView = ViewBindingUtil.findRequiredView(source, R.id.mine_userFans, "field 'mine_userFans' and method 'click'");
        fragment.mine_userFans = ViewBindingUtil.castView(userFansView, R.id.mine_userFans, "field 'mine_userFans'", TextView.class);
        userFansView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // The scan button gets its listener even while hidden; onUserDetailResult sets its
        // visibility, and a GONE view receives no taps.
        bottomTv0View = ViewBindingUtil.findRequiredView(source, R.id.mine_bottomTv0, "field 'mine_bottomTv0' and method 'click'");
        fragment.mine_bottomTv0 = ViewBindingUtil.castView(bottomTv0View, R.id.mine_bottomTv0, "field 'mine_bottomTv0'", ImageView.class);
        bottomTv0View.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // The four badges are display only and get no listener; taps are taken by the order rows
        // bound further down.
        fragment.mine_orderNumberState1 = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_orderNumberState1, "field 'mine_orderNumberState1'", TextView.class);
        fragment.mine_orderNumberState2 = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_orderNumberState2, "field 'mine_orderNumberState2'", TextView.class);
        fragment.mine_orderNumberState3 = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_orderNumberState3, "field 'mine_orderNumberState3'", TextView.class);
        fragment.mine_orderNumberState4 = ViewBindingUtil.findRequiredViewAsType(source, R.id.mine_orderNumberState4, "field 'mine_orderNumberState4'", TextView.class);
        // From here on the views only carry the click, so they are stored in this class but not on
        // the fragment.
        dataView = ViewBindingUtil.findRequiredView(source, R.id.mine_dataRelative, "method 'click'");
        dataView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // The tab entry and the two tab image views below all open MyTabActivity; only the image
        // views pass tabPostionType.
        myTabView = ViewBindingUtil.findRequiredView(source, R.id.mine_shopTabRelative, "method 'click'");
        myTabView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        addressView = ViewBindingUtil.findRequiredView(source, R.id.mine_addressRelative, "method 'click'");
        addressView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // Address and cart rows reach click, which sets webPath and opens the shop web page.
        cartView = ViewBindingUtil.findRequiredView(source, R.id.mine_shopCartRelative, "method 'click'");
        cartView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        myTabPendingView = ViewBindingUtil.findRequiredView(source, R.id.mine_shopTabPendingImageView, "method 'click'");
        myTabPendingView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        myTabSecondView = ViewBindingUtil.findRequiredView(source, R.id.mine_shopTabSecondImageView, "method 'click'");
        myTabSecondView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        orderView = ViewBindingUtil.findRequiredView(source, R.id.mine_orderRelative, "method 'click'");
        orderView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // The four order rows map in click to startType 1 to 4 on the shop order page.
        awaitPayView = ViewBindingUtil.findRequiredView(source, R.id.mine_orderNumberState1Relative, "method 'click'");
        awaitPayView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        awaitSendView = ViewBindingUtil.findRequiredView(source, R.id.mine_orderNumberState2Relative, "method 'click'");
        awaitSendView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        sendView = ViewBindingUtil.findRequiredView(source, R.id.mine_orderNumberState3Relative, "method 'click'");
        sendView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        awaitEvaluateView = ViewBindingUtil.findRequiredView(source, R.id.mine_orderNumberState4Relative, "method 'click'");
        awaitEvaluateView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // News, settings, about and sign-in rows each open their screen directly from click.
        newsView = ViewBindingUtil.findRequiredView(source, R.id.mine_newsRelative, "method 'click'");
        newsView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        setsView = ViewBindingUtil.findRequiredView(source, R.id.mine_setsRelative, "method 'click'");
        setsView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        aboutUsView = ViewBindingUtil.findRequiredView(source, R.id.mine_AboutUsRetative, "method 'click'");
        aboutUsView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
        // Last of the twenty listeners, matching the last id in click's @OnClick list.
        signInView = ViewBindingUtil.findRequiredView(source, R.id.mine_signInRetative, "method 'click'");
        signInView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                fragment.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target first so the fields can still be cleared after target itself is nulled.
        MineFragment fragment = this.target;
        if (fragment == null) {
            // A second unbind finds target null and throws rather than clearing views again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which the fragment's callbacks check
        // before updating views.
        fragment.swipe_layout = null;
        fragment.rlrl_title = null;
        fragment.mine_bgImage = null;
        fragment.mine_userImage = null;
        fragment.mine_userSchoolImage = null;
        fragment.mine_centView1 = null;
        fragment.mine_studentIdentficationTitle = null;
        fragment.mine_studentIdentficationButton = null;
        fragment.mine_userNickName = null;
        fragment.mine_userInfo = null;
        fragment.mine_userFollow = null;
        fragment.mine_userFans = null;
        fragment.mine_bottomTv0 = null;
        fragment.mine_orderNumberState1 = null;
        fragment.mine_orderNumberState2 = null;
        fragment.mine_orderNumberState3 = null;
        fragment.mine_orderNumberState4 = null;

        // Each listener is removed before its reference is dropped, breaking the link from view to
        // listener to fragment.
        userImageView.setOnClickListener(null);
        userImageView = null;
        studentIdentficationButtonView.setOnClickListener(null);
        studentIdentficationButtonView = null;
        userFollowView.setOnClickListener(null);
        userFollowView = null;
        userFansView.setOnClickListener(null);
        userFansView = null;
        bottomTv0View.setOnClickListener(null);
        bottomTv0View = null;
        // Views without a fragment field are cleared the same way, in the same order they were
        // bound.
        dataView.setOnClickListener(null);
        dataView = null;
        myTabView.setOnClickListener(null);
        myTabView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        cartView.setOnClickListener(null);
        cartView = null;
        myTabPendingView.setOnClickListener(null);
        myTabPendingView = null;
        myTabSecondView.setOnClickListener(null);
        myTabSecondView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        awaitPayView.setOnClickListener(null);
        awaitPayView = null;
        awaitSendView.setOnClickListener(null);
        awaitSendView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        awaitEvaluateView.setOnClickListener(null);
        awaitEvaluateView = null;
        newsView.setOnClickListener(null);
        newsView = null;
        setsView.setOnClickListener(null);
        setsView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        signInView.setOnClickListener(null);
        signInView = null;
    }
}
