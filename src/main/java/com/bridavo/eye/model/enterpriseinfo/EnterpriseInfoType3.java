/*
 * Holds one reply as an envelope of code, msg and data, where data nests a list of key persons,
 * each made of a name and a position string. Every field starts as null or 0 and changes only
 * through its setter; the class checks nothing and copies nothing.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 3: key persons. */
public class EnterpriseInfoType3 {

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
         * Null until setKeyPersonInfo runs, so a caller that loops over it must check for null
         * first.
         */
        private List<KeyPersonInfo> keyPersonInfo;

        /**
         * Returns the stored list itself, so changes a caller makes to it show up here too.
         */
        public List<KeyPersonInfo> getKeyPersonInfo() {
            return keyPersonInfo;
        }

        public void setKeyPersonInfo(List<KeyPersonInfo> keyPersonInfo) {
            this.keyPersonInfo = keyPersonInfo;
        }

        /** One key person: name and position. */
        public static class KeyPersonInfo {
            private String name;
            private String position;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
