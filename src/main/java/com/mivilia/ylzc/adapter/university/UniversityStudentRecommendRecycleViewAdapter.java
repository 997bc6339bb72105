/*
 * Binds a list mixing three kinds of rows by item type (0 project or model, 1 resource, 2 event),
 * each with its own layout. convert switches on the same type, reads only the matching nested
 * payload, and binds nothing from it when that payload is null. The project and resource branches
 * match those of the follow list, while the event branch adds a status label whose text depends on
 * the status code. Taps on the school label go to the adapter's child click listener.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

public class UniversityStudentRecommendRecycleViewAdapter extends BaseMultiItemQuickAdapter<UniversityStudentRecommendListBean, BaseViewHolder> {

    /**
     * Types 0 to 2 are registered in order; the data list goes to the base class, which picks each
     * row's layout from the bean's type.
     */
    public UniversityStudentRecommendRecycleViewAdapter(List<UniversityStudentRecommendListBean> data) {
        super(data);
        addItemType(0, R.layout.module_fragment_university_project_model_recycle_item);
        addItemType(1, R.layout.item_resource_list_layout);
        addItemType(2, R.layout.fragment_activity_list_two_item_layout);
        addChildClickViewIds(R.id.tv_school);
    }

    @Override
    public void convert(BaseViewHolder helper, UniversityStudentRecommendListBean item) {
        switch (item.getItemType()) {
            //项目/模型列表
            case 0:
                if (item.getProjectDesign() != null) {
                    helper.setGone(R.id.linear_student_one, true);

                    // Missing creator info falls back to an empty avatar address and the
                    // ordinary-user name.
                    if (item.getProjectDesign().getCreateUserInfo() != null) {
                        ImageLoader.loadAvatar(getContext(), item.getProjectDesign().getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.iv_student));

                        helper.setText(R.id.tv_student, item.getProjectDesign().getCreateUserInfo().getNickname() + "");

                    } else {
                        ImageLoader.loadAvatar(getContext(), "", (ImageView) helper.getView(R.id.iv_student));

                        helper.setText(R.id.tv_student, getContext().getString(R.string.ordinary_users_text) + "");
                    }

                    // The school label gets a bar-and-two-spaces prefix for a non-empty name and
                    // is hidden otherwise, so recycled rows don't keep an old school.
                    if (!StringUtils.isEmpty(item.getProjectDesign().getSchoolName())) {

                        helper.setVisible(R.id.tv_school, true);

                        helper.setText(R.id.tv_school, "|  " + item.getProjectDesign().getSchoolName());
                    } else {
                        helper.setGone(R.id.tv_school, true);
                    }

                    ImageLoader.loadImage(getContext(), item.getProjectDesign().getCover() + "", (ImageView) helper.getView(R.id.iv_activity));

                    helper.setText(R.id.tv_model_title, item.getProjectDesign().getTitle() + "");
                    helper.setText(R.id.tv_upvote_number, item.getProjectDesign().getViewCount() + "");
                }
                break;
            //类资源库列表
            case 1:

                if (item.getResource() != null) {
                    // Only the first attachment is shown; a null or empty list still calls the
                    // loader with an empty address.
                    if (item.getResource().getAttachmentList() != null && item.getResource().getAttachmentList().size() > 0) {
                        ImageLoader.loadImage(getContext(), item.getResource().getAttachmentList().get(0) + "", (ImageView) helper.getView(R.id.iv_image));
                    } else {
                        ImageLoader.loadImage(getContext(), "", (ImageView) helper.getView(R.id.iv_image));
                    }
                    helper.setText(R.id.tv_title, item.getResource().getTitle() + "");

                    // An empty industry hides its label; a non-empty one re-shows it before
                    // setting the text.
                    if (StringUtils.isEmpty(item.getResource().getIndustry())) {
                        helper.setGone(R.id.tv_video, true);
                    } else {
                        helper.setVisible(R.id.tv_video, true);
                        helper.setText(R.id.tv_video, item.getResource().getIndustry() + "");
                    }

                    helper.setText(R.id.tv_upvote_number, NumberFormatUtil.formatCount(item.getResource().getCollectCount()) + "");
                    helper.setText(R.id.tv_send_time, DateFormatUtils.formatDate(item.getResource().getCreateTime()) + "");
                    helper.setText(R.id.tv_content, item.getResource().getContent() + "");
                } else {
                    // Without a resource, the view with this numeric id is hidden.
                    helper.setGone(2131296901, true);
                }

                break;
            case 2:
                // Uses the event layout that type 8 of the mixed list also uses, and binds it the
                // same way.
                if (item.getEvent() != null) {
                    ImageLoader.loadImage(getContext(), item.getEvent().getCover() + "", (ImageView) helper.getView(R.id.iv_cover));

                    helper.setText(2131296630, item.getEvent().getTitle() + "");

                    // When a status is present the label is made visible. WARMUP then shows the
                    // preheating text, RECRUIT joins the recruiting text, the formatted deadline
                    // and the site string, and any other code shows the status description. A null
                    // status hides the label.
                    if (item.getEvent().getStatus() != null) {
                        helper.setVisible(R.id.tv_state, true);

                        if (item.getEvent().getStatus().getCode().equals("WARMUP")) {
                            helper.setText(R.id.tv_state, getContext().getString(R.string.activity_preheating));
                        } else if (item.getEvent().getStatus().getCode().equals("RECRUIT")) {
                            helper.setText(R.id.tv_state, getContext().getString(R.string.activity_recruiting) + DateFormatUtils.formatDeadline(item.getEvent().getDeadlineTime()) + getContext().getString(R.string.site));
                        } else {
                            helper.setText(R.id.tv_state, item.getEvent().getStatus().getDesc() + "");
                        }
                    } else {
                        helper.setGone(R.id.tv_state, true);
                    }
                    // Start and end times are each formatted and joined as start - end.
                    helper.setText(R.id.tv_time, DateFormatUtils.formatDateTime(item.getEvent().getStartTime()) +
                            " - " + DateFormatUtils.formatDateTime(item.getEvent().getEndTime()));
                    // The view count and apply count are shown raw, without the count formatter
                    // used for resources.
                    helper.setText(R.id.tv_upvote_number, item.getEvent().getViewCount() + "");

                    helper.setText(R.id.tv_sign_up_number, item.getEvent().getApplyCount() + "");
                }
                break;
        }
    }
}
