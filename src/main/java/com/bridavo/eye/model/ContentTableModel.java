/*
 * One row of the viewed-companies table, stored through LitePal's DataSupport, whose base class
 * turns each private field into a column and supplies the save and query methods. The same object
 * also travels inside a Bundle as Serializable. All nine values are text, createTime included.
 */
package com.bridavo.eye.model;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/** Stored row: a company the user viewed. Also put into a Bundle, hence Serializable. */
public class ContentTableModel extends DataSupport implements Serializable {

    /**
     * Fixed so a serialized copy still reads back after compatible changes to the class; without
     * it, an edit to the fields could change the computed value and make older copies fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    private String companyName;
    private String regCapital;
    private String legalPersonName;
    private String companyType;
    private String createTime;
    /**
     * Spelled as the callers use it (setCompanayId); it is the company id from search, not the row
     * id.
     */
    private String companayId;
    private String cityCode;
    private String industryCode;
    /**
     * Parent of industryCode; the two are set separately and nothing here keeps them consistent.
     */
    private String industryFatherCode;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompanayId() {
        return companayId;
    }

    public void setCompanayId(String companayId) {
        this.companayId = companayId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getIndustryFatherCode() {
        return industryFatherCode;
    }

    public void setIndustryFatherCode(String industryFatherCode) {
        this.industryFatherCode = industryFatherCode;
    }
}
