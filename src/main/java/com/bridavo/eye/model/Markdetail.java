/*
 * Holds a nested result record: an int code and a msg string wrap one DataBean, which carries flat
 * string and int fields plus static nested bean types for base, agent, applicant and registration
 * info and for the entries of three lists. Every member is a plain getter or setter. Each one
 * stores or returns the reference it is given, with no validation, copying or cross-field checks,
 * so the object graph is exactly what the caller assembled. Unset int fields read as 0 and unset
 * object and list fields as null, so readers must null-check each level before going deeper.
 */
package com.bridavo.eye.model;

import java.util.List;

public class Markdetail {

    /**
     * Nothing in this class reads the code. An unset value reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs, so a chain such as getData().getTrBaseInfo() needs a null check at
     * each step.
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

    /**
     * Static nested class, so it can be created without a Markdetail instance, as new
     * Markdetail.DataBean(). Its String fields keep dates, codes and names as raw text with no
     * parsing or format check.
     */
    public static class DataBean {

        private String classify;
        private String img;
        private String cityCode;
        /**
         * One of four single-object sub-records. Each can be null on its own, independent of the
         * others and of the lists below.
         */
        private TrBaseInfoBean trBaseInfo;
        private TrAgentsInfoBean trAgentsInfo;
        private String lastestSblcItemName;
        /**
         * This and lastUpdateTime are plain strings. Ordering them as text matches date order only
         * if both use one fixed-width format, and no format is enforced here.
         */
        private String lastestSblcDate;
        private String countryCode;
        private TrApplicantInfoBean trApplicantInfo;
        private String provinceCode;
        private int spiderTaskStatus;
        /**
         * groups is one String, while trGroups, unApplyGroup and hasApplyGroup are lists. Nothing
         * links them, so changing one leaves the others as they were.
         */
        private String groups;
        private TrRegInfoBean trRegInfo;
        private String lastestSblcItemCode;
        /**
         * The same kind of number is also held by TrBaseInfoBean.trApplyNum and, as applyNum, by
         * TrRegInfoBean. These are three separate fields that can hold different values.
         */
        private String trApplyNum;
        /**
         * One combined string. Nothing here splits it or checks it against the chnName and
         * idCardNo in trApplicantInfo.
         */
        private String nameAndCardNo;
        private String lastUpdateTime;
        private int status;
        /**
         * List fields keep the caller's list by reference. Later add or remove calls on that list
         * show through the getter, and the getter hands out the same list for callers to change. A
         * null list and an empty list are distinct states.
         */
        private List<TrGroupsBean> trGroups;
        private List<TrNoticesBean> trNotices;
        /**
         * unApplyGroup and hasApplyGroup are separate string lists. Nothing stops a group from
         * appearing in both lists or in neither.
         */
        private List<String> unApplyGroup;
        private List<TrProcesBean> trProces;
        /**
         * The element type is a wildcard, so reads come back only as Object and a caller must cast
         * or inspect each element. Through this type, null is the only value that can be added.
         */
        private List<?> trImageFeatures;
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

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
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

        public String getLastestSblcItemName() {
            return lastestSblcItemName;
        }

        public void setLastestSblcItemName(String lastestSblcItemName) {
            this.lastestSblcItemName = lastestSblcItemName;
        }

        public String getLastestSblcDate() {
            return lastestSblcDate;
        }

