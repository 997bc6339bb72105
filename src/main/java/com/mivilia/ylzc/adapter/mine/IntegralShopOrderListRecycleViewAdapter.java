/*
 * Binds each integral-shop order as a row of cover, product name, price, payment time and status.
 * The price adds a cash amount to the integral points only when one exists. The status color and
 * wording are chosen from the order's status code.
 */
package com.mivilia.ylzc.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

public class IntegralShopOrderListRecycleViewAdapter extends BaseQuickAdapter<IntegralShopOrderBean, BaseViewHolder> {

    public IntegralShopOrderListRecycleViewAdapter() {
        super(R.layout.recycle_integral_shop_order_item);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralShopOrderBean item) {

        ImageLoader.displayImage(getContext(), "" + item.getProductCover(), (ImageView) holder.getView(R.id.iv_cover));

        holder.setText(R.id.tv_product_name, "" + item.getProductName());

        // A total amount of 0 or less shows only the points and jf_tag; otherwise the formatted
        // amount is placed after int_jia_tag and before rmb_tag.
        if (item.getTotalAmount() > 0) {

            holder.setText(R.id.tv_price, item.getUseIntegration() + getContext().getString(R.string.jf_tag) + getContext().getString(R.string.int_jia_tag) + NumberFormatUtil.format("" + item.getTotalAmount()) + getContext().getString(R.string.rmb_tag));

        } else {

            holder.setText(R.id.tv_price, item.getUseIntegration() + getContext().getString(R.string.jf_tag));

        }

        holder.setText(R.id.tv_create_time, DateFormatUtils.formatTime(item.getCreateTime()) + getContext().getString(R.string.shi_fu_kuan_tag));

        // A null status or an empty code clears the status text, so a recycled row does not show
        // an earlier order's state.
        if (item.getStatus() != null && !StringUtils.isEmpty(item.getStatus().getCode())) {

            switch (item.getStatus().getCode()) {

                // AWAIT_PAY and SUCCEE use fixed string resources, while SEND, AWAIT_SEND and
                // CANCEL show the description sent with the status; a code that matches no case
                // sets neither text nor color.
                case "AWAIT_PAY":

                    holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.yellow_color_9D));

                    holder.setText(R.id.tv_status, getContext().getString(R.string.daizhifu));

                    break;

                case "SEND":
                case "AWAIT_SEND":

                    holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.yellow_color_9D));

                    holder.setText(R.id.tv_status, "" + item.getStatus().getDesc());

                    break;
                case "CANCEL":

                    holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.delete_text_29));

                    holder.setText(R.id.tv_status, "" + item.getStatus().getDesc());

                    break;
                case "SUCCEE":

                    holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.app_theme_color));

                    holder.setText(R.id.tv_status, getContext().getString(R.string.yiwancheng));

                    break;

            }

        } else {

            holder.setText(R.id.tv_status, "");

        }

    }

}
