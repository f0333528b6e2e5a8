/*
 * Holds the parsed reply for the products and businesses section: an int code, a msg and a Data
 * block whose firmProduct list has one entry per product or business. Each entry is a title, a
 * type and an introduction, all as text.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 11: products and businesses. */
public class EnterpriseInfoType11 {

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
         * Null until setFirmProduct runs, so guard it before iterating.
         */
        private List<FirmProduct> firmProduct;

        public List<FirmProduct> getFirmProduct() {
            return firmProduct;
        }

        public void setFirmProduct(List<FirmProduct> firmProduct) {
            this.firmProduct = firmProduct;
        }

        public static class FirmProduct {

            private String title;
            /**
             * A text label, not a number. Compare it with equals when filtering entries by it.
             */
            private String type;
            private String introduction;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }
    }
}
