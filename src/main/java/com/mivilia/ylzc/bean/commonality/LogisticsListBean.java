/*
 * Holds a parcel's carrier name and tracking number, its status as a code and description pair,
 * and its tracking steps. Each step has a time, desc and title.
 */
package com.mivilia.ylzc.bean.commonality;

import java.util.List;

/** A parcel and its tracking steps. */
public class LogisticsListBean {
    private String expressCorpName;
    private String expressNo;
    private TypeCodeBean expressStatus;
    private List<ContextsDTO> contexts;

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public TypeCodeBean getExpressStatus() {
        return expressStatus;
    }

    public List<ContextsDTO> getContexts() {
        return contexts;
    }

    public static class ContextsDTO {
        private String time;
        private String desc;
        private String title;

        public String getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        /**
         * title is the only field of a step with a setter, so it can be filled in after loading,
         * while time and desc stay as received.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
