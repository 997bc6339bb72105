/*
 * Binds one followed-user entry to the item_my_follow_list row and makes its follow button a child
 * click target, so taps reach the adapter's child-click listener rather than the row. convert
 * fills the school, avatar, nickname and motto from the nested user info. It then styles the
 * follow button from the follow-type code. The school label and the follow button are each shown
 * or hidden in every branch, because a recycled row may still carry the previous entry's
 * visibility.
 */
package com.mivilia.ylzc.adapter.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * 我的关注 用户列表
 */
public class MyFollowListRecycleViewAdapter extends BaseQuickAdapter<MyFollowListBean, BaseViewHolder> {

    public MyFollowListRecycleViewAdapter(){
        super(R.layout.item_my_follow_list);
        // Without this registration, taps on the follow button would not be delivered to the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.txt_follow_action);
    }

    @Override
    public void convert(BaseViewHolder helper, MyFollowListBean item) {
        if(item.getUserInfo() != null){
            if(item.getUserInfo().getSchoolInfo()!= null){
                helper.setVisible(R.id.txt_school_name, true);
                // The name gets a bar and two spaces in front, so a school named X displays as "|
                // X".
                helper.setText(R.id.txt_school_name, "|  "+item.getUserInfo().getSchoolInfo().getSchoolName());
            }else{
                // The school label is hidden here and when user info is missing, so a recycled row
                // never shows another user's school.
                helper.setGone(R.id.txt_school_name, true);
            }

            // Concatenating with "" turns a null avatar into the text "null" instead of passing
            // null on; the nickname below does the same.
            ImageLoader.loadImage(getContext(), "" + item.getUserInfo().getAvatar(), (ImageView) helper.getView(R.id.img_head));
            helper.setText(R.id.txt_nick_name,""+item.getUserInfo().getNickname());
            // When StringUtils reports the motto empty, the default sentence resource is shown in
            // its place.
            if(StringUtils.isEmpty(item.getUserInfo().getMotto())){
                helper.setText(R.id.txt_motto,getContext().getString(R.string.default_sentence_txt));
            }else{
                helper.setText(R.id.txt_motto,""+item.getUserInfo().getMotto());
            }
        }else{
            helper.setGone(R.id.txt_school_name, true);
        }

        // NOT_FOLLOW and FANS both give the yellow "follow" button with white text. FOLLOW and
        // MUTUAL both give the black button with amber text and differ only in their label.
        if(item.getFollowType() != null){
            helper.setVisible(R.id.txt_follow_action, true);
            if(item.getFollowType().getCode().equals("NOT_FOLLOW")){//未被关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.follow_txt));//关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_yellow_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.white));
            }else if(item.getFollowType().getCode().equals("FOLLOW")){//只关注了别人
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.have_follow_txt));//已关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_black_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.color_amber));
            }else if(item.getFollowType().getCode().equals("FANS")){//只被关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.follow_txt));//关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_yellow_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.white));
            }else if(item.getFollowType().getCode().equals("MUTUAL")){//双方关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.have_follow_each_other_txt));//互相关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_black_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.color_amber));
            }
        }else{
            // With no follow type, the button is removed from the layout rather than left showing
            // a stale label.
            helper.setGone(R.id.txt_follow_action, true);
        }
    }
}
