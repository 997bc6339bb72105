/*
 * Binds the child entries of an address result into the grid cells built by AdressAdapter, each
 * cell showing the entry's sname as text.
 */
package com.mivilia.ylzc.adapter.commonality;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.AdressItem;

public class AdressDoorAdapter extends BaseQuickAdapter<AdressItem.AddressChildrenBean, BaseViewHolder> {

    public AdressDoorAdapter() {
        super(2131493111);
    }

    @Override
    public void convert(BaseViewHolder helper, AdressItem.AddressChildrenBean item) {
        helper.setText(R.id.adressname, "" + item.getSname());
    }
}
