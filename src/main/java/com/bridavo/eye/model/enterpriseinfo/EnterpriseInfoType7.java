/*
 * Holds one reply as code, msg and data, where data (a DataBean) nests a list of change records,
 * each with a change time, the changed item and its content before and after. All four record
 * values are strings kept exactly as set, so a time must be parsed before it can be compared or
 * sorted by date. The class checks and copies nothing.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 7: change records. */
public class EnterpriseInfoType7 {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Null until setChangeInfo runs, so a reader must treat a missing list separately from an
         * empty one.
         */
        private List<ChangeInfoBean> changeInfo;

        public List<ChangeInfoBean> getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(List<ChangeInfoBean> changeInfo) {
            this.changeInfo = changeInfo;
        }

        /** One change: when, what, and the content before and after. */
        public static class ChangeInfoBean {
            /**
             * Compared as text, times sort by character order, which matches time order only when
             * every value has the same fixed-width format.
             */
            private String changeTime;
            private String changeItem;
            private String contentBefore;
            private String contentAfter;

            public String getChangeTime() {
                return changeTime;
            }

            public void setChangeTime(String changeTime) {
                this.changeTime = changeTime;
            }

            public String getChangeItem() {
                return changeItem;
            }

            public void setChangeItem(String changeItem) {
                this.changeItem = changeItem;
            }

            public String getContentBefore() {
                return contentBefore;
            }

            public void setContentBefore(String contentBefore) {
                this.contentBefore = contentBefore;
            }

            public String getContentAfter() {
                return contentAfter;
            }

            public void setContentAfter(String contentAfter) {
                this.contentAfter = contentAfter;
            }
        }
    }
}
