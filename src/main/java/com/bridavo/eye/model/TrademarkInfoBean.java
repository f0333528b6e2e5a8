/*
 * Holds a nested data graph: a top-level int status code and a message around a Data payload,
 * whose fields and lists carry trademark-related values such as applicant details, base and
 * registration info, an agent, groups, processing steps, notices and image feature codes. Every
 * member is a private field with a plain getter and setter, and nothing here validates, converts
 * or cross-links values, so callers may fill and read the graph in any order. All nested types are
 * non-static inner classes, so each instance needs an enclosing one: a Data is built as bean.new
 * Data(), and a TrGroups as data.new TrGroups(). Setters keep the exact references they receive,
 * so lists and Date objects stay shared with whoever passed them in.
 */
package com.bridavo.eye.model;

import java.util.Date;
import java.util.List;

/**
 * Top-level envelope; equals and hashCode are inherited from Object, so two beans holding the same
 * values still compare by identity.
 */
public class TrademarkInfoBean {
    /**
     * Defaults to 0 when never set, so an unset code and an explicit 0 read the same through
     * getCode.
     */
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getTrBaseInfo() throws
     * NullPointerException on an envelope that was never filled.
     */
    private Data data;
    /**
     * Null by default; no code here derives it from code or data.
     */
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any Data instance is accepted, including one created through a different TrademarkInfoBean;
     * the hidden outer reference inside a Data is fixed when it is constructed and is not changed
     * by this call.
     */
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
     * Non-static, so every Data holds a hidden reference to the TrademarkInfoBean it was created
     * from and cannot be constructed without one.
     */
    public class Data {

        private String classify;
        private TrApplicantInfo trApplicantInfo;
        /**
         * Stays null until set; null and an empty list are different states, and callers iterating
         * getTrGroups must check for null first.
         */
        private List<TrGroups> trGroups;
        private TrBaseInfo trBaseInfo;
        private TrAgentsInfo trAgentsInfo;
        /**
         * A plain int that reads as 0 when never set; any value is accepted and none is
         * interpreted here.
         */
        private int spiderTaskStatus;
        private TrRegInfo trRegInfo;
        private List<TrProces> trProces;
        private List<TrNotices> trNotices;
        private List<TrImageFeatures> trImageFeatures;
        /**
         * Independent of TrBaseInfo.trApplyNum and TrRegInfo.applyNum: setting one leaves the
         * others unchanged, so any consistency between them must be kept by the caller.
         */
        private String trApplyNum;
        /**
         * A single String with no link to TrApplicantInfo's separate chnName and idCardNo fields;
         * nothing here builds or splits it.
         */
        private String nameAndCardNo;

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getClassify() {
            return classify;
        }

        public void setTrApplicantInfo(TrApplicantInfo trApplicantInfo) {
            this.trApplicantInfo = trApplicantInfo;
        }

        public TrApplicantInfo getTrApplicantInfo() {
            return trApplicantInfo;
        }

        /**
         * Stores the list reference itself, so later changes the caller makes to that list show
         * through getTrGroups, and callers of the getter can edit the stored list in place.
         */
        public void setTrGroups(List<TrGroups> trGroups) {
            this.trGroups = trGroups;
        }

        public List<TrGroups> getTrGroups() {
            return trGroups;
        }

        public void setTrBaseInfo(TrBaseInfo trBaseInfo) {
            this.trBaseInfo = trBaseInfo;
        }

        public TrBaseInfo getTrBaseInfo() {
            return trBaseInfo;
        }

        public void setTrAgentsInfo(TrAgentsInfo trAgentsInfo) {
            this.trAgentsInfo = trAgentsInfo;
        }

        public TrAgentsInfo getTrAgentsInfo() {
            return trAgentsInfo;
        }

        public void setSpiderTaskStatus(int spiderTaskStatus) {
            this.spiderTaskStatus = spiderTaskStatus;
        }

        public int getSpiderTaskStatus() {
            return spiderTaskStatus;
        }

        public void setTrRegInfo(TrRegInfo trRegInfo) {
            this.trRegInfo = trRegInfo;
        }

        public TrRegInfo getTrRegInfo() {
            return trRegInfo;
        }

        /**
         * Same sharing as setTrGroups: the list is kept by reference, not copied.
         */
        public void setTrProces(List<TrProces> trProces) {
            this.trProces = trProces;
        }

        public List<TrProces> getTrProces() {
            return trProces;
        }

        public void setTrNotices(List<TrNotices> trNotices) {
            this.trNotices = trNotices;
        }

        public List<TrNotices> getTrNotices() {
            return trNotices;
        }

        public void setTrImageFeatures(List<TrImageFeatures> trImageFeatures) {
            this.trImageFeatures = trImageFeatures;
        }

        public List<TrImageFeatures> getTrImageFeatures() {
            return trImageFeatures;
        }

        public void setTrApplyNum(String trApplyNum) {
            this.trApplyNum = trApplyNum;
        }

        public String getTrApplyNum() {
            return trApplyNum;
        }

        public void setNameAndCardNo(String nameAndCardNo) {
            this.nameAndCardNo = nameAndCardNo;
        }

