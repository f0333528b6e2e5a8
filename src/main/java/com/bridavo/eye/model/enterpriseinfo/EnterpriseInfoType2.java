/*
 * Holds a stock-and-fund result: an int code, a message and a Data record with an id, a count
 * string and a list of StockAndFundInfo entries, each entry holding five string fields. Values
 * only pass in through setters and out through getters. StockAndFundInfo is an inner class of
 * Data, which is itself an inner class of the outer type, so each entry is built through a Data
 * instance with data.new StockAndFundInfo().
 */
package com.bridavo.eye.model.enterpriseinfo;

import java.util.List;

public class EnterpriseInfoType2 {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private Data data;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public class Data {
        private String id;
        /**
         * Stored separately from the list below and never derived from its size, so the two can
         * disagree, for example "3" alongside a two-entry list.
         */
        private String stockAndFundCount;
        private List<StockAndFundInfo> stockAndFundInfo;

        public void setId(String id) {
            this.id = id;
        }

        public void setStockAndFundCount(String stockAndFundCount) {
            this.stockAndFundCount = stockAndFundCount;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later changes to that list show
         * through getStockAndFundInfo. Null is accepted.
         */
        public void setStockAndFundInfo(List<StockAndFundInfo> stockAndFundInfo) {
            this.stockAndFundInfo = stockAndFundInfo;
        }

        public String getId() {
            return id;
        }

        public String getStockAndFundCount() {
            return stockAndFundCount;
        }

        public List<StockAndFundInfo> getStockAndFundInfo() {
            return stockAndFundInfo;
        }

        public class StockAndFundInfo {
            private String haveCompany;
            /**
             * money and moneyRate are text, so a caller computing totals or percentages must parse
             * them and handle null itself.
             */
            private String money;
            private String moneyRate;
            private String serialNumber;
            private String stockName;

            public void setHaveCompany(String haveCompany) {
                this.haveCompany = haveCompany;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMoneyRate(String moneyRate) {
                this.moneyRate = moneyRate;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public String getHaveCompany() {
                return haveCompany;
            }

            public String getMoney() {
                return money;
            }

            public String getMoneyRate() {
                return moneyRate;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getStockName() {
                return stockName;
            }
        }
    }
}
