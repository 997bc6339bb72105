/*
 * Binds a list that mixes two kinds of rows, chosen by each bean's item type. Type 0 shows a
 * project or model with creator, school, cover, title and view count. Type 1 shows a resource with
 * image, title, industry tag, collect count, date and content. The constructor pairs each type
 * with its layout and convert switches on the same type, so the two must agree; only the school
 * label is a clickable child here.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.UniversityStudentFollowListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

public class UniversityStudentFollowRecycleViewAdapter extends BaseMultiItemQuickAdapter<UniversityStudentFollowListBean, BaseViewHolder> {


    /**
     * The base class reads each bean's type to inflate one of the two layouts; no layout is
     * registered for any type outside 0 and 1.
     */
    public UniversityStudentFollowRecycleViewAdapter(List<UniversityStudentFollowListBean> data) {
        super(data);
        addItemType(0, R.layout.module_fragment_university_project_model_recycle_item);
        addItemType(1, R.layout.item_resource_list_layout);
        addChildClickViewIds(R.id.tv_school);
    }

    @Override
    public void convert(BaseViewHolder helper, UniversityStudentFollowListBean item) {
        // Each case reads only its own nested payload and binds nothing from it when that payload
        // is null.
        switch (item.getItemType()){
            //项目/模型列表
            case 0:
                if(item.getProjectDesign() != null){
                    helper.setGone(R.id.linear_student_one, true);

                    // Missing creator info falls back to an empty avatar address and the
                    // ordinary-user string.
                    if(item.getProjectDesign().getCreateUserInfo() != null){
                        ImageLoader.loadAvatar(getContext(), item.getProjectDesign().getCreateUserInfo().getAvatar()+"",(ImageView) helper.getView(R.id.iv_student));

                        helper.setText(R.id.tv_student, item.getProjectDesign().getCreateUserInfo().getNickname() + "");
                    }else {
                        ImageLoader.loadAvatar(getContext(), "",(ImageView) helper.getView(R.id.iv_student));
                        helper.setText(R.id.tv_student, getContext().getString(R.string.ordinary_users_text) + "");
                    }

                    // The school is shown with a bar prefix only when non-empty, and hidden
                    // otherwise.
                    if (!StringUtils.isEmpty(item.getProjectDesign().getSchoolName())){
                        helper.setVisible(R.id.tv_school, true);
                        helper.setText(R.id.tv_school, "|  " + item.getProjectDesign().getSchoolName());
                    }else {
                        helper.setGone(R.id.tv_school, true);
                    }

                    ImageLoader.loadImage(getContext(), item.getProjectDesign().getCover()+"",(ImageView) helper.getView(R.id.iv_activity));

                    helper.setText(R.id.tv_model_title, item.getProjectDesign().getTitle() + "");
                    helper.setText(R.id.tv_upvote_number, item.getProjectDesign().getViewCount() + "");
                }

                break;
            //类资源库列表
            case 1:
                if (item.getResource() != null) {
                    // The first attachment is the image; no attachments gives the loader an empty
                    // address.
                    if (item.getResource().getAttachmentList() != null && item.getResource().getAttachmentList().size() > 0) {
                        ImageLoader.loadImage(getContext(), item.getResource().getAttachmentList().get(0) + "", (ImageView) helper.getView(R.id.iv_image));
                    } else {
                        ImageLoader.loadImage(getContext(), "", (ImageView) helper.getView(R.id.iv_image));
                    }
                    helper.setText(R.id.tv_title, item.getResource().getTitle() + "");

                    // The industry label is hidden when empty and shown again when present, since
                    // a recycled row may carry the hidden state.
                    if (StringUtils.isEmpty(item.getResource().getIndustry())) {
                        helper.setGone(R.id.tv_video, true);
                    } else {
                        helper.setVisible(R.id.tv_video, true);
                        helper.setText(R.id.tv_video, item.getResource().getIndustry() + "");
                    }

                    // The count and date pass through the shared formatters before display.
                    helper.setText(R.id.tv_upvote_number, NumberFormatUtil.formatCount(item.getResource().getCollectCount()) + "");
                    helper.setText(R.id.tv_send_time, DateFormatUtils.formatDate(item.getResource().getCreateTime()) + "");
                    helper.setText(R.id.tv_content, item.getResource().getContent() + "");
                } else {
                    // Without a resource, the view with this numeric id is hidden.
                    helper.setGone(2131296901, true);
                }

                break;

        }
    }
}
