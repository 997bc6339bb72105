/*
 * Binds area entries as selectable titles. The chosen entry gets a distinct text color and
 * background resource, and the rest get another color on white.
 */
package com.mivilia.ylzc.adapter.commonality;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.bean.commonality.AreaBean;

public class AreaChoseTitleRecycleViewAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaChoseTitleRecycleViewAdapter() {
        super(2131492955);
    }

    @Override
    public void convert(BaseViewHolder helper, AreaBean item) {

        // Both branches set text color and background, since a recycled row must lose the chosen
        // styling when bound to an unchosen item.
        if (item.isChose()) {
            helper.setTextColor(R.id.title, getContext().getResources().getColor(2131099920));
            helper.setBackgroundResource(2131297694, 2131230910);
        } else {
            helper.setTextColor(R.id.title, getContext().getResources().getColor(2131099761));
            helper.setBackgroundColor(2131297694, getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));
        }

        helper.setText(R.id.title, "" + item.getName());
    }

}
