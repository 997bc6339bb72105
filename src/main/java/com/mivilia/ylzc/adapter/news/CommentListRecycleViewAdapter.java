/*
 * Binds top-level comments, each with its own nested RecyclerView of replies. For every bound row,
 * convert builds a new CommentReplyListRecycleViewAdapter, wires its child clicks and long clicks
 * to the three hook methods, and fills it from the comment's reply list. The host screen overrides
 * onUserClick, onReplyClick and onReplyLongClick to act on these events. Taps on the row's own
 * delete, avatar and "look" views arrive through the child-click ids set in the constructor.
 */
package com.mivilia.ylzc.adapter.news;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.news.CommentBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;

import unnamed.ClickUtils;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.OnItemChildClickListener;

public class CommentListRecycleViewAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CommentListRecycleViewAdapter() {
        super(R.layout.item_comment);
        addChildClickViewIds(R.id.item_comment_tv_deleteComment, R.id.item_comment_iv_avatar, R.id.item_comment_tv_look);
    }

    // Hooks for the host screen; empty by default
    public void onUserClick(String userId) {
    }

    /**
     * Called from a reply's delete view, with parentIndex set to the comment row's layout position
     * minus one.
     */
    public void onReplyClick(int parentIndex, CirclePersonBean circlePersonBean, String parentId) {
    }

    /**
     * Called on a long press of a reply. It receives the comment row's layout position without any
     * offset, the reply's id, the comment's total reply count, the reply's index in the nested
     * list, the reply author's id or null, and the nested adapter itself.
     */
    public void onReplyLongClick(int parentIndex, String parentId, int replyNumber, int index, String userId, CommentReplyListRecycleViewAdapter replyListRecycleViewAdapter) {
    }

    @Override
    public void convert(BaseViewHolder holder, CommentBean item) {
        // With no author info, the avatar loads from an empty path and the name falls back to the
        // anonymous label.
        if (item.getCreateUserInfo() != null) {
            ImageLoader.loadAvatar(getContext(), item.getCreateUserInfo().getAvatar() + "", (ImageView) holder.getView(R.id.item_comment_iv_avatar));
            holder.setText(R.id.item_comment_tv_userName, item.getCreateUserInfo().getNickname() + "");
        } else {
            ImageLoader.loadAvatar(getContext(), "", (ImageView) holder.getView(R.id.item_comment_iv_avatar));
            holder.setText(R.id.item_comment_tv_userName, getContext().getString(R.string.anonymous_user) + "");
        }

        holder.setText(R.id.item_comment_tv_Content, item.getContent() + "");
        holder.setText(R.id.item_comment_tv_Time, DateFormatUtils.formatDateTime("" + item.getCreateTime()));
        RecyclerView mReplyListRecyclerView = holder.getView(R.id.item_comment_recycler_childComment);
        // A fresh nested adapter is attached on each bind, so replies from a previous binding of a
        // recycled row never carry over. Change animations are switched off for this nested list.
        mReplyListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) mReplyListRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        CommentReplyListRecycleViewAdapter mReplyAdapter = new CommentReplyListRecycleViewAdapter();
        mReplyListRecyclerView.setAdapter(mReplyAdapter);
        mReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_comment_iv_avatar2:
                        // Sends the reply author's id, or null when the reply has no author info.
                        onUserClick(mReplyAdapter.getData().get(position).getCreateUserInfo() != null ? mReplyAdapter.getData().get(position).getCreateUserInfo().getId() : null);
                        break;
                    case R.id.item_comment_tv_delete:
                        if (ClickUtils.canClick()) {
                            new StringBuilder().append(holder.getLayoutPosition()).append("ppppppp111");
                            // The delete tap is dropped unless ClickUtils.canClick allows it. The
                            // row position is shifted down by one, so row 3 reports parentIndex 2.
                            onReplyClick(holder.getLayoutPosition() - 1, mReplyAdapter.getData().get(position).getCreateUserInfo(), mReplyAdapter.getData().get(position).getId());
                        }
                        break;
                }
            }
        });

        mReplyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                onReplyLongClick(holder.getLayoutPosition(), mReplyAdapter.getData().get(position).getId(), item.getReplyCount(), position, mReplyAdapter.getData().get(position).getCreateUserInfo() != null ? mReplyAdapter.getData().get(position).getCreateUserInfo().getId() : null, mReplyAdapter);
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });

        if (item.getReplyList() != null && item.getReplyList().size() > 0) {
            // The "look" view shows only when the comment's reply count exceeds the replies
            // loaded, for example a count of 5 with 2 loaded. A null or empty list hides it.
            if (item.getReplyCount() > item.getReplyList().size())
                holder.setVisible(R.id.item_comment_tv_look, true);
            else
                holder.setGone(R.id.item_comment_tv_look, true);
            mReplyAdapter.addData(item.getReplyList());
        } else {
            holder.setGone(R.id.item_comment_tv_look, true);
        }
    }
}
