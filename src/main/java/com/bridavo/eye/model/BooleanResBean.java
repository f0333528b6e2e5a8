package com.bridavo.eye.model;

/** Response whose data is a single boolean. */
public class BooleanResBean {

    private int code;
    /** The outcome of the call; success is code 0 with data true. */
    private boolean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * A primitive: when nothing sets it, it stays false, which reads as a failed call.
     */
    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
