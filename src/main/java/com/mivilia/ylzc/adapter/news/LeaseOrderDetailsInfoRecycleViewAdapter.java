/*
 * Binds one title and value pair per row of an order details list, colouring the value by the
 * item's id.
 */
package com.mivilia.ylzc.adapter.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.up.LeaseOrderDetailsInfo;

public class LeaseOrderDetailsInfoRecycleViewAdapter extends BaseQuickAdapter<LeaseOrderDetailsInfo, BaseViewHolder> {
    public LeaseOrderDetailsInfoRecycleViewAdapter() {
        super(R.layout.item_info_key_value);
    }

    @Override
    public void convert(BaseViewHolder holder, LeaseOrderDetailsInfo item) {
        holder.setText(R.id.item_info_key_value_tv_Key, item.getTitle() + "");
        // An id of 0 paints the value in theme blue and any other id uses collect_text. The colour
        // is set on every bind, so a recycled row never keeps the other colour.
        if (item.getId() == 0)
            holder.setTextColor(R.id.item_info_key_value_tv_Value, getContext().getResources().getColor(R.color.theme_blue));
        else
            holder.setTextColor(R.id.item_info_key_value_tv_Value, getContext().getResources().getColor(R.color.collect_text));
        holder.setText(R.id.item_info_key_value_tv_Value, item.getValue() + "");
    }
}
