package com.bridavo.eye.model;

/** EventBus event; subscribers tell events apart by their tag. */
public class FirstEvent {

    private String msg;
    private String tag;

    /**
     * There are no setters, so an event stays as built after it is posted.
     */
    public FirstEvent(String msg, String tag) {
        this.msg = msg;
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTag() {
        return tag;
    }
}
