/*
 * Holds the company summary response: code and msg, plus data with the identity fields, a follow
 * marker, one nested CompanyVo carrying only a name, and twenty-nine per-section counts. Every
 * value inside data is text and nothing here converts or checks it, so each count must be parsed
 * by whoever needs a number, and a key absent from the response leaves its field null. All getters
 * and setters are plain field access, with no shared state and no required call order.
 */
package com.bridavo.eye.model;

/**
 * Company summary from enterprise/information with type 0: identity fields plus one count per
 * section.
 */
public class CompanyBean {

    /**
     * Status of the call; read the data fields only after checking it.
     */
    private int code;
    /**
     * Null when the response carries no data object, so check it before any getter on it.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /** "1" when the requesting user follows this company. */
        private String id;
        /**
         * Top-level name; CompanyVo has a name of its own, and nothing here keeps the two equal.
         */
        private String companyName;
        /**
         * Text as sent; null when the response leaves it out.
         */
        private String legalPersonName;
        /**
         * Kept as the text sent, not parsed into a number, so any formatting happens where it is
         * shown.
         */
        private String regCapital;
        /**
         * Text as sent; no date parsing happens here, so whatever format the response uses reaches
         * the screen unchanged.
         */
        private String regDate;
        /**
         * Null when the response omits the nested object; only its name has a field, so any other
         * keys inside it are not kept.
         */
        private CompanyVo companyVo;
        /** Counts are text: null or "" disables the entry, and "0" still shows it. */
        private String announcementCount;
        /**
         * Follows the same null, empty and "0" rule as announcementCount; each count is
         * independent, so one missing value disables only its own entry.
         */
        private String bidCount;
        private String branchCount;
        private String certificateCount;
        private String changeCount;
        private String checkCount;
        private String copyrightCount;
        private String copyrightWorksCount;
        private String courtCount;
        private String equityCount;
        private String firmProductCount;
        private String icpCount;
        private String importAndExportCount;
        private String investCount;
        private String jingpinCount;
        private String keyPersonCount;
        private String lawsuitCount;
        private String patentCount;
        private String productCount;
        private String punishCount;
        private String recruitCount;
        private String rongziCount;
        private String stockAndFundCount;
        private String taxcreditCount;
        private String teamMemberCount;
        private String tmInfoCount;
        private String touziCount;
        private String wechatCount;
        private String zhixingCount;

        /**
         * Compare against the string "1"; null or any other text means the user does not follow
         * the company.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        /**
         * May return null; read getName() only after checking.
         */
        public CompanyVo getCompanyVo() {
            return companyVo;
        }

        /**
         * Replaces the nested object wholesale; passing null makes getCompanyVo() return null, so
         * readers of its name must check.
         */
        public void setCompanyVo(CompanyVo companyVo) {
            this.companyVo = companyVo;
        }

        /**
         * Returns the raw text; Integer.parseInt throws NumberFormatException on both null and "",
         * the two values that disable the entry, so test for them before parsing.
         */
        public String getAnnouncementCount() {
            return announcementCount;
        }

        public void setAnnouncementCount(String announcementCount) {
            this.announcementCount = announcementCount;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public String getBranchCount() {
            return branchCount;
        }

        public void setBranchCount(String branchCount) {
            this.branchCount = branchCount;
        }

        public String getCertificateCount() {
            return certificateCount;
        }

        public void setCertificateCount(String certificateCount) {
            this.certificateCount = certificateCount;
        }

        public String getChangeCount() {
            return changeCount;
        }

        public void setChangeCount(String changeCount) {
            this.changeCount = changeCount;
        }

        public String getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(String checkCount) {
            this.checkCount = checkCount;
        }

        public String getCopyrightCount() {
            return copyrightCount;
        }

        public void setCopyrightCount(String copyrightCount) {
            this.copyrightCount = copyrightCount;
        }

        public String getCopyrightWorksCount() {
            return copyrightWorksCount;
        }

        public void setCopyrightWorksCount(String copyrightWorksCount) {
            this.copyrightWorksCount = copyrightWorksCount;
        }

        public String getCourtCount() {
            return courtCount;
        }

        public void setCourtCount(String courtCount) {
            this.courtCount = courtCount;
        }

        public String getEquityCount() {
            return equityCount;
        }

        public void setEquityCount(String equityCount) {
            this.equityCount = equityCount;
        }

        public String getFirmProductCount() {
            return firmProductCount;
        }

        public void setFirmProductCount(String firmProductCount) {
            this.firmProductCount = firmProductCount;
        }

        public String getIcpCount() {
            return icpCount;
        }

        public void setIcpCount(String icpCount) {
            this.icpCount = icpCount;
        }

        public String getImportAndExportCount() {
            return importAndExportCount;
        }

        public void setImportAndExportCount(String importAndExportCount) {
            this.importAndExportCount = importAndExportCount;
        }

        public String getInvestCount() {
            return investCount;
        }

        public void setInvestCount(String investCount) {
            this.investCount = investCount;
        }

        public String getJingpinCount() {
            return jingpinCount;
        }

        public void setJingpinCount(String jingpinCount) {
            this.jingpinCount = jingpinCount;
        }

        public String getKeyPersonCount() {
            return keyPersonCount;
        }

        public void setKeyPersonCount(String keyPersonCount) {
            this.keyPersonCount = keyPersonCount;
        }

        public String getLawsuitCount() {
            return lawsuitCount;
        }

        public void setLawsuitCount(String lawsuitCount) {
            this.lawsuitCount = lawsuitCount;
        }

        public String getPatentCount() {
            return patentCount;
        }

        public void setPatentCount(String patentCount) {
            this.patentCount = patentCount;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getPunishCount() {
            return punishCount;
        }

        public void setPunishCount(String punishCount) {
            this.punishCount = punishCount;
        }

        public String getRecruitCount() {
            return recruitCount;
        }

        public void setRecruitCount(String recruitCount) {
            this.recruitCount = recruitCount;
        }

        public String getRongziCount() {
            return rongziCount;
        }

        public void setRongziCount(String rongziCount) {
            this.rongziCount = rongziCount;
        }

        public String getStockAndFundCount() {
            return stockAndFundCount;
        }

        public void setStockAndFundCount(String stockAndFundCount) {
            this.stockAndFundCount = stockAndFundCount;
        }

        public String getTaxcreditCount() {
            return taxcreditCount;
        }

        public void setTaxcreditCount(String taxcreditCount) {
            this.taxcreditCount = taxcreditCount;
        }

        public String getTeamMemberCount() {
            return teamMemberCount;
        }

        public void setTeamMemberCount(String teamMemberCount) {
            this.teamMemberCount = teamMemberCount;
        }

        public String getTmInfoCount() {
            return tmInfoCount;
        }

        public void setTmInfoCount(String tmInfoCount) {
            this.tmInfoCount = tmInfoCount;
        }

        public String getTouziCount() {
            return touziCount;
        }

        public void setTouziCount(String touziCount) {
            this.touziCount = touziCount;
        }

        public String getWechatCount() {
            return wechatCount;
        }

        public void setWechatCount(String wechatCount) {
            this.wechatCount = wechatCount;
        }

        public String getZhixingCount() {
            return zhixingCount;
        }

        public void setZhixingCount(String zhixingCount) {
            this.zhixingCount = zhixingCount;
        }

        /**
         * Mapped from a nested object of which only the name is needed; a separate value from
         * DataBean's companyName.
         */
        public static class CompanyVo {

            private String name;

            /**
             * Null when the nested object has no name key.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
