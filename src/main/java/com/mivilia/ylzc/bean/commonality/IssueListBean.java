package com.mivilia.ylzc.bean.commonality;

/** A question the user asked, with its answer. */
public class IssueListBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
