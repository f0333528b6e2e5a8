/*
 * Wraps the company lookup response; its DataBean holds thirteen registration fields, all text,
 * and is Parcelable so a found company can be handed to another screen as one object. Only
 * DataBean implements Parcelable, so the outer envelope with code and msg stays with the screen
 * that made the call. A Parcel keeps values by position, not by name, which is why the Parcel
 * constructor and writeToParcel list the fields in one fixed order.
 */
package com.bridavo.eye.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response of api/getCompanyInfo. Null data or a null companyName means the company was not found.
 */
public class HeightSearchBean {

    private int code;
    /**
     * Check this before getCompanyName(); calling a getter on a null data throws
     * NullPointerException.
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

    public static class DataBean implements Parcelable {

        private String companyName;
        private String companyType;
        private String legalPersonName;
        private String regDate;
        private String regCapital;
        /**
         * Text as sent, like every field here; nothing maps it to a fixed set of states.
         */
        private String regStatus;
        private String operating;
        private String approvedDate;
        private String industry;
        private String regOrgans;
        private String regAddress;
        private String socialCreditCode;
        private String businessScope;

        /**
         * Leaves every field null for the setters to fill; the Parcel constructor is the other way
         * to build one.
         */
        public DataBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes; for example, swapping regDate and
         * regCapital here alone would show the capital where the date belongs once the object
         * crosses screens.
         */
        protected DataBean(Parcel in) {
            companyName = in.readString();
            companyType = in.readString();
            legalPersonName = in.readString();
            regDate = in.readString();
            regCapital = in.readString();
            regStatus = in.readString();
            operating = in.readString();
            approvedDate = in.readString();
            industry = in.readString();
            regOrgans = in.readString();
            regAddress = in.readString();
            socialCreditCode = in.readString();
            businessScope = in.readString();
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public String getRegStatus() {
            return regStatus;
        }

        public void setRegStatus(String regStatus) {
            this.regStatus = regStatus;
        }

        public String getOperating() {
            return operating;
        }

        public void setOperating(String operating) {
            this.operating = operating;
        }

        public String getApprovedDate() {
            return approvedDate;
        }

        public void setApprovedDate(String approvedDate) {
            this.approvedDate = approvedDate;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getRegOrgans() {
            return regOrgans;
        }

        public void setRegOrgans(String regOrgans) {
            this.regOrgans = regOrgans;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public void setRegAddress(String regAddress) {
            this.regAddress = regAddress;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor; a field written but not read, or read but not
            // written, shifts or loses every value after it.
            dest.writeString(companyName);
            dest.writeString(companyType);
            dest.writeString(legalPersonName);
            dest.writeString(regDate);
            dest.writeString(regCapital);
            dest.writeString(regStatus);
            dest.writeString(operating);
            dest.writeString(approvedDate);
            dest.writeString(industry);
            dest.writeString(regOrgans);
            dest.writeString(regAddress);
            dest.writeString(socialCreditCode);
            dest.writeString(businessScope);
        }

        @Override
        public int describeContents() {
            // 0 because only strings are written, no file descriptors.
            return 0;
        }

        /**
         * Required by Parcelable; Android calls createFromParcel to rebuild a DataBean on the
         * receiving side and newArray for typed arrays.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
