package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 9: investment events. */
public class EnterpriseInfoType9 {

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

        private List<Touzi> touzi;

        public List<Touzi> getTouzi() {
            return touzi;
        }

        public void setTouzi(List<Touzi> touzi) {
            this.touzi = touzi;
        }

        /** No screen reads an entry's fields yet. */
        public static class Touzi {
        }
    }
}
