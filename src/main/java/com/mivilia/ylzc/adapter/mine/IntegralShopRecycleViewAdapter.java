/*
 * Binds each integral-shop product as a row of cover image, name, price and sales count. The price
 * is built from the points required, plus a cash part when the product has one.
 */
package com.mivilia.ylzc.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.IntegralShopBean;

import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;

public class IntegralShopRecycleViewAdapter extends BaseQuickAdapter<IntegralShopBean, BaseViewHolder> {

    public IntegralShopRecycleViewAdapter() {
        super(R.layout.recycle_integral_shop_item);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralShopBean item) {

        ImageLoader.displayImage(getContext(), "" + item.getCover(), (ImageView) holder.getView(R.id.iv_cover));

        holder.setText(R.id.tv_product_name, "" + item.getName());

        // A price above 0 gives the points, jf_tag, int_jia_tag, the formatted price and rmb_tag;
        // a price of 0 or less shows only the points and jf_tag.
        if (item.getPrice() > 0) {

            holder.setText(R.id.tv_price, item.getRequiredIntegral() + getContext().getString(R.string.jf_tag) + getContext().getString(R.string.int_jia_tag) + NumberFormatUtil.format("" + item.getPrice()) + getContext().getString(R.string.rmb_tag));

        } else {

            holder.setText(R.id.tv_price, item.getRequiredIntegral() + getContext().getString(R.string.jf_tag));

        }

        holder.setText(R.id.tv_buy_num, getContext().getString(R.string.yigoumai) + item.getSales());

    }

}
