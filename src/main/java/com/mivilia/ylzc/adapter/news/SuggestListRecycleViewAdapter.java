/*
 * Lists issue entries by their question text, one row each.
 */
package com.mivilia.ylzc.adapter.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.IssueListBean;

public class SuggestListRecycleViewAdapter extends BaseQuickAdapter<IssueListBean, BaseViewHolder> {
    public SuggestListRecycleViewAdapter() {
        super(R.layout.item_search_habit_or_suggest);
    }

    @Override
    public void convert(BaseViewHolder holder, IssueListBean item) {
        // The question goes into the view with id item_tags_tv_tagsName, which the
        // item_search_habit_or_suggest layout must define.
        holder.setText(R.id.item_tags_tv_tagsName, item.getQuestion() + "");
    }
}
