package com.mivilia.ylzc.bean.university;

/** A publication of someone I follow, as in the recommended list. */
public class UniversityStudentFollowListBean extends UniversityStudentRecommendListBean {
}