        public void setLastestSblcDate(String lastestSblcDate) {
            this.lastestSblcDate = lastestSblcDate;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public TrApplicantInfoBean getTrApplicantInfo() {
            return trApplicantInfo;
        }

        public void setTrApplicantInfo(TrApplicantInfoBean trApplicantInfo) {
            this.trApplicantInfo = trApplicantInfo;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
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

        public String getLastestSblcItemCode() {
            return lastestSblcItemCode;
        }

        public void setLastestSblcItemCode(String lastestSblcItemCode) {
            this.lastestSblcItemCode = lastestSblcItemCode;
        }

        public String getTrApplyNum() {
            return trApplyNum;
        }

        public void setTrApplyNum(String trApplyNum) {
            this.trApplyNum = trApplyNum;
        }

        public String getNameAndCardNo() {
            return nameAndCardNo;
        }

        public void setNameAndCardNo(String nameAndCardNo) {
            this.nameAndCardNo = nameAndCardNo;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so iterate only after a
         * null check.
         */
        public List<TrGroupsBean> getTrGroups() {
            return trGroups;
        }

        /**
         * Replaces the whole list reference. The old list is neither cleared nor merged into the
         * new one.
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

        public List<String> getUnApplyGroup() {
            return unApplyGroup;
        }

        public void setUnApplyGroup(List<String> unApplyGroup) {
            this.unApplyGroup = unApplyGroup;
        }

        public List<TrProcesBean> getTrProces() {
            return trProces;
        }

        public void setTrProces(List<TrProcesBean> trProces) {
            this.trProces = trProces;
        }

        /**
         * Returns the same wildcard list that was set. Callers decide element types at runtime.
         */
        public List<?> getTrImageFeatures() {
            return trImageFeatures;
        }

        public void setTrImageFeatures(List<?> trImageFeatures) {
            this.trImageFeatures = trImageFeatures;
        }

        public List<String> getHasApplyGroup() {
            return hasApplyGroup;
        }

        public void setHasApplyGroup(List<String> hasApplyGroup) {
            this.hasApplyGroup = hasApplyGroup;
        }

        /**
         * Basic record fields. trRegDate here and trRegInfo.trRegDate are separate copies that
         * nothing keeps equal.
         */
        public static class TrBaseInfoBean {

            /**
             * trCategory is a String, while TrNoticesBean.category is an int, so comparing the two
             * needs a conversion.
             */
            private String trCategory;
            private String trName;
            private String trRegDate;
            private String trApplyNum;
            private String trApplyDate;
            /**
             * needAttention is an int here but a String in the search result entry type. Moving a
             * value between the two needs an explicit conversion, and an unset int reads 0.
             */
            private int needAttention;
            /**
             * One String. Any splitting into separate tags is left to the caller.
             */
            private String tags;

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
         * Wraps a single agentsName string. The whole object may be null, so check
         * getTrAgentsInfo() before reading the name.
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
         * Names and addresses appear in chn and en forms plus an identity number. All are
         * independent strings with no format check and no link between the two forms.
         */
        public static class TrApplicantInfoBean {

            private String chnName;
            private String idCardNo;
            private String enName;
            private String enAddress;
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

            public String getChnAddress() {
                return chnAddress;
            }

            public void setChnAddress(String chnAddress) {
                this.chnAddress = chnAddress;
            }
        }

        /**
         * Registration details are mostly date and number strings, plus one int flag (hasXuzhan)
         * and one String flag (isShare). The two flags need different tests: an int comparison for
         * one and equals for the other.
         */
        public static class TrRegInfoBean {

            /**
             * preApprovalDate and trRegDate are raw strings like the other dates, with no check on
             * their relative order.
             */
            private String preApprovalDate;
            private String trRegDate;
            private String applyNum;
            /**
             * exclusivelyStartDate and exclusivelyEndDate are set separately. Nothing checks that
             * the start comes before the end.
             */
            private String exclusivelyEndDate;
            /**
             * Defaults to 0 when never set.
             */
            private int hasXuzhan;
            private String exclusivelyStartDate;
            private String yxqrq;
            /**
             * trialNum and applyNum are strings, so leading zeros and non-digit characters survive
             * unchanged. For example, "0123" stays "0123" and is not reduced to 123.
             */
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
         * Entry of the trGroups list. delflag and displayOrder are only stored and never acted on:
         * the list keeps the order it was set with, and entries with any delflag value stay in it.
         */
        public static class TrGroupsBean {

            private String group;
            private String groupName;
            private int delflag;
            private int displayOrder;
            private String eventinfo;

            /**
             * Accessors here are not in field order. Declaration order has no effect on behavior.
             */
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
         * Entry of the trNotices list. issue, page and category are ints, while categoryDate and
         * categoryName are strings.
         */
        public static class TrNoticesBean {

            /**
             * lastest is a plain int, as in TrProcesBean. Nothing stops several entries in one
             * list from carrying the same value.
             */
            private int lastest;
            private int issue;
            /**
             * issue and page default to 0, so a real 0 cannot be told apart from an unset value.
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

            public int getIssue() {
                return issue;
            }

            public void setIssue(int issue) {
                this.issue = issue;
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
         * Entry of the trProces list. processItem and processItemName sit beside DataBean's
         * lastestSblcItemCode and lastestSblcItemName, but nothing copies values between them.
         */
        public static class TrProcesBean {

            private int lastest;
            private String regNumber;
            private String processdate;
            /**
             * Only stored. Reading the list in display order requires sorting by this value:
             * entries set with 2 then 1 read back as 2, 1 until sorted.
             */
            private int displayOrder;
            private String processItem;
            private String processItemName;

            public int getLastest() {
                return lastest;
            }

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public void setRegNumber(String regNumber) {
                this.regNumber = regNumber;
            }

            public String getProcessdate() {
                return processdate;
            }

            public void setProcessdate(String processdate) {
                this.processdate = processdate;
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
    }
}
