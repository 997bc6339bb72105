/*
 * Binds each play-list entry into one row of a fixed layout. Each row hides three badge views,
 * loads the cover, and shows the title, up to two tags and a bold coloured price. The library
 * calls convert once per bound row, so every visibility choice is set again on each call to undo
 * whatever a recycled row kept.
 */
package com.mivilia.ylzc.adapter.university;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.PlayListBean;

import unnamed.ImageLoader;

public class PlayListRecycleViewAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {

    public PlayListRecycleViewAdapter() {
        super(R.layout.item_play_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListBean item) {


        // These three views are hidden on every row, whatever the item holds.
        helper.setGone(R.id.tv_member_type, true);
        helper.setGone(R.id.iv_free, true);
        helper.setGone(R.id.iv_vip_free, true);

        ImageLoader.loadImage(getContext(), item.getCover() + "",
                helper.getView(2131296904));//海报

        helper.setText(2131296931, item.getTitle() + "");

        // One tag fills only the first label and hides the second. Two or more fill both, so tags
        // A, B, C show A and B and drop C. A null or empty list hides both labels.
        if (item.getTags() != null && item.getTags().size() > 0) {

            if (item.getTags().size() == 1) {
                helper.setVisible(R.id.tv_course, true);
                helper.setGone(R.id.tv_course_two, true);

                helper.setText(R.id.tv_course, item.getTags().get(0) + "");
            } else {
                helper.setVisible(R.id.tv_course, true);
                helper.setVisible(R.id.tv_course_two, true);

                helper.setText(R.id.tv_course, item.getTags().get(0) + "");
                helper.setText(R.id.tv_course_two, item.getTags().get(1) + "");

            }

        } else {
            helper.setGone(R.id.tv_course, true);
            helper.setGone(R.id.tv_course_two, true);
        }

        // The text joins the buy label, the currency symbol string and the per-capita value, so a
        // value of 99 ends the text with 99. The colour and bold face are reapplied on every bind.
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(getContext().getString(R.string.course_buy_new) + getContext().getString(R.string.renminbi_symbol) + item.getPerCapita());
        tvPrice.setTextColor(getContext().getResources().getColor(R.color.text_FE6449));
        tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }




}
