/*
 * Models a paged search result: an int code and a msg string wrap a Data object holding total,
 * totalPage and a list of Trademark entries, each a flat set of String and Date fields. Data and
 * Trademark are non-static inner classes, so each Data is tied to a SearchTrademarkBean and each
 * Trademark to a Data. Creating one by hand needs the enclosing object, as in bean.new Data() and
 * data.new Trademark(). All accessors store or return references unchanged, with no validation.
 */
package com.bridavo.eye.model;

import java.util.Date;
import java.util.List;

public class SearchTrademarkBean {
    /**
     * Nothing here reads the code. It reads 0 when unset.
     */
    private int code;
    /**
     * Null until set, so getData().getList() needs a check at both steps.
     */
    private Data data;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Inner, not static, class. Each instance holds a hidden reference to its enclosing
     * SearchTrademarkBean, which keeps that object reachable for as long as the Data is.
     */
    public class Data {

        /**
         * total and totalPage are stored independently. Nothing derives one from the other or from
         * list.size(), so, for example, total 45 with totalPage 3 and a 20-entry list is accepted
         * as given.
         */
        private int total;
        private int totalPage;
        /**
         * Held by reference. Changes made through the getter's result affect this Data.
         */
        private List<Trademark> list;

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setList(List<Trademark> list) {
            this.list = list;
        }

        public List<Trademark> getList() {
            return list;
        }

        /**
         * Inner class of Data, so each instance needs a Data instance. Field declarations are
         * mixed in among their accessors, which does not change behavior.
         */
        public class Trademark {
            /**
             * Status is a String here, unlike the int status in Markdetail.DataBean, so compare it
             * with equals.
             */
            private String status;

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus() {
                return status;
            }

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            private String applyDateStr;

            public String getApplyDateStr() {
                return applyDateStr;
            }

            public void setApplyDateStr(String applyDateStr) {
                this.applyDateStr = applyDateStr;
            }

            private String country;

            public void setCountry(String country) {
                this.country = country;
            }

            public String getCountry() {
                return country;
            }

            private String agent;

            public void setAgent(String agent) {
                this.agent = agent;
            }

            public String getAgent() {
                return agent;
            }

            private String city;

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity() {
                return city;
            }

            private String idCardNo;

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            private String registerTrialNo;

            public void setRegisterTrialNo(String registerTrialNo) {
                this.registerTrialNo = registerTrialNo;
            }

            public String getRegisterTrialNo() {
                return registerTrialNo;
            }

            private String nameCN;

            public void setNameCN(String nameCN) {
                this.nameCN = nameCN;
            }

            public String getNameCN() {
                return nameCN;
            }

            private String applicantEN;

            public void setApplicantEN(String applicantEN) {
                this.applicantEN = applicantEN;
            }

            public String getApplicantEN() {
                return applicantEN;
            }

            private String nameEN;

            public void setNameEN(String nameEN) {
                this.nameEN = nameEN;
            }

            public String getNameEN() {
                return nameEN;
            }

            /**
             * needAttention and hasExtension are Strings here, while
             * Markdetail.DataBean.TrBaseInfoBean types needAttention as int.
             */
            private String needAttention;
            private String newProcess;

            public void setNeedAttention(String needAttention) {
                this.needAttention = needAttention;
            }
            public String getNeedAttention() {
                return needAttention;
            }

            public void setNewProcess(String newProcess) {
                this.newProcess = newProcess;
            }

            public String getNewProcess() {
                return newProcess;
            }

            private String province;

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince() {
                return province;
            }

            private String lastFlow;

            public void setLastFlow(String lastFlow) {
                this.lastFlow = lastFlow;
            }

            public String getLastFlow() {
                return lastFlow;
            }

            private String nameNUM;

            public void setNameNUM(String nameNUM) {
                this.nameNUM = nameNUM;
            }

            public String getNameNUM() {
                return nameNUM;
            }

            /**
             * id is a String here. Tadmark keeps the matching value in a field named ids behind
             * getId and setId.
             */
            private String id;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            private String applicantId;

            public void setApplicantId(String applicantId) {
                this.applicantId = applicantId;
            }

            public String getApplicantId() {
                return applicantId;
            }

            /**
             * Date fields keep the java.util.Date reference passed in. Date is mutable, so changes
             * made through the caller's reference or the getter's result alter this object's
             * value.
             */
            private Date firstTrialDate;

            public void setFirstTrialDate(Date firstTrialDate) {
                this.firstTrialDate = firstTrialDate;
            }

            public Date getFirstTrialDate() {
                return firstTrialDate;
            }

            private String groups;

            public void setGroups(String groups) {
                this.groups = groups;
            }

            public String getGroups() {
                return groups;
            }

            private String nameText;

            public void setNameText(String nameText) {
                this.nameText = nameText;
            }

            public String getNameText() {
                return nameText;
            }

            private String applicant;

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getApplicant() {
                return applicant;
            }

            private String brandType;

            public void setBrandType(String brandType) {
                this.brandType = brandType;
            }

            public String getBrandType() {
                return brandType;
            }

            private String name;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            private String progress;

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getProgress() {
                return progress;
            }

            private String hasExtension;

            public void setHasExtension(String hasExtension) {
                this.hasExtension = hasExtension;
            }

            public String getHasExtension() {
                return hasExtension;
            }

            private Date newProcessDate;

            public void setNewProcessDate(Date newProcessDate) {
                this.newProcessDate = newProcessDate;
            }

            public Date getNewProcessDate() {
                return newProcessDate;
            }

            private String category;

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategory() {
                return category;
            }

            private Date applyDate;

            public void setApplyDate(Date applyDate) {
                this.applyDate = applyDate;
            }

            public Date getApplyDate() {
                return applyDate;
            }

            private String firstTrialNo;

            public void setFirstTrialNo(String firstTrialNo) {
                this.firstTrialNo = firstTrialNo;
            }

            public String getFirstTrialNo() {
                return firstTrialNo;
            }

            /**
             * register, registerTrialNo and firstTrialNo are independent strings with no
             * cross-check between them.
             */
            private String register;

            public void setRegister(String register) {
                this.register = register;
            }

            public String getRegister() {
                return register;
            }
        }

    }

}
