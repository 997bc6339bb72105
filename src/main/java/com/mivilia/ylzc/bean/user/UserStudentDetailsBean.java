package com.mivilia.ylzc.bean.user;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

/** The user's student identification; status VERIFIED or FAIL. */
public class UserStudentDetailsBean {
    private TypeCodeBean status;

    public TypeCodeBean getStatus() {
        return status;
    }
}
