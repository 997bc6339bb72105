/*
 * Binds one reply row inside a comment: the author's avatar, a "from ▶ to" name line with the
 * arrow part coloured, the content and a formatted time. The name line uses the anonymous label
 * for a missing author or recipient. The delete and avatar views are reported to the listener that
 * CommentListRecycleViewAdapter installs.
 */
package com.mivilia.ylzc.adapter.news;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;

public class CommentReplyListRecycleViewAdapter extends BaseQuickAdapter<CommentReplyBean, BaseViewHolder> {
    public CommentReplyListRecycleViewAdapter() {
        super(R.layout.item_comment_reply);
        addChildClickViewIds(R.id.item_comment_tv_delete, R.id.item_comment_iv_avatar2);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentReplyBean item) {
        if (item.getCreateUserInfo() != null) {
            ImageLoader.loadAvatar(getContext(), item.getCreateUserInfo().getAvatar(), (ImageView) holder.getView(R.id.item_comment_iv_avatar2));

            // The recipient side falls back to the anonymous label when getToUserInfo is null.
            SpannableString stringSpan = item.getToUserInfo() != null ? new SpannableString(item.getCreateUserInfo().getNickname() + " ▶ " + item.getToUserInfo().getNickname()) : new SpannableString(item.getCreateUserInfo().getNickname() + " ▶ " + getContext().getString(R.string.anonymous_user));
            // The span starts after the nickname and covers the three characters " ▶ ". For
            // example, "Tom" gives indexes 3 to 6. The length is that of the nickname as printed.
            int NickNameSize = String.valueOf(item.getCreateUserInfo().getNickname()).length();
            stringSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.collect_text)), NickNameSize, NickNameSize + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.item_comment_tv_userName2, stringSpan);
        } else {
            // Without author info, the name line starts with the anonymous label and the span is
            // fixed at indexes 2 to 5. That range covers " ▶ " only when the label is two
            // characters long.
            ImageLoader.loadAvatar(getContext(), "", (ImageView) holder.getView(R.id.item_comment_iv_avatar2));
            SpannableString stringSpan = item.getToUserInfo() != null ? new SpannableString(getContext().getString(R.string.anonymous_user) + " ▶ " + item.getToUserInfo().getNickname()) : new SpannableString(getContext().getString(R.string.anonymous_user) + " ▶ " + getContext().getString(R.string.anonymous_user));
            stringSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.collect_text)), 2, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.item_comment_tv_userName2, stringSpan);
        }
        // Content and time are set whether or not author info exists.
        holder.setText(R.id.item_comment_tv_Content2, item.getContent() + "");
        holder.setText(R.id.item_comment_tv_Time2, DateFormatUtils.formatDateTime("" + item.getCreateTime()));
    }
}
