/*
 * Binds shop items to list rows. The row at position 0 gets a header image and background. Later
 * rows get a plain white background, and only even positions among them show a divider.
 */
package com.mivilia.ylzc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.ShopBean;

import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;

public class MainShopRecycleViewAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public MainShopRecycleViewAdapter() {
        super(2131493127);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopBean item) {


        // Rows are recycled, so each branch sets head, bg1 and line explicitly; otherwise a
        // recycled first row would carry its header into other positions.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.head, true);
            ImageLoader.loadResource(getContext(), 2131624014, (ImageView) helper.getView(R.id.head));
            ImageLoader.loadResource(getContext(), 2131623952, (ImageView) helper.getView(R.id.bg1));
            helper.setGone(R.id.line, true);
        } else {
            helper.setGone(R.id.head, true);
            ((ImageView) helper.getView(R.id.bg1)).setImageDrawable(null);
            helper.setBackgroundColor(R.id.bg1, getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));


            // Example: positions 2 and 4 show the divider, positions 1 and 3 hide it.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setVisible(R.id.line, true);
            } else {
                helper.setGone(R.id.line, true);
            }
        }


        ImageLoader.loadUrl(getContext(), "" + item.getCover(), (ImageView) helper.getView(R.id.Img));
        helper.setText(R.id.name, "" + item.getName());
        // Price text is a localized prefix string followed by the price run through
        // NumberFormatUtil.format.
        helper.setText(R.id.price, getContext().getString(2131887253) + NumberFormatUtil.format(item.getPrice()));
        helper.setText(R.id.sales, getContext().getString(2131887537) + item.getSales());


    }

}
