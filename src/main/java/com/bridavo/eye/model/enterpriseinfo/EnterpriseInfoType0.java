/*
 * Holds one enterprise-information result: an integer code, a message string and a nested Data
 * record whose fields are all strings. Values go in through setters and come back out through
 * getters. No method here validates, parses or derives anything: each setter stores its argument
 * as given, and each getter returns the stored reference. Data is an inner (non-static) class, so
 * creating one needs an enclosing EnterpriseInfoType0 instance.
 */
package com.bridavo.eye.model.enterpriseinfo;

public class EnterpriseInfoType0 {

    /**
     * This is a primitive int, so it reads 0 until setCode is called; callers cannot tell an unset
     * code from a code of 0.
     */
    private int code;
    /**
     * Null until setData is called, so callers of getData must handle null before reading any
     * field of the record.
     */
    private Data data;
    /**
     * Null until set, and stored exactly as given, empty string included.
     */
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

    /**
     * Data is an inner class rather than a static nested one. Each Data holds a hidden reference
     * to the EnterpriseInfoType0 that created it, and code outside this class must write outer.new
     * Data() to build one.
     */
    public class Data {
        /**
         * Every count below is a String, not a number. A caller that needs arithmetic must parse
         * the value and handle null, empty or non-numeric text itself; for example "12" parses to
         * 12, but Integer.parseInt on null throws NumberFormatException.
         */
        private String abnormalCount;
        private String announcementCount;
        /**
         * Kept as raw text: no date format is checked or converted here. Any ordering or date
         * arithmetic has to be done by the caller after parsing.
         */
        private String approvedDate;
        private String bidCount;
        private String bondCount;
        private String branchCount;
        private String certificateCount;
        private String changeCount;
        private String checkCount;
        /**
         * Like every other field, this holds whatever text was last set. Nothing checks it against
         * id or any other field.
         */
        private String companyName;
        private String copyrightCount;
        private String copyrightWorksCount;
        private String courtCount;
        private String equityCount;
        private String firmProductCount;
        private String goudiCount;
        private String icpCount;
        /**
         * The identifier is stored as a String, so leading zeros or non-digit characters survive
         * unchanged. It is never compared or normalised here.
         */
        private String id;
        private String illegalCount;
        private String importAndExportCount;
        /**
         * Free text with no fixed set of allowed values enforced by this class.
         */
        private String industry;
        private String investCount;
        private String jingpinCount;
        private String keyPersonCount;
        private String lawsuitCount;
        private String legalPersonName;
        private String productCount;
        private String punishCount;
        private String recruitCount;//招聘
        /**
         * Text, not a numeric amount. No currency or unit is attached or enforced here, so any
         * conversion is the caller's job.
         */
        private String regCapital;
        private String rongziCount;
        private String stockAndFundCount;
        private String taxcreditCount;
        private String teamMemberCount;
        private String touziCount;
        private String wechatCount;
        /**
         * The fields are kept in alphabetical order, and the setter and getter blocks below follow
         * the same order. Keep all three blocks aligned when adding a field, so each member is
         * easy to find by name.
         */
        private String zhixingCount;

        /**
         * Setters accept any value, including null, and overwrite the previous value without
         * checks. Calling one twice keeps only the last argument.
         */
        public void setAbnormalCount(String abnormalCount) {
            this.abnormalCount = abnormalCount;
        }

        public void setAnnouncementCount(String announcementCount) {
            this.announcementCount = announcementCount;
        }

