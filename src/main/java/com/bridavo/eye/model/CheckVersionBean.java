/*
 * Holds no logic: each field starts null or 0 and changes only through its setter, so a response
 * without data leaves getData() null and callers check it before reading version or url.
 */
package com.bridavo.eye.model;

/** Response of the version check (app/version): the newest version with its notes and download link. */
public class CheckVersionBean {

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
        /**
         * The version is text, so comparing it with the installed version is left to the caller.
         */
        private String version;
        private String desc;
        private String url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
