/*
 * Holds one parsed reply of the company search: an int code, a msg text and a Data page. Data
 * pairs totalElements with a list of Content rows. Each Content row carries one company's name,
 * legal person, capital, type, industry, create time and its region and industry codes, all as
 * text. Each getter returns its field as stored, so a part that was never set reads null, or 0 for
 * code and totalElements.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Response of enterprise/findCompanyInfo: one page of companies. */
public class SearchCompanyBean {

    /**
     * An int, so it reads 0 when it was never set.
     */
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
         * A count held apart from content, so it need not equal content.size(): content is one
         * page, and this is a separate total.
         */
        private int totalElements;
        private List<Content> content;

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }
    }

    /** One company of data.content. */
    public static class Content {

        /** "1" when the company is already claimed. */
        private String id;
        private String companyName;
        private String legalPersonName;
        /**
         * Kept as text, so any arithmetic on the capital needs the caller to parse it first.
         */
        private String regCapital;
        private String companyType;
        private String industry;
        /** Date text, "yyyy-MM-dd..."; the screens keep the first 10 characters. */
        private String createTime;
        private String provinceCode;
        private String cityCode;
        /**
         * industryFatherCode and industryCode are two separate text fields, stored as given, with
         * no check here that one belongs under the other.
         */
        private String industryFatherCode;
        private String industryCode;

        /**
         * Returns the raw text. Since it is a String, test it with equals("1") rather than ==.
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

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        /**
         * Returns the full text. Trimming it to 10 characters is left to the screens, and
         * substring(0, 10) throws on a value that is null or shorter than 10 characters.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getIndustryFatherCode() {
            return industryFatherCode;
        }

        public void setIndustryFatherCode(String industryFatherCode) {
            this.industryFatherCode = industryFatherCode;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }
    }
}