        public String getNameAndCardNo() {
            return nameAndCardNo;
        }

        /**
         * Inner class of Data, so it is created as data.new TrApplicantInfo() and keeps a
         * reference to that Data.
         */
        public class TrApplicantInfo {

            private String chnName;
            private String idCardNo;
            private String enName;
            private String enAddress;
            /**
             * sqr3 and sqr2 are stored and returned as given; no other code here reads them.
             */
            private String sqr3;
            private String sqr2;
            private String chnAddress;

            public void setChnName(String chnName) {
                this.chnName = chnName;
            }

            public String getChnName() {
                return chnName;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnAddress(String enAddress) {
                this.enAddress = enAddress;
            }

            public String getEnAddress() {
                return enAddress;
            }

            public void setSqr3(String sqr3) {
                this.sqr3 = sqr3;
            }

            public String getSqr3() {
                return sqr3;
            }

            public void setSqr2(String sqr2) {
                this.sqr2 = sqr2;
            }

            public String getSqr2() {
                return sqr2;
            }

            public void setChnAddress(String chnAddress) {
                this.chnAddress = chnAddress;
            }

            public String getChnAddress() {
                return chnAddress;
            }

        }

        /**
         * One entry of the trGroups list; needs a Data instance to be constructed.
         */
        public class TrGroups {

            private String eventinfo;
            private String groupName;
            private int flag;
            /**
             * Only stored; the order of trGroups is whatever list the setter received, and nothing
             * here sorts by this value.
             */
            private int displayOrder;
            /**
             * Reads as 0 when unset; getTrGroups returns every entry whatever its delflag, so no
             * filtering happens here.
             */
            private int delflag;
            private String group;

            public void setEventinfo(String eventinfo) {
                this.eventinfo = eventinfo;
            }

