/*
 * Shows four unread-message counts and opens the matching list for each. initView finds the four
 * badges, wires each entry to start NewsListActivity with its list type, and registers
 * readReceiver. That broadcast, and every time the tab is shown again, calls loadData. loadData
 * asks a MessagePresenter for the counts, and the answer comes back through onUnreadCountLoaded,
 * which fills the badges through showCount. The receiver stays registered from initView until
 * onDestroy.
 */
package com.mivilia.ylzc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;

import unnamed.ApiConstants;
import unnamed.ClickUtils;
import unnamed.MessagePresenter;
import unnamed.MessageView;
import unnamed.ToastUtils;

/**
 * The messages tab: one entry per message list with its unread count. An entry opens
 * NewsListActivity on its list (9 likes and comments, 11 new fans, 12 comment messages, 10
 * notices), which marks that list read; the counts are asked for again on that broadcast and each
 * time the tab is shown.
 */
public class MessageFragment extends BaseFragment implements MessageView {

    /**
     * Badge views filled by showCount; they stay null until initView has run.
     */
    public TextView likeCount, fansCount, commentCount, noticeCount;

    /**
     * Reloads all four counts whenever the read broadcast arrives, so a list marked read elsewhere
     * updates its badge here.
     */
    public final BroadcastReceiver readReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_layout;
    }

    @Override
    public void initView() {
        likeCount = rootView.findViewById(R.id.message_news_right);
        fansCount = rootView.findViewById(R.id.message_fans_right);
        commentCount = rootView.findViewById(R.id.message_comment_right);
        noticeCount = rootView.findViewById(R.id.message_notice_right);
        openListOnClick(R.id.message_news, 9);
        openListOnClick(R.id.message_fans, 11);
        openListOnClick(R.id.message_comment, 12);
        openListOnClick(R.id.message_notice, 10);
        // Registered on the LocalBroadcastManager of requireContext(); onDestroy removes this same
        // receiver instance.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(readReceiver, new IntentFilter(ApiConstants.ACTION_MESSAGE_READ));
    }

    /**
     * postionType travels to NewsListActivity as the extra "postionType". A tap is dropped when
     * ClickUtils.canClick() returns false.
     */
    public final void openListOnClick(int entryId, int postionType) {
        rootView.findViewById(entryId).setOnClickListener(v -> {
            if (!ClickUtils.canClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), NewsListActivity.class);
            intent.putExtra("postionType", postionType);
            startActivity(intent);
        });
    }

    @Override
    public void loadData() {
        // A new presenter is made on each call. The answer arrives asynchronously in
        // onUnreadCountLoaded, authenticated with the userToken inherited from BaseFragment.
        new MessagePresenter(this).loadUnreadCount(userToken);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the tab becomes visible again and its view already exists.
        if (!hidden && rootView != null) loadData();
    }

    @Override
    public void onUnreadCountLoaded(ResponseBean<MessageNoReadCountBean> responseBean) {
        // A null response is treated as a network failure: a toast is shown and the badges keep
        // their old values.
        if (responseBean == null) {
            ToastUtils.show("网络异常");
            return;
        }
        switch (responseBean.getCode()) {
            case 200:
                MessageNoReadCountBean counts = responseBean.getData();
                // A 200 response with no data also leaves the badges as they were.
                if (counts != null) {
                    showCount(likeCount, counts.getRemindCommentCount());
                    showCount(fansCount, counts.getRemindFansCount());
                    showCount(commentCount, counts.getCommentCount());
                    showCount(noticeCount, counts.getNoticeCount());
                }
                break;
            // All three of these codes end the session through logout.
            case 401:
            case 40001:
            case 40003:
                logout();
                break;
            // Any other code shows the server's own message.
            default:
                ToastUtils.show(responseBean.getMsg());
                break;
        }
    }

    /** A count over 99 shows as "99+"; none hides the badge. */
    public final void showCount(TextView badge, int count) {
        // Guards calls that arrive before initView has found the badges.
        if (badge == null) return;
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden. For example, 150 shows "99+", 5 shows
        // "5", and 0 hides the badge with text "0".
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(readReceiver);
        super.onDestroy();
    }
}
