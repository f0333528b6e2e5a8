package com.bridavo.eye.model;

/** Response of enterprise/information handed whole to a web page as JSON. */
public class EnterpriseBean {

    private int code;
    /** Kept as parsed (maps and lists), so every key reaches the page unchanged. */
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Has no fixed type; its structure follows whatever the response held.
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
