/*
 * Holds one reply as code, msg and data, where data nests the invested companies, each with a
 * name, legal person, registration date, status, share held and registered capital. Every value,
 * the numeric ones included, is a string, so sorting or summing them needs parsing by the caller.
 * The list field is named invest while its element type is OutBound, so getInvest and setInvest
 * are the accessors for the list of OutBound rows.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 6: outbound investments. */
public class EnterpriseInfoType6 {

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
         * Null until setInvest runs; callers must check before iterating.
         */
        private List<OutBound> invest;

        public List<OutBound> getInvest() {
            return invest;
        }

        public void setInvest(List<OutBound> invest) {
            this.invest = invest;
        }

        public static class OutBound {

            private String companyName;
            /** The legal person. */
            private String username;
            private String regDate;
            private String regStatus;
            /**
             * A string rather than a number, so comparing proportions as text orders them by
             * characters, not by value: "9" sorts after "10".
             */
            private String investmentProportion;
            /**
             * Also a string, so any arithmetic on capital needs the caller to parse it first.
             */
            private String regCapital;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getRegDate() {
                return regDate;
            }

            public void setRegDate(String regDate) {
                this.regDate = regDate;
            }

            public String getRegStatus() {
                return regStatus;
            }

            public void setRegStatus(String regStatus) {
                this.regStatus = regStatus;
            }

            public String getInvestmentProportion() {
                return investmentProportion;
            }

            public void setInvestmentProportion(String investmentProportion) {
                this.investmentProportion = investmentProportion;
            }

            public String getRegCapital() {
                return regCapital;
            }

            public void setRegCapital(String regCapital) {
                this.regCapital = regCapital;
            }
        }
    }
}
