/*
 * Binds each dictionary entry of the type-selection list as a pill label: a dark background with
 * white text when its chose flag is set, and a light background with eight_text color otherwise.
 */
package com.mivilia.ylzc.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

public class ProjectModelChoseTypeSelectRecycleViewAdapter extends BaseQuickAdapter<DictListByTypeBean, BaseViewHolder> {

    public ProjectModelChoseTypeSelectRecycleViewAdapter() {
        super(R.layout.recycle_project_model_chose_type_select_item);
    }

    @Override
    public void convert(BaseViewHolder holder, DictListByTypeBean item) {

        holder.setText(R.id.tv_type, "" + item.getDictLabel());

        // Both branches set the background and the text color together, because views are recycled
        // and a row last drawn as selected must be reset when it is bound to an unselected item.
        if (item.isChose()) {

            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_r_191917_20_bg);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));

        } else {

            holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_r_f1f1f1_20_bg);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.eight_text));

        }

    }
}
