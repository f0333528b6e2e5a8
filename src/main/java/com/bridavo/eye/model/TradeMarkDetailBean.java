/*
 * Holds a nested, mutable tree of values: a top-level object with an int, a String and one
 * DataBean, which in turn holds plain values, three single nested objects and lists of further
 * nested objects. Every class here is a plain holder with private fields, public getter and setter
 * pairs and only the implicit no-argument constructor. No method computes, checks or converts
 * anything, so each getter returns exactly what its setter last stored, including null, zero and
 * the very list object passed in. The nested classes are static, so any of them can be created on
 * its own without an enclosing instance.
 */
package com.bridavo.eye.model;

import java.util.List;

/**
 * Root of the tree. A fresh instance has code 0, data null and msg null, so readers must
 * null-check getData before reaching into any nested bean.
 */
public class TradeMarkDetailBean {

    /**
     * Stored as a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Every other value in the file hangs below this one reference; it stays null until setData is
     * called.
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

    /**
     * Stores the caller's object itself, so later changes made through that object show up through
     * getData as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be built apart from any TradeMarkDetailBean instance. Each reference
     * field, lists included, is null until set, and each int is 0, so callers reading a partly
     * filled instance must check every level.
     */
    public static class DataBean {

        private String classify;
        private String img;
        private TrBaseInfoBean trBaseInfo;
        private TrAgentsInfoBean trAgentsInfo;
        private TrApplicantInfoBean trApplicantInfo;
        /**
         * Primitive int defaulting to 0; nothing in this class limits which values it may hold.
         */
        private int spiderTaskStatus;
        private String groups;
        private TrRegInfoBean trRegInfo;
        /**
         * The same kind of value also appears as trApplyNum in TrBaseInfoBean and applyNum in
         * TrRegInfoBean. These are three independent fields and no code here keeps them equal, so
         * setting one leaves the other two unchanged.
         */
        private String trApplyNum;
        private List<TrGroupsBean> trGroups;
        private List<TrNoticesBean> trNotices;
        /**
         * Declared with a wildcard, so readers see elements only as Object, and through this type
         * nothing but null can be added; the setter accepts a list of any element type.
         */
        private List<?> unApplyGroup;
        private List<TrProcesBean> trProces;
        private List<TrImageFeaturesBean> trImageFeatures;
        /**
         * Kept apart from the single String groups and from the trGroups list; nothing here
         * derives one from another or checks that they agree.
         */
        private List<String> hasApplyGroup;

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public TrBaseInfoBean getTrBaseInfo() {
            return trBaseInfo;
        }

        public void setTrBaseInfo(TrBaseInfoBean trBaseInfo) {
            this.trBaseInfo = trBaseInfo;
        }

        public TrAgentsInfoBean getTrAgentsInfo() {
            return trAgentsInfo;
        }

        public void setTrAgentsInfo(TrAgentsInfoBean trAgentsInfo) {
            this.trAgentsInfo = trAgentsInfo;
        }

        public TrApplicantInfoBean getTrApplicantInfo() {
            return trApplicantInfo;
        }

        public void setTrApplicantInfo(TrApplicantInfoBean trApplicantInfo) {
            this.trApplicantInfo = trApplicantInfo;
        }

        public int getSpiderTaskStatus() {
            return spiderTaskStatus;
        }

        public void setSpiderTaskStatus(int spiderTaskStatus) {
            this.spiderTaskStatus = spiderTaskStatus;
        }

        public String getGroups() {
            return groups;
        }

        public void setGroups(String groups) {
            this.groups = groups;
        }

        public TrRegInfoBean getTrRegInfo() {
            return trRegInfo;
        }

        public void setTrRegInfo(TrRegInfoBean trRegInfo) {
            this.trRegInfo = trRegInfo;
        }

        public String getTrApplyNum() {
            return trApplyNum;
        }

