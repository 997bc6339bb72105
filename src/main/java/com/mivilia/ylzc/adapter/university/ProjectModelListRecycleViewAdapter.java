/*
 * Binds project or model entries into rows showing the creator's avatar and nickname, an optional
 * school name, a cover, the title and the view count. The school label is registered as a
 * clickable child, so taps on it reach the adapter's child click listener rather than the row's.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ProjectModelListBean;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class ProjectModelListRecycleViewAdapter extends BaseQuickAdapter<ProjectModelListBean, BaseViewHolder> {

    public ProjectModelListRecycleViewAdapter() {
        super(R.layout.module_fragment_university_project_model_recycle_item);
        addChildClickViewIds(R.id.tv_school);
    }


    @Override
    public void convert(BaseViewHolder helper, ProjectModelListBean item) {

        helper.setGone(R.id.linear_student_one, true);

        // Without creator info, the avatar loader gets an empty address and the name falls back to
        // the ordinary-user string.
        if (item.getCreateUserInfo() != null) {
            ImageLoader.loadAvatar(getContext(), item.getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.iv_student));

            helper.setText(R.id.tv_student, item.getCreateUserInfo().getNickname() + "");
        } else {
            ImageLoader.loadAvatar(getContext(), "", (ImageView) helper.getView(R.id.iv_student));
            helper.setText(R.id.tv_student, getContext().getString(R.string.ordinary_users_text) + "");
        }

        // The school label is shown with a bar-and-spaces prefix only for a non-empty name, and is
        // hidden otherwise so a recycled row doesn't keep an old school.
        if (!StringUtils.isEmpty(item.getSchoolName())) {
            helper.setVisible(R.id.tv_school, true);
            helper.setText(R.id.tv_school, "|  " + item.getSchoolName());
        } else {
            helper.setGone(R.id.tv_school, true);
        }

        ImageLoader.loadImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.iv_activity));

        helper.setText(R.id.tv_model_title, item.getTitle() + "");
        helper.setText(R.id.tv_upvote_number, item.getViewCount() + "");
    }
}
