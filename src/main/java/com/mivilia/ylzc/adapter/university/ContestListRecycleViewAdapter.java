/*
 * Binds contest list rows: cover, title, a status badge, a start-to-end date range, a view count
 * and an applicant count. convert picks the badge text from the status code and removes the badge
 * when there is no status. The contest_end view is registered for child clicks and made visible on
 * every bind.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ContestListBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;

/**
 * @ClassName ContestListRecycleViewAdapter
 * @Description (竞赛列表Adapter)
 */
public class ContestListRecycleViewAdapter extends BaseQuickAdapter<ContestListBean, BaseViewHolder> {

    public ContestListRecycleViewAdapter() {
        super(R.layout.item_recycle_view_contest_list);
        addChildClickViewIds(R.id.contest_end);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestListBean item) {
        ImageLoader.displayImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.contest_cover));
        helper.setText(R.id.contest_name, item.getTitle() + "");
        // Rows are recycled, so both branches set the badge visibility explicitly. Once a status
        // exists its code must be non-null, because equals is called on it.
        if (item.getStatus() != null) {
            helper.setVisible(R.id.status, true);
            if (item.getStatus().getCode().equals("WARMUP")) {
                helper.setText(R.id.status, getContext().getString(R.string.pre_heat));
            } else if (item.getStatus().getCode().equals("RECRUIT")) {
                // Recruiting contests show sign_up, then the formatted deadline, then the deadline
                // label. Any other code falls back to the status description.
                helper.setText(R.id.status, getContext().getString(R.string.sign_up) + DateFormatUtils.formatDeadline(item.getDeadlineTime()) + getContext().getString(R.string.deadline));
            } else {
                helper.setText(R.id.status, item.getStatus().getDesc() + "");
            }
        } else {
            helper.setGone(R.id.status, true);
        }
        helper.setVisible(R.id.contest_end, true);
        helper.setText(R.id.contest_time_interval, DateFormatUtils.formatDate(item.getStartTime()) + " - " + DateFormatUtils.formatDate(item.getEndTime()));
        helper.setText(R.id.look_count, item.getViewCount() + "");
        helper.setText(R.id.sign_up_count, item.getApplyCount() + "");
    }
}
