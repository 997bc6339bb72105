/*
 * Binds area entries to a list, each row showing only the area's name in its title view.
 */
package com.mivilia.ylzc.adapter.commonality;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.bean.commonality.AreaBean;

public class AreaChoseRecycleViewAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaChoseRecycleViewAdapter() {
        super(2131492954);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaBean item) {
        // A null name appears as the text "null".
        helper.setText(R.id.title, "" + item.getName());
    }
}
