/*
 * Binds each day of the sign-in strip: a formatted date goes into tv_day, and the day's integral
 * goes into tv_lj_status behind int_jia_tag. The bottom icon, background and text color of
 * tv_lj_status are chosen from the item's dayType and sign flag. Every handled case sets all four
 * style properties, because rows are recycled and a partly styled row would keep the previous
 * day's look.
 */
package com.mivilia.ylzc.adapter.mine;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;

import unnamed.DateFormatUtils;

public class MySigninDayListRecycleViewAdapter extends BaseQuickAdapter<MySignInStatusBean.DateSignIntegralListDTO, BaseViewHolder> {

    public MySigninDayListRecycleViewAdapter() {
        super(R.layout.recycle_my_signin_day_item);
    }

    @Override
    public void convert(BaseViewHolder holder, MySignInStatusBean.DateSignIntegralListDTO item) {

        // Concatenating with an empty string hands the formatter the text form of the date, so a
        // null date reaches it as "null".
        holder.setText(R.id.tv_day, DateFormatUtils.formatDate("" + item.getDate()));

        TextView tv_lj_status = (TextView) holder.getView(R.id.tv_lj_status);

        tv_lj_status.setText(getContext().getString(R.string.int_jia_tag) + item.getIntegral());

        // Only dayType values 0, 1 and 2 are handled; any other value leaves the status view and
        // the day color as they were, and only the text is refreshed.
        switch (item.getDayType()) {

            // For type 0, a signed day gets ic_month_yiqiandao with theme-colored text and an
            // eight_text date. An unsigned day gets ic_month_guoqi_weiqiandao on the f1f1f1
            // background with a delete_text_29 date.
            case 0:

                if (item.isIsSign()) {

                    // The fourth argument puts the icon in the bottom slot of the relative
                    // compound drawables, so it is drawn below the text.
                    tv_lj_status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.mipmap.ic_month_yiqiandao));

                    tv_lj_status.setBackground(getContext().getDrawable(R.drawable.shape_r_24_1a1917_bg));

                    tv_lj_status.setTextColor(getContext().getResources().getColor(R.color.app_theme_color));

                    holder.setTextColor(R.id.tv_day, getContext().getResources().getColor(R.color.eight_text));


                } else {

                    tv_lj_status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.mipmap.ic_month_guoqi_weiqiandao));

                    tv_lj_status.setBackground(getContext().getDrawable(R.drawable.shape_r_24_f1f1f1_bg));

                    tv_lj_status.setTextColor(getContext().getResources().getColor(R.color.five_text));

                    holder.setTextColor(R.id.tv_day, getContext().getResources().getColor(R.color.delete_text_29));

                }

                break;

            // Type 1 differs from type 0 only in its icons and in the signed look, which is white
            // text on the b6965e background.
            case 1:

                if (item.isIsSign()) {

                    tv_lj_status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.mipmap.ic_month_jinri_yiqiandao));

                    tv_lj_status.setBackground(getContext().getDrawable(R.drawable.shape_r_24_b6965e_bg));

                    tv_lj_status.setTextColor(getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));

                    holder.setTextColor(R.id.tv_day, getContext().getResources().getColor(R.color.eight_text));

                } else {

                    tv_lj_status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.mipmap.ic_month_weiqiandao));

                    tv_lj_status.setBackground(getContext().getDrawable(R.drawable.shape_r_24_f1f1f1_bg));

                    tv_lj_status.setTextColor(getContext().getResources().getColor(R.color.five_text));

                    holder.setTextColor(R.id.tv_day, getContext().getResources().getColor(R.color.delete_text_29));

                }

                break;

            // Type 2 ignores the sign flag and uses the same styling as an unsigned type 1 day.
            case 2:

                tv_lj_status.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getContext().getResources().getDrawable(R.mipmap.ic_month_weiqiandao));

                tv_lj_status.setBackground(getContext().getDrawable(R.drawable.shape_r_24_f1f1f1_bg));

                tv_lj_status.setTextColor(getContext().getResources().getColor(R.color.five_text));

                holder.setTextColor(R.id.tv_day, getContext().getResources().getColor(R.color.delete_text_29));

                break;

        }

    }

}
