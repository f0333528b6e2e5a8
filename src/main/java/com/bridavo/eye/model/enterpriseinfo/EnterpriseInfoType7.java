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

        private List<ChangeInfoBean> changeInfo;

        public List<ChangeInfoBean> getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(List<ChangeInfoBean> changeInfo) {
            this.changeInfo = changeInfo;
        }

        /** No screen reads an entry's fields yet. */
        public static class ChangeInfoBean {
        }
    }
}
