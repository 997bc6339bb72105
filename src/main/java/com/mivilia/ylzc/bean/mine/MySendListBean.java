package com.mivilia.ylzc.bean.mine;

import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

/** One of my publications: a project or a resource, as in the recommended list. */
public class MySendListBean extends UniversityStudentRecommendListBean {
}
