/*
 * Persistable form of one trademark search entry: it extends LitePal's DataSupport, so instances
 * gain that library's save and query operations. Its fields repeat the names and types of
 * SearchTrademarkBean.Data.Trademark, except that img and applyDateStr are absent and the
 * identifier lives in a field named ids. All members are plain accessors that store and return
 * what they are given.
 */
package com.bridavo.eye.model;

import java.util.Date;

import org.litepal.crud.DataSupport;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until its setter runs.
 */
public class Tadmark extends DataSupport {
    private String country;
    private String agent;
    private String city;
    private String idCardNo;
    private String registerTrialNo;
    private String nameCN;
    private String applicantEN;
    private String nameEN;
    private String needAttention;
    private String newProcess;
    private String province;
    private String lastFlow;
    private String nameNUM;
    private String ids;
    private String applicantId;
    /**
     * The three Date fields keep the given mutable Date reference. Later changes to that Date
     * object show up here.
     */
    private Date firstTrialDate;
    private String groups;
    private String nameText;
    private String applicant;
    private String brandType;
    private String name;
    private String progress;
    private String hasExtension;
    private Date newProcessDate;
    private String category;
    private Date applyDate;
    private String firstTrialNo;
    private String register;
    /**
     * A String status, so comparisons must use equals rather than ==. Null is stored as given.
     */
    private String status;

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setRegisterTrialNo(String registerTrialNo) {
        this.registerTrialNo = registerTrialNo;
    }

    public String getRegisterTrialNo() {
        return registerTrialNo;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setApplicantEN(String applicantEN) {
        this.applicantEN = applicantEN;
    }

    public String getApplicantEN() {
        return applicantEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public String getNameEN() {
        return nameEN;
    }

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

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setLastFlow(String lastFlow) {
        this.lastFlow = lastFlow;
    }

    public String getLastFlow() {
        return lastFlow;
    }

    public void setNameNUM(String nameNUM) {
        this.nameNUM = nameNUM;
    }

    public String getNameNUM() {
        return nameNUM;
    }

    /**
     * Writes the ids field. setId(null) clears it with no check.
     */
    public void setId(String ids) {
        this.ids = ids;
    }

    public String getId() {
        return ids;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setFirstTrialDate(Date firstTrialDate) {
        this.firstTrialDate = firstTrialDate;
    }

    public Date getFirstTrialDate() {
        return firstTrialDate;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getGroups() {
        return groups;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getNameText() {
        return nameText;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }

    public void setHasExtension(String hasExtension) {
        this.hasExtension = hasExtension;
    }

    public String getHasExtension() {
        return hasExtension;
    }

    public void setNewProcessDate(Date newProcessDate) {
        this.newProcessDate = newProcessDate;
    }

    public Date getNewProcessDate() {
        return newProcessDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setFirstTrialNo(String firstTrialNo) {
        this.firstTrialNo = firstTrialNo;
    }

    public String getFirstTrialNo() {
        return firstTrialNo;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegister() {
        return register;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
