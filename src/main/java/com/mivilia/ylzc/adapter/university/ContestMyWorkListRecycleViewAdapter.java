/*
 * Binds the current user's contest entries: cover, the linked event's status line, the event
 * title, and the work's own title and view count. The delete view is registered for child clicks
 * in the constructor. It is shown only while the event's status code is RECRUIT, so deletion is
 * offered only during recruitment.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;

/**
 * @ClassName ContestMyWorkListRecycleViewAdapter
 * @Description (竞赛我的参赛作品列表Adapter)
 */
public class ContestMyWorkListRecycleViewAdapter extends BaseQuickAdapter<ContestMyWorksListBean, BaseViewHolder> {

    public ContestMyWorkListRecycleViewAdapter() {
        super(R.layout.item_recycle_view_contest_my_work);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestMyWorksListBean item) {
        ImageLoader.displayImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.work_cover));
        // The status line and event title need both the event info and its status. Otherwise
        // delete and status are removed and the event name is blanked, since a recycled row may
        // still hold another entry's values.
        if (item.getEventInfo() != null && item.getEventInfo().getStatus() != null) {
            helper.setVisible(R.id.work_status, true);
            if (item.getEventInfo().getStatus().getCode().equals("RECRUIT")) {
                helper.setVisible(R.id.delete, true);
                helper.setText(R.id.work_status, getContext().getString(R.string.sign_up) + DateFormatUtils.formatDeadline(item.getEventInfo().getDeadlineTime()) + getContext().getString(R.string.deadline));
            } else {
                helper.setGone(R.id.delete, true);
                helper.setText(R.id.work_status, item.getEventInfo().getStatus().getDesc() + "");
            }
            // The event title is prefixed with "# " and is not passed through + "" like the other
            // text fields.
            helper.setText(R.id.work_contest_name, "# " + item.getEventInfo().getTitle());
        } else {
            helper.setGone(R.id.delete, true);
            helper.setGone(R.id.work_status, true);
            helper.setText(R.id.work_contest_name, "");
        }
        helper.setText(R.id.work_name, item.getTitle() + "");
        helper.setText(R.id.work_look_count, item.getViewCount() + "");
    }
}