        public void setApprovedDate(String approvedDate) {
            this.approvedDate = approvedDate;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public void setBondCount(String bondCount) {
            this.bondCount = bondCount;
        }

        public void setBranchCount(String branchCount) {
            this.branchCount = branchCount;
        }

        public void setCertificateCount(String certificateCount) {
            this.certificateCount = certificateCount;
        }

        public void setChangeCount(String changeCount) {
            this.changeCount = changeCount;
        }

        public void setCheckCount(String checkCount) {
            this.checkCount = checkCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCopyrightCount(String copyrightCount) {
            this.copyrightCount = copyrightCount;
        }

        public void setCopyrightWorksCount(String copyrightWorksCount) {
            this.copyrightWorksCount = copyrightWorksCount;
        }

        public void setCourtCount(String courtCount) {
            this.courtCount = courtCount;
        }

        public void setEquityCount(String equityCount) {
            this.equityCount = equityCount;
        }

        public void setFirmProductCount(String firmProductCount) {
            this.firmProductCount = firmProductCount;
        }

        public void setGoudiCount(String goudiCount) {
            this.goudiCount = goudiCount;
        }

        public void setIcpCount(String icpCount) {
            this.icpCount = icpCount;
        }

        /**
         * Replacing the id does not touch any other field, so an id and a company name set at
         * different times can belong to different records.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIllegalCount(String illegalCount) {
            this.illegalCount = illegalCount;
        }

        public void setImportAndExportCount(String importAndExportCount) {
            this.importAndExportCount = importAndExportCount;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setInvestCount(String investCount) {
            this.investCount = investCount;
        }

        public void setJingpinCount(String jingpinCount) {
            this.jingpinCount = jingpinCount;
        }

        public void setKeyPersonCount(String keyPersonCount) {
            this.keyPersonCount = keyPersonCount;
        }

        public void setLawsuitCount(String lawsuitCount) {
            this.lawsuitCount = lawsuitCount;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public void setPunishCount(String punishCount) {
            this.punishCount = punishCount;
        }

        public void setRecruitCount(String recruitCount) {
            this.recruitCount = recruitCount;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public void setRongziCount(String rongziCount) {
            this.rongziCount = rongziCount;
        }

        public void setStockAndFundCount(String stockAndFundCount) {
            this.stockAndFundCount = stockAndFundCount;
        }

        public void setTaxcreditCount(String taxcreditCount) {
            this.taxcreditCount = taxcreditCount;
        }

        public void setTeamMemberCount(String teamMemberCount) {
            this.teamMemberCount = teamMemberCount;
        }

        public void setTouziCount(String touziCount) {
            this.touziCount = touziCount;
        }

        public void setWechatCount(String wechatCount) {
            this.wechatCount = wechatCount;
        }

        public void setZhixingCount(String zhixingCount) {
            this.zhixingCount = zhixingCount;
        }

        /**
         * Getters return exactly what was last set, or null for a field never set. Nothing is
         * defaulted, trimmed or converted on the way out.
         */
        public String getAbnormalCount() {
            return abnormalCount;
        }

        public String getAnnouncementCount() {
            return announcementCount;
        }

        public String getApprovedDate() {
            return approvedDate;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getBondCount() {
            return bondCount;
        }

        public String getBranchCount() {
            return branchCount;
        }

        public String getCertificateCount() {
            return certificateCount;
        }

        public String getChangeCount() {
            return changeCount;
        }

        public String getCheckCount() {
            return checkCount;
        }

        /**
         * Returns the stored name as set; it may be null or empty if the source omitted it.
         */
        public String getCompanyName() {
            return companyName;
        }

        public String getCopyrightCount() {
            return copyrightCount;
        }

        public String getCopyrightWorksCount() {
            return copyrightWorksCount;
        }

        public String getCourtCount() {
            return courtCount;
        }

        public String getEquityCount() {
            return equityCount;
        }

        public String getFirmProductCount() {
            return firmProductCount;
        }

        public String getGoudiCount() {
            return goudiCount;
        }

        public String getIcpCount() {
            return icpCount;
        }

        public String getId() {
            return id;
        }

        public String getIllegalCount() {
            return illegalCount;
        }

        public String getImportAndExportCount() {
            return importAndExportCount;
        }

        public String getIndustry() {
            return industry;
        }

        public String getInvestCount() {
            return investCount;
        }

        public String getJingpinCount() {
            return jingpinCount;
        }

        public String getKeyPersonCount() {
            return keyPersonCount;
        }

        public String getLawsuitCount() {
            return lawsuitCount;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getPunishCount() {
            return punishCount;
        }

        public String getRecruitCount() {
            return recruitCount;
        }

        /**
         * Returned as the original text; callers that display or compare it must handle formatting
         * themselves.
         */
        public String getRegCapital() {
            return regCapital;
        }

        public String getRongziCount() {
            return rongziCount;
        }

        public String getStockAndFundCount() {
            return stockAndFundCount;
        }

        public String getTaxcreditCount() {
            return taxcreditCount;
        }

        public String getTeamMemberCount() {
            return teamMemberCount;
        }

        public String getTouziCount() {
            return touziCount;
        }

        public String getWechatCount() {
            return wechatCount;
        }

        public String getZhixingCount() {
            return zhixingCount;
        }
    }
}
