/*
 * Binds each share target to a row, with its title as text and its image loaded from the item's
 * image URL into the avatar view through ImageLoader.
 */
package com.mivilia.ylzc.adapter.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;

import unnamed.ImageLoader;

public class ShareDialogRecycleViewAdapter extends BaseQuickAdapter<ShareInfo, BaseViewHolder> {

    public ShareDialogRecycleViewAdapter() {
        super(R.layout.recycle_share_dialog_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ShareInfo item) {

        holder.setText(R.id.tv_name, "" + item.getShareTitle());

        ImageLoader.loadImage(getContext(), item.getImageUrl(), (ImageView) holder.getView(R.id.iv_avatar));

    }

}
