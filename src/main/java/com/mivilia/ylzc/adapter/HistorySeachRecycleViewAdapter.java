/*
 * Binds saved search-history records to a list, one row per record, showing only each record's
 * title.
 */
package com.mivilia.ylzc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.database.search.HistorySeachInfoDb;

public class HistorySeachRecycleViewAdapter extends BaseQuickAdapter<HistorySeachInfoDb, BaseViewHolder> {

    public HistorySeachRecycleViewAdapter() {
        super(2131493103);
    }

    @Override
    public void convert(BaseViewHolder helper, HistorySeachInfoDb item) {
        // String concatenation turns a null title into the text "null" rather than throwing.
        helper.setText(R.id.title, "" + item.getTitle());
    }

}