        public void setTrApplyNum(String trApplyNum) {
            this.trApplyNum = trApplyNum;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this bean; the result is null if the setter was never called.
         */
        public List<TrGroupsBean> getTrGroups() {
            return trGroups;
        }

        /**
         * Keeps the caller's reference, so the caller and this bean share one list from here on.
         */
        public void setTrGroups(List<TrGroupsBean> trGroups) {
            this.trGroups = trGroups;
        }

        public List<TrNoticesBean> getTrNotices() {
            return trNotices;
        }

        public void setTrNotices(List<TrNoticesBean> trNotices) {
            this.trNotices = trNotices;
        }

        /**
         * The result can only be read as elements of an unknown type; callers needing a specific
         * type must cast each element themselves.
         */
        public List<?> getUnApplyGroup() {
            return unApplyGroup;
        }

        public void setUnApplyGroup(List<?> unApplyGroup) {
            this.unApplyGroup = unApplyGroup;
        }

        public List<TrProcesBean> getTrProces() {
            return trProces;
        }

        public void setTrProces(List<TrProcesBean> trProces) {
            this.trProces = trProces;
        }

        public List<TrImageFeaturesBean> getTrImageFeatures() {
            return trImageFeatures;
        }

        public void setTrImageFeatures(List<TrImageFeaturesBean> trImageFeatures) {
            this.trImageFeatures = trImageFeatures;
        }

        public List<String> getHasApplyGroup() {
            return hasApplyGroup;
        }

        public void setHasApplyGroup(List<String> hasApplyGroup) {
            this.hasApplyGroup = hasApplyGroup;
        }

        /**
         * All date-like values are plain Strings with no parsing or format check, so they come
         * back in whatever form was stored. Its trRegDate is a separate field from the one in
         * TrRegInfoBean and may differ from it.
         */
        public static class TrBaseInfoBean {

            private String trName;
            private String trRegDate;
            private String trApplyNum;
            private String trApplyDate;
            private String trCategory;
            /**
             * This and the other two int fields below default to 0 when unset; no range is
             * enforced.
             */
            private int sourcetype;
            private int blindperiod;
            /**
             * A single String; any splitting into separate tags is left to callers.
             */
            private String tags;
            private int needAttention;

            public String getTrCategory() {
                return trCategory;
            }

            public void setTrCategory(String trCategory) {
                this.trCategory = trCategory;
            }

            public String getTrName() {
                return trName;
            }

            public void setTrName(String trName) {
                this.trName = trName;
            }

            public String getTrRegDate() {
                return trRegDate;
            }

            public void setTrRegDate(String trRegDate) {
                this.trRegDate = trRegDate;
            }

            public String getTrApplyNum() {
                return trApplyNum;
            }

            public void setTrApplyNum(String trApplyNum) {
                this.trApplyNum = trApplyNum;
            }

            public String getTrApplyDate() {
                return trApplyDate;
            }

            public void setTrApplyDate(String trApplyDate) {
                this.trApplyDate = trApplyDate;
            }

            public int getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(int sourcetype) {
                this.sourcetype = sourcetype;
            }

            public int getBlindperiod() {
                return blindperiod;
            }

            public void setBlindperiod(int blindperiod) {
                this.blindperiod = blindperiod;
            }

            public int getNeedAttention() {
                return needAttention;
            }

            public void setNeedAttention(int needAttention) {
                this.needAttention = needAttention;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }

        /**
         * Wraps exactly one String, which is null until set.
         */
        public static class TrAgentsInfoBean {

            private String agentsName;

            public String getAgentsName() {
                return agentsName;
            }

            public void setAgentsName(String agentsName) {
                this.agentsName = agentsName;
            }
        }

        /**
         * Every field is a String and is null until set; nothing checks length, format or that any
         * pair of fields is filled in together.
         */
        public static class TrApplicantInfoBean {

            private String chnName;
            private String idCardNo;
            private String enName;
            private String enAddress;
            /**
             * Kept under its name as it stands; the getter and setter pass the value through
             * unchanged.
             */
            private String sqr3;
            private String sqr2;
            private String chnAddress;

            public String getChnName() {
                return chnName;
            }

            public void setChnName(String chnName) {
                this.chnName = chnName;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public String getEnAddress() {
                return enAddress;
            }

            public void setEnAddress(String enAddress) {
                this.enAddress = enAddress;
            }

            public String getSqr3() {
                return sqr3;
            }

            public void setSqr3(String sqr3) {
                this.sqr3 = sqr3;
            }

            public String getSqr2() {
                return sqr2;
            }

            public void setSqr2(String sqr2) {
                this.sqr2 = sqr2;
            }

            public String getChnAddress() {
                return chnAddress;
            }

            public void setChnAddress(String chnAddress) {
                this.chnAddress = chnAddress;
            }
        }

        /**
         * Mixes date-like Strings with two int fields. isShare is a String rather than a boolean,
         * so callers have to compare it as text, and a null here means it was never set.
         */
        public static class TrRegInfoBean {

            private String applyNum;
            private String exclusivelyEndDate;
            private String preApprovalDate;
            private String trRegDate;
            /**
             * Primitive int, so an unset value reads as 0.
             */
            private int hasXuzhan;
            private String exclusivelyStartDate;
            /**
             * Stored and returned unchanged, like the other Strings here; no relation to
             * exclusivelyEndDate or the other dates is enforced.
             */
            private String yxqrq;
            /**
             * Defaults to 0; this class gives the number no fixed set of values.
             */
            private int colorgroup;
            private String trialNum;
            private String trType;
            private String isShare;
            private String hqzdrq;

            public String getPreApprovalDate() {
                return preApprovalDate;
            }

            public void setPreApprovalDate(String preApprovalDate) {
                this.preApprovalDate = preApprovalDate;
            }

            public String getTrRegDate() {
                return trRegDate;
            }

            public void setTrRegDate(String trRegDate) {
                this.trRegDate = trRegDate;
            }

            public String getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(String applyNum) {
                this.applyNum = applyNum;
            }

            public String getExclusivelyEndDate() {
                return exclusivelyEndDate;
            }

            public void setExclusivelyEndDate(String exclusivelyEndDate) {
                this.exclusivelyEndDate = exclusivelyEndDate;
            }

            public int getHasXuzhan() {
                return hasXuzhan;
            }

            public void setHasXuzhan(int hasXuzhan) {
                this.hasXuzhan = hasXuzhan;
            }

            public String getExclusivelyStartDate() {
                return exclusivelyStartDate;
            }

            public void setExclusivelyStartDate(String exclusivelyStartDate) {
                this.exclusivelyStartDate = exclusivelyStartDate;
            }

            public String getYxqrq() {
                return yxqrq;
            }

            public void setYxqrq(String yxqrq) {
                this.yxqrq = yxqrq;
            }

            public int getColorgroup() {
                return colorgroup;
            }

            public void setColorgroup(int colorgroup) {
                this.colorgroup = colorgroup;
            }

            public String getTrialNum() {
                return trialNum;
            }

            public void setTrialNum(String trialNum) {
                this.trialNum = trialNum;
            }

            public String getTrType() {
                return trType;
            }

            public void setTrType(String trType) {
                this.trType = trType;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getHqzdrq() {
                return hqzdrq;
            }

            public void setHqzdrq(String hqzdrq) {
                this.hqzdrq = hqzdrq;
            }
        }

        /**
         * One entry of the trGroups list. delflag and flag are plain ints with no meaning enforced
         * here, so entries of any flag value stay in the list unless callers filter them.
         */
        public static class TrGroupsBean {

            private int delflag;
            /**
             * Only stored; nothing sorts the list by it. For example, an entry with displayOrder 1
             * placed at index 3 of trGroups stays at index 3 unless a caller sorts the list.
             */
            private int displayOrder;
            private String eventinfo;
            private String groupName;
            private int flag;
            private String group;

            public String getEventinfo() {
                return eventinfo;
            }

            public void setEventinfo(String eventinfo) {
                this.eventinfo = eventinfo;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public int getDelflag() {
                return delflag;
            }

            public void setDelflag(int delflag) {
                this.delflag = delflag;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }
        }

        /**
         * One entry of the trNotices list. category is an int and categoryName a separate String,
         * and nothing ties one to the other, so they can disagree.
         */
        public static class TrNoticesBean {

            /**
             * Kept apart from applyUserName; neither field is built from the other.
             */
            private String applyUserNameAndIdCard;
            private int issue;
            private String trName;
            private String applyUserName;
            /**
             * Plain int defaulting to 0; nothing limits how many notices in one list may carry a
             * non-zero value.
             */
            private int lastest;
            /**
             * Along with issue, defaults to 0 when not set, so 0 may mean either unset or a real
             * 0.
             */
            private int page;
            private String categoryDate;
            private int category;
            private String categoryName;

            public int getLastest() {
                return lastest;
            }

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public int getIssue() {
                return issue;
            }

            public void setIssue(int issue) {
                this.issue = issue;
            }

            public String getTrName() {
                return trName;
            }

            public void setTrName(String trName) {
                this.trName = trName;
            }

            public String getApplyUserNameAndIdCard() {
                return applyUserNameAndIdCard;
            }

            public void setApplyUserNameAndIdCard(String applyUserNameAndIdCard) {
                this.applyUserNameAndIdCard = applyUserNameAndIdCard;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public String getCategoryDate() {
                return categoryDate;
            }

            public void setCategoryDate(String categoryDate) {
                this.categoryDate = categoryDate;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }

        /**
         * One entry of the trProces list. processdate is a String, so any time ordering of entries
         * has to be done by callers; the list keeps whatever order it was given.
         */
        public static class TrProcesBean {

            private int lastest;
            private String processItem;
            private String processItemName;
            private String processdate;
            /**
             * An int flag defaulting to 0; this class attaches no rule to its values.
             */
            private int manualFlag;
            private int displayOrder;

            public int getLastest() {
                return lastest;
            }

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public String getProcessdate() {
                return processdate;
            }

            public void setProcessdate(String processdate) {
                this.processdate = processdate;
            }

            public int getManualFlag() {
                return manualFlag;
            }

            public void setManualFlag(int manualFlag) {
                this.manualFlag = manualFlag;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public String getProcessItem() {
                return processItem;
            }

            public void setProcessItem(String processItem) {
                this.processItem = processItem;
            }

            public String getProcessItemName() {
                return processItemName;
            }

            public void setProcessItemName(String processItemName) {
                this.processItemName = processItemName;
            }
        }

        /**
         * Holds a single String named code, a separate field from the int code of the root object
         * despite the shared name.
         */
        public static class TrImageFeaturesBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
