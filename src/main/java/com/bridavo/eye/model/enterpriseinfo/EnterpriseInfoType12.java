/*
 * Holds the parsed reply for the executions section: an int code, a msg and a Data block whose
 * zhixing list has one enforcement case per entry. Each case keeps its case code, the executed
 * amount, the court, the case's create time and a status, all as text.
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

/** Response of enterprise/information with type 12: executions against the company. */
public class EnterpriseInfoType12 {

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
         * Null until setZhixing runs, so guard it before iterating.
         */
        private List<Zhixing> zhixing;

        public List<Zhixing> getZhixing() {
            return zhixing;
        }

        public void setZhixing(List<Zhixing> zhixing) {
            this.zhixing = zhixing;
        }

        /** One enforcement case against the company. */
        public static class Zhixing {
            private String caseCode;
            /**
             * The amount is text, so sum or compare amounts only after parsing them. String order
             * differs from number order: "9" sorts after "10".
             */
            private String execMoney;
            private String court;
            private String caseCreateTime;
            /**
             * The case's own status as text, separate from the reply's int code at the top level.
             */
            private String status;

            public String getCaseCode() {
                return caseCode;
            }

            public void setCaseCode(String caseCode) {
                this.caseCode = caseCode;
            }

            public String getExecMoney() {
                return execMoney;
            }

            public void setExecMoney(String execMoney) {
                this.execMoney = execMoney;
            }

            public String getCourt() {
                return court;
            }

            public void setCourt(String court) {
                this.court = court;
            }

            public String getCaseCreateTime() {
                return caseCreateTime;
            }

            public void setCaseCreateTime(String caseCreateTime) {
                this.caseCreateTime = caseCreateTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
