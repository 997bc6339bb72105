/*
 * Binds one recommended-user entry onto the item_my_follow_list row and registers the follow
 * button for child clicks. User info fills the school, avatar, nickname and motto. When that info
 * is missing, each of these is reset, so a recycled row cannot show a previous user. The follow
 * button is styled from two booleans, isFollowedMe and isFollow, giving four label and colour
 * combinations; its visibility is never changed.
 */
package com.mivilia.ylzc.adapter.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.bean.user.RecommendFirendsListBean;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * 推荐用户列表
 */
public class RecommendFirendsListRecycleViewAdapter extends BaseQuickAdapter<RecommendFirendsListBean, BaseViewHolder> {

    public RecommendFirendsListRecycleViewAdapter(){
        super(R.layout.item_my_follow_list);
        addChildClickViewIds(R.id.txt_follow_action);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFirendsListBean item) {
        if(item.getUserInfo() != null){
            if(item.getUserInfo().getSchoolInfo()!= null){
                helper.setVisible(R.id.txt_school_name, true);
                // A school named X displays as "|  X"; when there is no school the label is hidden
                // instead.
                helper.setText(R.id.txt_school_name, "|  "+item.getUserInfo().getSchoolInfo().getSchoolName());
            }else{
                helper.setGone(R.id.txt_school_name, true);
            }

            // A null avatar or nickname is replaced with an empty string
            // instead of passing null on.
            ImageLoader.loadImage(getContext(), item.getUserInfo().getAvatar() == null ? "" : item.getUserInfo().getAvatar(), (ImageView) helper.getView(R.id.img_head));
            helper.setText(R.id.txt_nick_name, item.getUserInfo().getNickname() == null ? "" : item.getUserInfo().getNickname());
            // An empty motto falls back to the default sentence, which is the same text used when
            // there is no user info at all.
            if(StringUtils.isEmpty(item.getUserInfo().getMotto())){
                helper.setText(R.id.txt_motto,getContext().getString(R.string.default_sentence_txt));
            }else{
                helper.setText(R.id.txt_motto,""+item.getUserInfo().getMotto());
            }
        }else{
            // Every field is cleared explicitly here because convert runs on recycled rows that
            // still hold the last user's avatar, nickname and motto.
            helper.setGone(R.id.txt_school_name, true);
            ImageLoader.loadImage(getContext(), "", (ImageView) helper.getView(R.id.img_head));
            helper.setText(R.id.txt_nick_name, "");
            helper.setText(R.id.txt_motto,getContext().getString(R.string.default_sentence_txt));
        }

        if(item.isFollowedMe()){//我的粉丝
            if(item.isFollow()){//是否被我关注过
                //已关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.have_follow_each_other_txt));//互相关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_black_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.color_amber));
            }else{
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.follow_again_txt));//回关
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_yellow_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.white));
            }
        }else{
            if(item.isFollow()){//是否被我关注过
                //已关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.have_follow_txt));//已关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_black_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.color_amber));
            }else{
                //未关注
                helper.setText(R.id.txt_follow_action, getContext().getString(R.string.follow_txt));//关注
                helper.setBackgroundResource(R.id.txt_follow_action, R.drawable.btn_bg_yellow_style);
                helper.setTextColor(R.id.txt_follow_action, getContext().getResources().getColor(R.color.white));
            }
        }
    }
}
