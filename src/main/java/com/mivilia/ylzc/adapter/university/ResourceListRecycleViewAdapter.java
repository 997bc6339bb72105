/*
 * Binds resource entries into rows with the first attachment as the image, the title, an optional
 * industry tag, a formatted collect count, a formatted creation date and the content text.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ResourceListBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

public class ResourceListRecycleViewAdapter extends BaseQuickAdapter<ResourceListBean, BaseViewHolder> {

    public ResourceListRecycleViewAdapter() {
        super(R.layout.item_resource_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, ResourceListBean item) {
        // Only the first attachment is shown. A null or empty list still calls the loader, passing
        // an empty address instead of skipping the call.
        if(item.getAttachmentList() != null && item.getAttachmentList().size() > 0){
            ImageLoader.loadImage(getContext(), item.getAttachmentList().get(0)+"",(ImageView)helper.getView(R.id.iv_image));
        }else {
            ImageLoader.loadImage(getContext(), "",(ImageView)helper.getView(R.id.iv_image));
        }

        helper.setText(R.id.tv_title, item.getTitle() + "");

        // An empty industry hides its label, and a present one shows it again, since the row may
        // have been hidden on an earlier bind.
        if(StringUtils.isEmpty(item.getIndustry())){
            helper.setGone(R.id.tv_video, true);
        }else {
            helper.setVisible(R.id.tv_video, true);
            helper.setText(R.id.tv_video, item.getIndustry() + "");
        }

        helper.setText(R.id.tv_upvote_number, NumberFormatUtil.formatCount(item.getCollectCount()) + "");
        helper.setText(R.id.tv_send_time, DateFormatUtils.formatDate(item.getCreateTime()) + "");
        helper.setText(R.id.tv_content, item.getContent() + "");
    }
}
