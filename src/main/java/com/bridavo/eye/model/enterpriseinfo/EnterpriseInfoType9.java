/*
 * Holds one reply as code, msg and data, where data nests a list of investment events, each with a
 * date, product, company name, series and amount. Unlike the type 8 reply, an event here has no
 * nested investor list, so each event is one flat record. All values are strings kept as set, with
 * no checking or copying.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 9: investment events. */
public class EnterpriseInfoType9 {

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
         * Null until setTouzi runs; callers must check before iterating.
         */
        private List<Touzi> touzi;

        public List<Touzi> getTouzi() {
            return touzi;
        }

        public void setTouzi(List<Touzi> touzi) {
            this.touzi = touzi;
        }

        /** One investment event. */
        public static class Touzi {
            private String date;
            private String product;
            private String companyName;
            private String series;
            /**
             * A string, so any numeric total or ordering by size needs parsing first.
             */
            private String amount;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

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

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
