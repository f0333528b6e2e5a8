/*
 * Plain holder with no logic: data stays null unless the response carries it, so check it before
 * reading state or the remaining company name.
 */
package com.bridavo.eye.model;

/** Response of my/company/delete. */
public class DeleteEnterpriseBean {

    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        /** "0" or "1"; either means the company was removed. */
        private String state;
        /** The user's current company after the delete. */
        private String myEnterpriseName;

        /**
         * Text, so compare with "0" or "1" as strings; a null state is neither.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMyEnterpriseName() {
            return myEnterpriseName;
        }

        public void setMyEnterpriseName(String myEnterpriseName) {
            this.myEnterpriseName = myEnterpriseName;
        }
    }
}
