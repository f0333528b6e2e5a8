package com.bridavo.eye.model;

import java.util.List;

/** Response of user/report and user/enterprise/dynamic: a list of company changes. */
public class MyCompanyStatusBean {

    private int code;
    private List<ChangeInfoBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ChangeInfoBean> getData() {
        return data;
    }

    public void setData(List<ChangeInfoBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** One change record; the status list opens the change records of its company. */
    public static class ChangeInfoBean {
        private String companyName;

        public String getCompanyName() {
            return companyName;
        }
    }
}
