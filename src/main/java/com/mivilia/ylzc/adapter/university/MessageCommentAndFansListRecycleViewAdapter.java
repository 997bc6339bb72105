/*
 * Binds a two-type message list: type 0 rows are comment or reply notifications and type 1 rows
 * are followers. The constructor maps each type to its layout and registers the follow, avatar and
 * reply views for child clicks, so the hosting screen receives those taps. convert switches on
 * getItemType(). Each branch sets both the shown and the hidden state of optional views, because
 * rows are recycled between items.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.MessageCommentAndFansListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * @ClassName MessageCommentAndFansListRecycleViewAdapter
 * @Description (消息评论和粉丝列表Adapter)
 */
public class MessageCommentAndFansListRecycleViewAdapter extends BaseMultiItemQuickAdapter<MessageCommentAndFansListBean, BaseViewHolder> {

    public MessageCommentAndFansListRecycleViewAdapter(List<MessageCommentAndFansListBean> data) {
        super(data);
        // Only types 0 and 1 get layouts here, matching the two branches in convert.
        addItemType(0, R.layout.item_recycle_view_message_comment_list);
        addItemType(1, R.layout.item_recycle_view_fans_list);
        addChildClickViewIds(R.id.follow, R.id.http_head_img, R.id.reply);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageCommentAndFansListBean item) {
        switch (item.getItemType()) {
            case 0: //评论
                // Comment-row fields are bound only when the notification type is present. Its
                // code must then be non-null, since equals is called on it.
                if (item.getType() != null) {
                    // COMMENT and REPLY codes show the content text and the reply button. Any
                    // other code removes both.
                    if (item.getType().getCode().equals("COMMENT") || item.getType().getCode().equals("REPLY")) {
                        helper.setVisible(R.id.comment, true);
                        helper.setVisible(R.id.reply, true);
                        helper.setText(R.id.comment, item.getContent() + "");
                    } else {
                        helper.setGone(R.id.comment, true);
                        helper.setGone(R.id.reply, true);
                    }
                    if (item.getCreateUserInfo() != null) {
                        ImageLoader.displayAvatar(getContext(), item.getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.http_head_img));
                        helper.setText(R.id.name, item.getCreateUserInfo().getNickname() + "");
                        // The school label needs both school info and a non-empty school name. It
                        // is prefixed with a bar and two spaces as a separator from the nickname.
                        if (item.getCreateUserInfo().getSchoolInfo() != null) {
                            if (!StringUtils.isEmpty(item.getCreateUserInfo().getSchoolInfo().getSchoolName())) {
                                helper.setVisible(R.id.school, true);
                                helper.setText(R.id.school, "|  " + item.getCreateUserInfo().getSchoolInfo().getSchoolName());
                            } else {
                                helper.setGone(R.id.school, true);
                            }
                        } else {
                            helper.setGone(R.id.school, true);
                        }
                    } else {
                        // Without a creator, the avatar loader gets an empty URL on the head view
                        // and the name falls back to integration_name.
                        ImageLoader.displayAvatar(getContext(), "", (ImageView) helper.getView(R.id.http_head_img));
                        helper.setText(R.id.name, getContext().getString(R.string.integration_name));
                        helper.setGone(R.id.school, true);
                    }
                    // An empty cover hides the cover view with setVisible(false), which keeps its
                    // space. The school, comment and reply views use setGone instead, which
                    // collapses them.
                    if (StringUtils.isEmpty(item.getCover())) { //图片为空不显示
                        helper.setVisible(R.id.cover, false);
                    } else {
                        helper.setVisible(R.id.cover, true);
                        ImageLoader.displayImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.cover));
                    }
                    // Title and formatted creation time are set for every comment row that has a
                    // type, whatever its code.
                    helper.setText(R.id.resource_industry, item.getTitle() + "");
                    helper.setText(R.id.resource_time, DateFormatUtils.formatCommentTime(item.getCreateTime()) + "");
                }
                break;
            case 1: //粉丝
                // Follower rows show the school whenever school info exists, without the
                // empty-name check used for comment rows. An empty name therefore still shows the
                // separator.
                if (item.getCreateUserInfo() != null) {
                    if (item.getCreateUserInfo().getSchoolInfo() != null) {
                        helper.setVisible(R.id.school, true);
                        helper.setText(R.id.school, "|  " + item.getCreateUserInfo().getSchoolInfo().getSchoolName());
                    } else {
                        helper.setGone(R.id.school, true);
                    }
                    ImageLoader.displayAvatar(getContext(), item.getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.http_head_img));
                    helper.setText(R.id.name, item.getCreateUserInfo().getNickname() + "");
                } else {
                    helper.setGone(R.id.school, true);
                }
                // The follow code sets the button's label, background and text colour. NOT_FOLLOW
                // and FANS share the select_head_icon_album label on pop_item_select1_shape with
                // white text. FOLLOW uses already_follow and MUTUAL uses mutual_attention, both on
                // btn_sign_up_big_shape1 with txt_five text.
                if (item.getFollowType() != null) {
                    helper.setVisible(R.id.follow, true);
                    if (item.getFollowType().getCode().equals("NOT_FOLLOW")) {
                        helper.setText(R.id.follow, getContext().getString(R.string.select_head_icon_album));
                        helper.setBackgroundResource(R.id.follow, R.drawable.pop_item_select1_shape);
                        helper.setTextColor(R.id.follow, getContext().getResources().getColor(R.color.white));
                    } else if (item.getFollowType().getCode().equals("FOLLOW")) {
                        helper.setText(R.id.follow, getContext().getString(R.string.already_follow));
                        helper.setBackgroundResource(R.id.follow, R.drawable.btn_sign_up_big_shape1);
                        helper.setTextColor(R.id.follow, getContext().getResources().getColor(R.color.txt_five));
                    } else if (item.getFollowType().getCode().equals("FANS")) {
                        helper.setText(R.id.follow, getContext().getString(R.string.select_head_icon_album));
                        helper.setBackgroundResource(R.id.follow, R.drawable.pop_item_select1_shape);
                        helper.setTextColor(R.id.follow, getContext().getResources().getColor(R.color.white));
                    } else if (item.getFollowType().getCode().equals("MUTUAL")) {
                        helper.setText(R.id.follow, getContext().getString(R.string.mutual_attention));
                        helper.setBackgroundResource(R.id.follow, R.drawable.btn_sign_up_big_shape1);
                        helper.setTextColor(R.id.follow, getContext().getResources().getColor(R.color.txt_five));
                    }
                    // This check runs after the styling, so it decides the final visibility. The
                    // user's own row removes the button even though it was made visible above.
                    if (item.isMySelf()) { //自己不显示
                        helper.setGone(R.id.follow, true);
                    } else {
                        helper.setVisible(R.id.follow, true);
                    }
                } else {
                    // Without follow data the button is removed entirely.
                    helper.setGone(R.id.follow, true);
                }
                helper.setText(R.id.resource_industry, item.getTitle() + "");
                // Follower rows put their time in time_fans rather than the resource_time view
                // used by comment rows.
                helper.setText(R.id.time_fans, DateFormatUtils.formatCommentTime(item.getCreateTime()) + "");
                break;
        }
    }
}
