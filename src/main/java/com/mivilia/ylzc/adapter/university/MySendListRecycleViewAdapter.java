/*
 * Binds the user's own published items in two forms: type 0 rows show a project design work and
 * type 1 rows show a shared knowledge resource. The constructor maps each type to its layout and
 * registers the school view for child clicks. convert switches on getItemType() and reads only the
 * nested object that matches the type. For these two types the binding matches the favourites
 * list.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.MySendListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

/**
 * @ClassName MySendListRecycleViewAdapter
 * @Description (我的发布列表Adapter)
 */
public class MySendListRecycleViewAdapter extends BaseMultiItemQuickAdapter<MySendListBean, BaseViewHolder> {

    public MySendListRecycleViewAdapter(List<MySendListBean> data) {
        super(data);
        addItemType(0, R.layout.item_recycle_view_my_work);
        addItemType(1, R.layout.item_recycle_view_knowledge);
        addChildClickViewIds(R.id.school);
    }

    @Override
    public void convert(BaseViewHolder helper, MySendListBean item) {
        switch (item.getItemType()) {
            case 0: //项目设计
                if (item.getProjectDesign() != null) {
                    // The follow button is removed whenever a project design is present, since
                    // these are the user's own works.
                    helper.setGone(R.id.follow_button, true);
                    // Missing creator info loads the avatar from an empty URL and shows the
                    // integration_name string as the author.
                    if (item.getProjectDesign().getCreateUserInfo() != null) {
                        ImageLoader.displayAvatar(getContext(), item.getProjectDesign().getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.http_head_img_default));
                        helper.setText(R.id.author_name, item.getProjectDesign().getCreateUserInfo().getNickname() + "");
                    } else {
                        ImageLoader.displayAvatar(getContext(), "", (ImageView) helper.getView(R.id.http_head_img_default));
                        helper.setText(R.id.author_name, getContext().getString(R.string.integration_name));
                    }
                    // The school view gets a bar-and-spaces prefix and is shown only for a
                    // non-empty school name. Otherwise it is removed so a recycled row does not
                    // keep an old school.
                    if (!StringUtils.isEmpty(item.getProjectDesign().getSchoolName())) {
                        helper.setVisible(R.id.school, true);
                        helper.setText(R.id.school, "|  " + item.getProjectDesign().getSchoolName());
                    } else {
                        helper.setGone(R.id.school, true);
                    }
                    ImageLoader.displayImage(getContext(), item.getProjectDesign().getCover() + "", (ImageView) helper.getView(R.id.cover));
                    helper.setText(R.id.work_name, item.getProjectDesign().getTitle() + "");
                    // Project view counts are shown unformatted, while the resource count below
                    // goes through formatCount.
                    helper.setText(R.id.look_count, item.getProjectDesign().getViewCount() + "");
                }
                break;
            case 1: //知识共享
                if (item.getResource() != null) {
                    helper.setVisible(R.id.main, true);
                    // The first attachment serves as the cover. A null or empty list passes an
                    // empty URL to the loader.
                    if (item.getResource().getAttachmentList() != null && item.getResource().getAttachmentList().size() > 0) {
                        ImageLoader.displayImage(getContext(), item.getResource().getAttachmentList().get(0) + "", (ImageView) helper.getView(R.id.resource_cover));
                    } else {
                        ImageLoader.displayImage(getContext(), "", (ImageView) helper.getView(R.id.resource_cover));
                    }
                    helper.setText(R.id.resource_title, item.getResource().getTitle() + "");
                    if (StringUtils.isEmpty(item.getResource().getIndustry())) {
                        helper.setGone(R.id.resource_industry, true);
                    } else {
                        helper.setVisible(R.id.resource_industry, true);
                        helper.setText(R.id.resource_industry, item.getResource().getIndustry() + "");
                    }
                    // In this layout the look_count view holds the resource's collect count, not a
                    // view count.
                    helper.setText(R.id.look_count, NumberFormatUtil.formatCount(item.getResource().getCollectCount()) + "");
                    helper.setText(R.id.resource_time, DateFormatUtils.formatShortDateTime(item.getResource().getCreateTime()) + "");
                    helper.setText(R.id.resource_content, item.getResource().getContent() + "");
                } else {
                    // A row whose resource is null removes its main view, so nothing of it is
                    // shown.
                    helper.setGone(R.id.main, true);
                }
                break;
        }
    }
}
