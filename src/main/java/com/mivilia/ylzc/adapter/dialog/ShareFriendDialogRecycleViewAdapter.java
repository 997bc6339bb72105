/*
 * Binds each followed user of the share-to-friend list to a name and an avatar, both taken from
 * the nested user info when it is present.
 */
package com.mivilia.ylzc.adapter.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class ShareFriendDialogRecycleViewAdapter extends BaseQuickAdapter<MyFollowListBean, BaseViewHolder> {

    public ShareFriendDialogRecycleViewAdapter() {
        super(R.layout.recycle_share_dialog_user_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MyFollowListBean item) {

        // When the user info is null, the row falls back to the yonghu_name string and an empty
        // avatar URL, so a recycled row does not keep the previous user's name or picture.
        if (item.getUserInfo() != null) {

            holder.setText(R.id.tv_name, "" + StringUtils.abbreviate(item.getUserInfo().getNickname()));

            ImageLoader.displayImage(getContext(), "" + item.getUserInfo().getAvatar(), (ImageView) holder.getView(R.id.iv_avatar));

        } else {

            holder.setText(R.id.tv_name, "" + getContext().getString(R.string.yonghu_name));

            ImageLoader.displayImage(getContext(), "", (ImageView) holder.getView(R.id.iv_avatar));

        }

    }

}
