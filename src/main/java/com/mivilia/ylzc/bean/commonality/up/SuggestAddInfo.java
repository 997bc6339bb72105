/*
 * Holds one submission of free text plus a list of attachment strings. The fields match the keys
 * in the sample comment, and both stay null until set.
 */
package com.mivilia.ylzc.bean.commonality.up;

import java.util.List;

public class SuggestAddInfo {

    /**
     * attachmentList : []
     * content :
     */

    private String content;
    private List<String> attachmentList;

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getContent() {
        return content;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
