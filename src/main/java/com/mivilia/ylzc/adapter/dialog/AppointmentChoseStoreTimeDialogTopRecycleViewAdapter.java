/*
 * Binds each day in the upper list of the store-appointment time dialog to one text view, showing
 * the week name above the date. The day is bold and in the darker color when its chose flag is
 * set, and normal weight and lighter otherwise.
 */
package com.mivilia.ylzc.adapter.dialog;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.StoreAppointmentOfflineTypeTimeBean;

public class AppointmentChoseStoreTimeDialogTopRecycleViewAdapter extends BaseQuickAdapter<StoreAppointmentOfflineTypeTimeBean, BaseViewHolder> {

    public AppointmentChoseStoreTimeDialogTopRecycleViewAdapter() {
        super(R.layout.recycle_appointment_chose_store_time_dialog_top_item);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreAppointmentOfflineTypeTimeBean item) {

        TextView tv = holder.getView(R.id.tv);

        // A date longer than nine characters has its first five characters dropped and its dashes
        // turned into slashes, so a yyyy-MM-dd value shows as MM/dd; shorter dates are shown
        // unchanged.
        if (item.getDate().length() > 9) {

            tv.setText(item.getWeek() + "\n" + item.getDate().substring(5).replaceAll("-", "/"));

        } else {

            tv.setText(item.getWeek() + "\n" + item.getDate());

        }

        if (item.isChose()) {

            tv.setTextColor(getContext().getResources().getColor(R.color.text_color_1));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {

            tv.setTextColor(getContext().getResources().getColor(R.color.five_text));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

    }
}
