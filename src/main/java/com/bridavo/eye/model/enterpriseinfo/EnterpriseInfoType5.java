/*
 * Holds one reply as code, msg and data, where data nests a list of branches, each with a company
 * name, legal person, registration date and status. Dates and statuses stay strings exactly as
 * set, so any parsing or formatting of them falls to the caller. Nothing is checked or copied.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 5: branches. */
public class EnterpriseInfoType5 {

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
         * Null until setBranch runs; to a caller, a missing list and an empty one are different
         * cases.
         */
        private List<Branch> branch;

        public List<Branch> getBranch() {
            return branch;
        }

        public void setBranch(List<Branch> branch) {
            this.branch = branch;
        }

        public static class Branch {

            private String companyName;
            /** The branch's legal person. */
            private String username;
            /**
             * Kept as a string rather than a date type, so its format is whatever the setter
             * received.
             */
            private String regDate;
            private String regStatus;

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
        }
    }
}
