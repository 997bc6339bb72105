/*
 * Binds each time slot in the lower list of the store-appointment time dialog to one text view,
 * trimming the label and styling it by the item's chose flag. Each bind sets both the text color
 * and the background, so a recycled row never keeps the look of the slot it showed before.
 */
package com.mivilia.ylzc.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.up.StoreAppointmentOfflineTypeTimeItemInfo;

public class AppointmentChoseStoreTimeDialogBottomRecycleViewAdapter extends BaseQuickAdapter<StoreAppointmentOfflineTypeTimeItemInfo, BaseViewHolder> {

    public AppointmentChoseStoreTimeDialogBottomRecycleViewAdapter() {
        super(R.layout.recycle_appointment_chose_store_time_dialog_bottom_item);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreAppointmentOfflineTypeTimeItemInfo item) {

        // Labels longer than six characters are cut to their first five, so "09:30:00" shows as
        // "09:30"; a label of six characters or fewer is shown whole.
        if (item.getTimeStr().length() > 6) {

            holder.setText(R.id.tv_, item.getTimeStr().substring(0, 5));

        } else {

            holder.setText(R.id.tv_, item.getTimeStr());

        }

        if (item.isChose()) {

            holder.setTextColor(R.id.tv_, getContext().getResources().getColor(R.color.theme_color));
            holder.setBackgroundResource(R.id.tv_, R.drawable.shape_black_line_15_d4af7d_bg);

        } else {

            holder.setTextColor(R.id.tv_, getContext().getResources().getColor(R.color.text_color_1));
            holder.setBackgroundResource(R.id.tv_, R.drawable.shape_black_line_15_e8e8e8_bg);

        }

    }
}
