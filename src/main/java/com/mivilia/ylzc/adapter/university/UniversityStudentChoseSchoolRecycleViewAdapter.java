/*
 * Shows a list of schools, one school name per row, in the view with the numeric id used in
 * convert.
 */
package com.mivilia.ylzc.adapter.university;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;

public class UniversityStudentChoseSchoolRecycleViewAdapter extends BaseQuickAdapter<UniversitySchoolListBean, BaseViewHolder> {

    public UniversityStudentChoseSchoolRecycleViewAdapter() {
        super(R.layout.module_fragment_university_student_chose_school_recycle_item);
    }

    @Override
    public void convert(BaseViewHolder helper, UniversitySchoolListBean item) {
        // The name becomes text by concatenation, so a null school name is displayed as the word
        // null.
        helper.setText(2131297831,item.getSchoolName()+"");
    }
}
