/*
 * Holds the parsed reply for the competitors section: an int code, a msg and a Data block whose
 * jingpin list has one row per competing product. Each row gives the product, its company,
 * industry, series, setup date and location as text. Any date or place handling is left to the
 * screen that shows the row.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 10: competitors. */
public class EnterpriseInfoType10 {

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
         * Stays null until setJingpin runs, so check it before iterating. An empty list and a null
         * list are different states.
         */
        private List<Jingpin> jingpin;

        public List<Jingpin> getJingpin() {
            return jingpin;
        }

        public void setJingpin(List<Jingpin> jingpin) {
            this.jingpin = jingpin;
        }

        /** One competing product. */
        public static class Jingpin {
            private String product;
            private String companyName;
            private String industry;
            private String series;
            /**
             * Kept as text and not parsed. Its format is whatever the reply holds.
             */
            private String setupDate;
            /**
             * Shares its name with ToolsBean's Arr.location, but it is a separate field of a
             * separate class.
             */
            private String location;

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getSetupDate() {
                return setupDate;
            }

            public void setSetupDate(String setupDate) {
                this.setupDate = setupDate;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
