/*
 * Binds comment rows that carry up to three image thumbnails, plus an avatar, a nickname, the text
 * and a formatted time. The constructor maps each item type from 0 to 3 to its own layout. convert
 * then loads as many images as that type's layout holds, reading them from the item's attachment
 * list by index. The host screen receives taps on the avatar and on the three image views through
 * the child-click ids registered in the constructor.
 */
package com.mivilia.ylzc.adapter.news;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.CommentImageListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;

public class CommentImageListRecycleViewAdapter extends BaseMultiItemQuickAdapter<CommentImageListBean, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's data, and each item's getItemType picks one of the
     * four layouts registered below, so it should return one of these types.
     */
    public CommentImageListRecycleViewAdapter(List<CommentImageListBean> data) {
        super(data);
        addItemType(0, R.layout.item_comment_image1);
        addItemType(1, R.layout.item_comment_image2);
        addItemType(2, R.layout.item_comment_image3);
        addItemType(3, R.layout.item_comment_image4);
        addChildClickViewIds(R.id.item_comment_iv_avatar, R.id.item_comment_image_iv_Image, R.id.item_comment_image_iv_Image2, R.id.item_comment_image_iv_Image3);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentImageListBean item) {
        // Type 0 shows no image, types 1 and 2 show that many, any other type shows three
        switch (item.getItemType()) {
            // Although declared first, this branch is reached only when no case matches. It reads
            // attachments 0 to 2, so these items need at least three attachments. With more than
            // three, the number badge shows the total; for example, five attachments show "5".
            // Otherwise the badge is hidden, so a recycled row drops an old count.
            default:
                if (item.getAttachmentList().size() > 3) {
                    holder.setVisible(R.id.item_comment_image_tv_Number, true);
                    holder.setText(R.id.item_comment_image_tv_Number, item.getAttachmentList().size() + "");
                } else {
                    holder.setGone(R.id.item_comment_image_tv_Number, true);
                }
                ImageLoader.load(getContext(), item.getAttachmentList().get(0) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image));
                ImageLoader.load(getContext(), item.getAttachmentList().get(1) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image2));
                ImageLoader.load(getContext(), item.getAttachmentList().get(2) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image3));
                break;
            case 2:
                ImageLoader.load(getContext(), item.getAttachmentList().get(0) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image));
                ImageLoader.load(getContext(), item.getAttachmentList().get(1) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image2));
                break;
            case 1:
                ImageLoader.load(getContext(), item.getAttachmentList().get(0) + "", (ImageView) holder.getView(R.id.item_comment_image_iv_Image));
                break;
            case 0:
                break;
        }
        // Avatar, nickname, content and time are set for every type after the switch.
        ImageLoader.loadAvatar(getContext(), item.getMemberAvatar() + "", (ImageView) holder.getView(R.id.item_comment_iv_avatar));
        holder.setText(R.id.item_comment_tv_userName, item.getMemberNickname() + "");
        holder.setText(R.id.item_comment_tv_Content, item.getContent() + "");
        holder.setText(R.id.item_comment_tv_Time, DateFormatUtils.formatDateTime("" + item.getCreateTime()));
    }
}
