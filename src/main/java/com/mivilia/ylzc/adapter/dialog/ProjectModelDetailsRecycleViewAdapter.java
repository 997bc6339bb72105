/*
 * Binds dictionary entries as label/value rows. The first two layout positions show the value in
 * tv_content, and every later position shows it in tv_dialog_content instead.
 */
package com.mivilia.ylzc.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

public class ProjectModelDetailsRecycleViewAdapter extends BaseQuickAdapter<DictListByTypeBean, BaseViewHolder> {

    public ProjectModelDetailsRecycleViewAdapter() {
        super(R.layout.recycle_project_model_details_item);
    }

    @Override
    public void convert(BaseViewHolder holder, DictListByTypeBean item) {

        holder.setText(R.id.tv_value, "" + item.getDictLabel());

        // Each branch hides one value view and shows the other, so a recycled holder that moves
        // from position 1 to position 3 does not keep both views visible.
        if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 1) {

            holder.setVisible(R.id.tv_content, true);
            holder.setGone(R.id.tv_dialog_content, true);
            holder.setText(R.id.tv_content, "" + item.getDictValue());

        } else {

            holder.setGone(R.id.tv_content, true);
            holder.setVisible(R.id.tv_dialog_content, true);
            holder.setText(R.id.tv_dialog_content, "" + item.getDictValue());

        }

    }
}
