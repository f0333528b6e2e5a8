package com.bridavo.eye.model;

/** Plain response envelope. The fields are public and read directly; model.Login extends it. */
public class BaseBean {

    /** Status: 0 is success, 10001 an invalid token. */
    public int code;
    /**
     * Text that comes with code. Nothing here maps one to the other.
     */
    public String msg;
    /** Always text: a server time, "true", or an encrypted payload, depending on the call. */
    public String data;
}
