/*
 * Binds each dictionary entry of the type-choice list on the upload screen to a single title view
 * that shows its label, with no selection state and no other styling.
 */
package com.mivilia.ylzc.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;

public class UniversityStudentUplodingChoseTypeRecycleViewAdapter extends BaseQuickAdapter<DictListByTypeBean, BaseViewHolder> {

    public UniversityStudentUplodingChoseTypeRecycleViewAdapter() {
        super(R.layout.recycle_university_student_uploding_chose_type_item);
    }

    @Override
    public void convert(BaseViewHolder holder, DictListByTypeBean item) {

        holder.setText(R.id.title, "" + item.getDictLabel());

    }

}
