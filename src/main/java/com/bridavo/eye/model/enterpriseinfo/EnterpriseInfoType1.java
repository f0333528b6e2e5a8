package com.bridavo.eye.model.enterpriseinfo;

/** Response of enterprise/information with type 1. */
public class EnterpriseInfoType1 {

    /**
     * The code is an int, unlike ToolsBean's text status.
     */
    private int code;
    /** No screen reads it yet, so it is kept as parsed (maps and lists). */
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Cast only after an instanceof check, because a map, a list or null may come back and a wrong
     * cast throws.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
