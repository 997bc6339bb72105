/*
 * Binds each entry of the cancel-play dialog list: the dictionary label goes into the text view,
 * and the icon shows the selected or unselected mipmap according to the item's chose flag.
 */
package com.mivilia.ylzc.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

public class CancelPlayDialogRecycleViewAdapter extends BaseQuickAdapter<DictListByTypeBean, BaseViewHolder> {

    public CancelPlayDialogRecycleViewAdapter() {
        super(R.layout.recycle_cancel_play_dialog_item);
    }

    @Override
    public void convert(BaseViewHolder holder, DictListByTypeBean item) {

        // Prefixing an empty string turns a null label into the text "null" instead of passing
        // null to setText.
        holder.setText(R.id.tv_content, "" + item.getDictLabel());

        if (item.isChose()) {

            holder.setImageResource(R.id.iv, R.mipmap.ic_select);

        } else {

            holder.setImageResource(R.id.iv, R.mipmap.ic_no_select);

        }

    }
}
