/*
 * Holds one reply as code, msg and data, where data nests financing rounds, each with a date, a
 * series, an amount and its own list of investors, who carry only a name. The nesting goes three
 * levels deep, so listing every investor means walking data, then each round, then that round's
 * investor list, and each of these may be null until set.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 8: financing rounds. */
public class EnterpriseInfoType8 {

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
         * Null until setRongzi runs; callers must check before iterating the rounds.
         */
        private List<Rongzi> rongzi;

        public List<Rongzi> getRongzi() {
            return rongzi;
        }

        public void setRongzi(List<Rongzi> rongzi) {
            this.rongzi = rongzi;
        }

        public static class Rongzi {

            private String date;
            private String series;
            /**
             * Kept as a string, so a total across rounds needs the caller to parse each amount.
             */
            private String amount;
            /**
             * Belongs to this round alone and stays null when never set, even when the round
             * itself is present.
             */
            private List<Investor> investor;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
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

            public List<Investor> getInvestor() {
                return investor;
            }

            public void setInvestor(List<Investor> investor) {
                this.investor = investor;
            }

            public static class Investor {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