            public String getEventinfo() {
                return eventinfo;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public int getFlag() {
                return flag;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDelflag(int delflag) {
                this.delflag = delflag;
            }

            public int getDelflag() {
                return delflag;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public String getGroup() {
                return group;
            }

        }

        /**
         * Inner class of Data, reached through getTrBaseInfo and null until setTrBaseInfo is
         * called.
         */
        public class TrBaseInfo {

            private String trCategory;
            private String trName;
            /**
             * java.util.Date is mutable and is shared, not copied, so calling setTime on the Date
             * returned by getTrRegDate changes this bean's stored value too.
             */
            private Date trRegDate;
            private String trApplyNum;
            private Date trApplyDate;
            /**
             * sourcetype, blindperiod and needAttention are ints that default to 0 and accept any
             * value, negatives included.
             */
            private int sourcetype;
            private int blindperiod;
            private int needAttention;
            /**
             * Held as one String; no splitting or joining of tags happens here.
             */
            private String tags;

            public void setTrCategory(String trCategory) {
                this.trCategory = trCategory;
            }

            public String getTrCategory() {
                return trCategory;
            }

            public void setTrName(String trName) {
                this.trName = trName;
            }

            public String getTrName() {
                return trName;
            }

            public void setTrRegDate(Date trRegDate) {
                this.trRegDate = trRegDate;
            }

            public Date getTrRegDate() {
                return trRegDate;
            }

            public void setTrApplyNum(String trApplyNum) {
                this.trApplyNum = trApplyNum;
            }

            public String getTrApplyNum() {
                return trApplyNum;
            }

            public void setTrApplyDate(Date trApplyDate) {
                this.trApplyDate = trApplyDate;
            }

            public Date getTrApplyDate() {
                return trApplyDate;
            }

            public void setSourcetype(int sourcetype) {
                this.sourcetype = sourcetype;
            }

            public int getSourcetype() {
                return sourcetype;
            }

            public void setBlindperiod(int blindperiod) {
                this.blindperiod = blindperiod;
            }

            public int getBlindperiod() {
                return blindperiod;
            }

            public void setNeedAttention(int needAttention) {
                this.needAttention = needAttention;
            }

            public int getNeedAttention() {
                return needAttention;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getTags() {
                return tags;
            }

        }

        /**
         * Carries just one agent name rather than a list.
         */
        public class TrAgentsInfo {

            private String agentsName;

            public void setAgentsName(String agentsName) {
                this.agentsName = agentsName;
            }

            public String getAgentsName() {
                return agentsName;
            }

        }

        /**
         * Inner class of Data; several names here repeat fields from TrBaseInfo but are stored
         * separately.
         */
        public class TrRegInfo {

            /**
             * Separate from Data.trApplyNum and TrBaseInfo.trApplyNum; the three can disagree if
             * set differently.
             */
            private String applyNum;
            private Date exclusivelyEndDate;
            /**
             * An int rather than a boolean, so any integer is accepted and callers decide how to
             * read it.
             */
            private int hasXuzhan;
            private Date exclusivelyStartDate;
            /**
             * yxqrq and hqzdrq are kept as the String received, unlike the Date fields beside
             * them; this class does no parsing or formatting on them.
             */
            private String yxqrq;
            private int colorgroup;
            private String trialNum;
            private String trType;
            /**
             * A String, not a boolean, so callers compare it as text.
             */
            private String isShare;
            private String hqzdrq;
            /**
             * Independent of TrBaseInfo.trRegDate; updating one Date does not touch the other.
             */
            private Date trRegDate;
            private Date preApprovalDate;

            /**
             * Keeps the caller's Date object, so mutating it afterwards changes the value this
             * getter returns.
             */
            public void setPreApprovalDate(Date preApprovalDate) {
                this.preApprovalDate = preApprovalDate;
            }

            public Date getPreApprovalDate() {
                return preApprovalDate;
            }

            public void setTrRegDate(Date trRegDate) {
                this.trRegDate = trRegDate;
            }

            public Date getTrRegDate() {
                return trRegDate;
            }

            public void setApplyNum(String applyNum) {
                this.applyNum = applyNum;
            }

            public String getApplyNum() {
                return applyNum;
            }

            public void setExclusivelyEndDate(Date exclusivelyEndDate) {
                this.exclusivelyEndDate = exclusivelyEndDate;
            }

            public Date getExclusivelyEndDate() {
                return exclusivelyEndDate;
            }

            public void setHasXuzhan(int hasXuzhan) {
                this.hasXuzhan = hasXuzhan;
            }

            public int getHasXuzhan() {
                return hasXuzhan;
            }

            public void setExclusivelyStartDate(Date exclusivelyStartDate) {
                this.exclusivelyStartDate = exclusivelyStartDate;
            }

            public Date getExclusivelyStartDate() {
                return exclusivelyStartDate;
            }

            public void setYxqrq(String yxqrq) {
                this.yxqrq = yxqrq;
            }

            public String getYxqrq() {
                return yxqrq;
            }

            public void setColorgroup(int colorgroup) {
                this.colorgroup = colorgroup;
            }

            public int getColorgroup() {
                return colorgroup;
            }

            public void setTrialNum(String trialNum) {
                this.trialNum = trialNum;
            }

            public String getTrialNum() {
                return trialNum;
            }

            public void setTrType(String trType) {
                this.trType = trType;
            }

            public String getTrType() {
                return trType;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setHqzdrq(String hqzdrq) {
                this.hqzdrq = hqzdrq;
            }

            public String getHqzdrq() {
                return hqzdrq;
            }

        }

        /**
         * One step in the trProces list; entries are kept in the order of the list passed to
         * setTrProces.
         */
        public class TrProces {

            private String processItemName;
            /**
             * Null until set; a caller sorting steps by this date must handle null entries.
             */
            private Date processdate;
            private int manualFlag;
            private int displayOrder;
            private String processItem;
            /**
             * The setter accepts any int on any number of entries, so several items in one list
             * may carry the same lastest value.
             */
            private int lastest;

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public int getLastest() {
                return lastest;
            }

            public void setProcessdate(Date processdate) {
                this.processdate = processdate;
            }

            public Date getProcessdate() {
                return processdate;
            }

            public void setManualFlag(int manualFlag) {
                this.manualFlag = manualFlag;
            }

            public int getManualFlag() {
                return manualFlag;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setProcessItem(String processItem) {
                this.processItem = processItem;
            }

            public String getProcessItem() {
                return processItem;
            }

            public void setProcessItemName(String processItemName) {
                this.processItemName = processItemName;
            }

            public String getProcessItemName() {
                return processItemName;
            }

        }

        /**
         * One entry of the trNotices list; needs a Data instance to be constructed.
         */
        public class TrNotices {

            /**
             * issue and page default to 0, which cannot be told apart from an explicit 0.
             */
            private int issue;
            private int page;
            private String trName;
            private String categoryName;
            /**
             * Set independently of applyUserName; changing one leaves the other as it was.
             */
            private String applyUserNameAndIdCard;
            private int lastest;
            /**
             * The int category and the String categoryName are not mapped to each other here, so
             * both must be set to keep them consistent.
             */
            private int category;
            private String applyUserName;
            private Date categoryDate;

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public int getLastest() {
                return lastest;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setIssue(int issue) {
                this.issue = issue;
            }

            public int getIssue() {
                return issue;
            }

            public void setTrName(String trName) {
                this.trName = trName;
            }

            public String getTrName() {
                return trName;
            }

            public void setApplyUserNameAndIdCard(String applyUserNameAndIdCard) {
                this.applyUserNameAndIdCard = applyUserNameAndIdCard;
            }

            public String getApplyUserNameAndIdCard() {
                return applyUserNameAndIdCard;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPage() {
                return page;
            }

            public void setCategoryDate(Date categoryDate) {
                this.categoryDate = categoryDate;
            }

            public Date getCategoryDate() {
                return categoryDate;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getCategory() {
                return category;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCategoryName() {
                return categoryName;
            }

        }

        /**
         * Holds a single String; like the others it is created through a Data instance.
         */
        public class TrImageFeatures {

            /**
             * Shadows the envelope's int code: inside this class, code means this String, and the
             * outer one is reachable only as TrademarkInfoBean.this.code.
             */
            private String code;

            /**
             * Sets this feature's String code, not the envelope's int status code.
             */
            public void setCode(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }

        }

    }
}
