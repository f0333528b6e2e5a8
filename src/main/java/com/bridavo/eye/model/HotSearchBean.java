/*
 * Holds the hot-search reply as a status code, a message and a list of entries that each carry one
 * keyword.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Response of enterprise/search/top. */
public class HotSearchBean {

    private int code;
    private List<Data> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean; it is null
     * on a new instance until setData runs.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        /** The search keyword. */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
