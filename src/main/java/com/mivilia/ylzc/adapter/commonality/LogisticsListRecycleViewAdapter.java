/*
 * Binds logistics tracking entries to a timeline list, showing each entry's date, time and
 * description and an optional title tag.
 */
package com.mivilia.ylzc.adapter.commonality;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.LogisticsListBean;

import unnamed.DateFormatUtils;
import unnamed.StringUtils;

public class LogisticsListRecycleViewAdapter extends BaseQuickAdapter<LogisticsListBean.ContextsDTO, BaseViewHolder> {

    public LogisticsListRecycleViewAdapter() {
        super(2131493126);
    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsListBean.ContextsDTO item) {
        // Day and time come from the same timestamp, formatted separately by DateFormatUtils.
        helper.setText(R.id.day, "" + DateFormatUtils.formatDate(item.getTime()));
        helper.setText(R.id.time, "" + DateFormatUtils.formatTime(item.getTime()));
        helper.setText(R.id.state, "" + item.getDesc());

        // The tag is hidden when the title is empty and shown again otherwise, since a recycled
        // row may have hidden it.
        if (StringUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.infotag, true);
        } else {
            helper.setVisible(R.id.infotag, true);
            helper.setText(R.id.infotag, "" + item.getTitle());
        }

    }
}
