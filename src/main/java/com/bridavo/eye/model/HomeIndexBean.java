/*
 * Holds the home screen totals as an int status code, a message and one nested Data object with
 * three text values, and nothing here parses or formats them.
 */
package com.bridavo.eye.model;

/** Response of getIndexData: the three totals on the home screen. */
public class HomeIndexBean {

    private int code;
    /**
     * Null on a new instance until setData runs, so check it before reading the three totals.
     */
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

        /** Each value is a count followed by a two-character unit. */
        private String enterpriseData;
        private String brandData;
        private String lawData;

        /**
         * Returns the text as stored; the count alone is value.substring(0, value.length() - 2),
         * so a five-character value gives its first three characters, while a value shorter than
         * two characters or null throws.
         */
        public String getEnterpriseData() {
            return enterpriseData;
        }

        public void setEnterpriseData(String enterpriseData) {
            this.enterpriseData = enterpriseData;
        }

        public String getBrandData() {
            return brandData;
        }

        public void setBrandData(String brandData) {
            this.brandData = brandData;
        }

        public String getLawData() {
            return lawData;
        }

        public void setLawData(String lawData) {
            this.lawData = lawData;
        }
    }
}
