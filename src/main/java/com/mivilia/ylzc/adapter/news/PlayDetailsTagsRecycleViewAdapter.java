/*
 * Shows each string of a list as a tag chip.
 */
package com.mivilia.ylzc.adapter.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;

public class PlayDetailsTagsRecycleViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlayDetailsTagsRecycleViewAdapter() {
        super(R.layout.item_tags);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_tags_tv_tagsName, item + "");
        // Background and text colour are set on every bind, so each tag gets the shape_blue_12
        // chip in collect_text whatever the layout defines.
        holder.setBackgroundResource(R.id.item_tags_tv_tagsName, R.drawable.shape_blue_12);
        holder.setTextColor(R.id.item_tags_tv_tagsName, getContext().getResources().getColor(R.color.collect_text));
    }
}
