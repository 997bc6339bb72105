/*
 * Binds saved address-search history to list rows, showing each record's title and address in two
 * text views.
 */
package com.mivilia.ylzc.adapter.commonality;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.database.address.HistoryAddressentDb;

public class HistoryAddressSeachRecycleViewAdapter extends BaseQuickAdapter<HistoryAddressentDb, BaseViewHolder> {

    public HistoryAddressSeachRecycleViewAdapter() {
        super(2131493102);
    }


    @Override
    public void convert(BaseViewHolder helper, HistoryAddressentDb item) {

        // Both fields go through string concatenation, so null values display as the text "null"
        // instead of failing.
        helper.setText(R.id.title, "" + item.getTitle());
        helper.setText(R.id.adress, "" + item.getAdress());
    }
}
