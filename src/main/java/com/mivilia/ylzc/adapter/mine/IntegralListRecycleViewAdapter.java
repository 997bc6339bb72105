/*
 * Binds each integral change record as a row showing the note, the formatted creation time and the
 * change amount.
 */
package com.mivilia.ylzc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.IntegralListBean;

import unnamed.DateFormatUtils;

public class IntegralListRecycleViewAdapter extends BaseQuickAdapter<IntegralListBean, BaseViewHolder> {

    public IntegralListRecycleViewAdapter() {
        super(R.layout.recycle_integral_item);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralListBean item) {

        holder.setText(R.id.tv_note, "" + item.getNote());

        holder.setText(R.id.tv_time, "" + DateFormatUtils.formatTime(item.getCreateTime()));

        // Positive changes get the int_jia_tag prefix and the theme color, so 10 shows as the tag
        // followed by 10. Zero and negative values are shown bare in eight_text color, so -5 shows
        // as -5 and carries its own sign.
        if (item.getChangeValue() > 0) {

            holder.setTextColor(R.id.tv_integral, getContext().getResources().getColor(R.color.app_theme_color));

            holder.setText(R.id.tv_integral, getContext().getString(R.string.int_jia_tag) + item.getChangeValue());


        } else {

            holder.setTextColor(R.id.tv_integral, getContext().getResources().getColor(R.color.eight_text));

            holder.setText(R.id.tv_integral, "" + item.getChangeValue());

        }

    }

}
