/*
 * Binds rental listing rows: cover, title, one lifecycle tag, up to two discipline tags, a price,
 * and a line joining the time_limit label to the formatted deposit. The deadline view is made
 * visible on every bind. The tag views are shown or removed according to how many tags the item
 * carries.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.LeaseListBean;

import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;

/**
 * @ClassName LeaseListRecycleViewAdapter
 * @Description (租赁列表Adapter)
 */
public class LeaseListRecycleViewAdapter extends BaseQuickAdapter<LeaseListBean, BaseViewHolder> {

    public LeaseListRecycleViewAdapter() {
        super(R.layout.item_recycle_view_lease_list);
    }

    @Override
    public void convert(BaseViewHolder helper, LeaseListBean item) {
        helper.setVisible(R.id.deadline, true);
        ImageLoader.displayImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.lease_cover));
        helper.setText(R.id.lease_name, item.getTitle() + "");
        // Only the first sub tag is used. A null or empty list blanks the text but leaves the view
        // in place.
        if (item.getSubTags() != null && item.getSubTags().size() > 0) {
            helper.setText(R.id.life_cycle_txt, item.getSubTags().get(0) + "");
        } else {
            helper.setText(R.id.life_cycle_txt, "");
        }
        // One main tag fills the first discipline view and removes the second. Two or more fill
        // both from indices 0 and 1 and ignore the rest, so three tags show only the first two. No
        // tags removes both views.
        if (item.getMainTags() != null && item.getMainTags().size() > 0) {
            if (item.getMainTags().size() == 1) {
                helper.setVisible(R.id.discipline_txt1, true);
                helper.setGone(R.id.discipline_txt2, true);
                helper.setText(R.id.discipline_txt1, item.getMainTags().get(0) + "");
            } else {
                helper.setVisible(R.id.discipline_txt1, true);
                helper.setVisible(R.id.discipline_txt2, true);
                helper.setText(R.id.discipline_txt1, item.getMainTags().get(0) + "");
                helper.setText(R.id.discipline_txt2, item.getMainTags().get(1) + "");
            }
        } else {
            helper.setGone(R.id.discipline_txt1, true);
            helper.setGone(R.id.discipline_txt2, true);
        }
        helper.setText(R.id.product_price_txt, NumberFormatUtil.formatPrice(item.getPrice()) + "");
        // The deadline view's text is the time_limit label, a colon, and the deposit formatted as
        // a price.
        helper.setText(R.id.deadline, getContext().getString(R.string.time_limit) + getContext().getString(R.string.colon) + NumberFormatUtil.formatPrice(item.getDeposit()));
    }
}
