/*
 * Models a nested detail response as plain data: a top-level object with an int code, a message
 * string and one DataBean payload, where the payload holds scalar strings and ints, four single
 * nested beans, and six lists (five of nested beans, one of strings). No member computes anything;
 * each accessor returns or stores the field exactly as given, with no validation, conversion or
 * copying. Reference fields stay null and int fields stay 0 until set, so readers must handle
 * both. Every nested class is static, so each can be created and filled on its own before being
 * attached through its parent's setter.
 */
package com.bridavo.eye.model;

import java.util.List;

/**
 * Top-level envelope; code and message sit beside the payload, and nothing here ties the value of
 * code to whether data is null.
 */
public class DetailBean {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called; getData returns that same instance, so changes made through it
     * are seen by every holder of this object.
     */
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload class; its String code field is unrelated to the outer int code despite the shared
     * name, and each is set on its own.
     */
    public static class DataBean {

        private TrApplicantInfoBean trApplicantInfo;
        private TrRegInfoBean trRegInfo;
        private TrBaseInfoBean trBaseInfo;
        /**
         * Kept as a raw string; nothing here loads, decodes or checks it.
         */
        private String img;
        private TrAgentsInfoBean trAgentsInfo;
        /**
         * Both status ints here and at status default to 0 when unset, and no method in this class
         * reads or interprets them.
         */
        private int spiderTaskStatus;
        /**
         * The three lastestSblc strings are stored independently; nothing keeps them consistent
         * with each other or with the entries in trProces.
         */
        private String lastestSblcItemName;
        private String provinceCode;
        private String lastestSblcItemCode;
        private String countryCode;
        private String lastestSblcDate;
        private String code;
        private String lastFlow;
        private String applyIDEnc;
        /**
         * Independent of TrBaseInfoBean.trApplyNum and TrRegInfoBean.applyNum; setting one never
         * updates the others.
         */
        private String trApplyNum;
        private String nameAndCardNo;
        /**
         * Like the other date-like fields, a plain string with no format enforced or parsed here.
         */
        private String lastUpdateTime;
        private int status;
        /**
         * Each list field is null until set and is stored by reference, not copied, so later edits
         * to the caller's list show up here and the reverse.
         */
        private List<TrProcesBean> trProces;
        private List<TrImageFeaturesBean> trImageFeatures;
        private List<TrNoticeBean> trNotices;
        private List<TrGroupsBean> trGroups;
        private List<UnUserTrGroupsListBean> unUserTrGroupsList;
        /**
         * Holds bare strings, unlike unUserTrGroupsList which holds full beans; the two lists are
         * not linked.
         */
        private List<String> unApplyGroup;
        private String classify;

        /**
         * getCode/setCode and the lower-case getcode/setcode pairs all act on the single code
         * field, so a write through either pair is read back by both.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns the same field as getCode; the lower-case name is a separate method, not an
         * alias the language resolves.
         */
        public String getcode() {
            return code;
        }

        public void setcode(String code) {
            this.code = code;
        }
        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public TrApplicantInfoBean getTrApplicantInfo() {
            return trApplicantInfo;
        }

        public void setTrApplicantInfo(TrApplicantInfoBean trApplicantInfo) {
            this.trApplicantInfo = trApplicantInfo;
        }

        public TrRegInfoBean getTrRegInfo() {
            return trRegInfo;
        }

        public void setTrRegInfo(TrRegInfoBean trRegInfo) {
            this.trRegInfo = trRegInfo;
        }

        public TrBaseInfoBean getTrBaseInfo() {
            return trBaseInfo;
        }

        public void setTrBaseInfo(TrBaseInfoBean trBaseInfo) {
            this.trBaseInfo = trBaseInfo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public TrAgentsInfoBean getTrAgentsInfo() {
            return trAgentsInfo;
        }

        public void setTrAgentsInfo(TrAgentsInfoBean trAgentsInfo) {
            this.trAgentsInfo = trAgentsInfo;
        }

        public int getSpiderTaskStatus() {
            return spiderTaskStatus;
        }

        public void setSpiderTaskStatus(int spiderTaskStatus) {
            this.spiderTaskStatus = spiderTaskStatus;
        }

        public String getLastestSblcItemName() {
            return lastestSblcItemName;
        }

        public void setLastestSblcItemName(String lastestSblcItemName) {
            this.lastestSblcItemName = lastestSblcItemName;
        }

        public String getLastestSblcItemCode() {
            return lastestSblcItemCode;
        }

        public void setLastestSblcItemCode(String lastestSblcItemCode) {
            this.lastestSblcItemCode = lastestSblcItemCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getLastestSblcDate() {
            return lastestSblcDate;
        }

        public void setLastestSblcDate(String lastestSblcDate) {
            this.lastestSblcDate = lastestSblcDate;
        }

        public String getLastFlow() {
            return lastFlow;
        }

        public void setLastFlow(String lastFlow) {
            this.lastFlow = lastFlow;
        }

        public String getApplyIDEnc() {
            return applyIDEnc;
        }

        public void setApplyIDEnc(String applyIDEnc) {
            this.applyIDEnc = applyIDEnc;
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
         * Returns the stored list itself, possibly null; no ordering is applied, so entries keep
         * whatever order the list was set with, regardless of their displayOrder values.
         */
        public List<TrProcesBean> getTrProces() {
            return trProces;
        }

        /**
         * Keeps the caller's list reference; passing null clears the field.
         */
        public void setTrProces(List<TrProcesBean> trProces) {
            this.trProces = trProces;
        }

        public List<TrImageFeaturesBean> getTrImageFeatures() {
            return trImageFeatures;
        }

        public void setTrImageFeatures(List<TrImageFeaturesBean> trImageFeatures) {
            this.trImageFeatures = trImageFeatures;
        }

        public List<TrNoticeBean> getTrNotices() {
            return trNotices;
        }

        public void setTrNotices(List<TrNoticeBean> trNotices) {
            this.trNotices = trNotices;
        }

        public List<TrGroupsBean> getTrGroups() {
            return trGroups;
        }

        public void setTrGroups(List<TrGroupsBean> trGroups) {
            this.trGroups = trGroups;
        }

        /**
         * Same null-until-set and shared-reference rules as the other list getters.
         */
        public List<UnUserTrGroupsListBean> getUnUserTrGroupsList() {
            return unUserTrGroupsList;
        }


        public void setUnUserTrGroupsList(List<UnUserTrGroupsListBean> unUserTrGroupsList) {
            this.unUserTrGroupsList = unUserTrGroupsList;
        }

        /**
         * Returns the stored list itself, so adding to it changes this bean's state directly.
         */
        public List<String> getUnApplyGroup() {
            return unApplyGroup;
        }

        public void setUnApplyGroup(List<String> unApplyGroup) {
            this.unApplyGroup = unApplyGroup;
        }

        /**
         * Five independent strings; no field is derived from another, so the paired name and
         * address fields are never synced.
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
         * Eleven fields, ten strings and the int hasXuzhan; accessors appear in a different order
         * from the declarations but each maps to its same-named field.
         */
        public static class TrRegInfoBean {

            private String hqzdrq;
            /**
             * Separate from TrBaseInfoBean.trRegDate; the two can hold different values.
             */
            private String trRegDate;
            private String trType;
            private String trialNum;
            /**
             * The end and start dates are plain strings; nothing checks that the start precedes
             * the end.
             */
            private String exclusivelyEndDate;
            private String exclusivelyStartDate;
            /**
             * A string, not a boolean, so any text is accepted and no value is treated as true or
             * false here.
             */
            private String isShare;
            private String preApprovalDate;
            private String yxqrq;
            private String applyNum;
            /**
             * An int defaulting to 0 when absent; no method here maps its values to meanings.
             */
            private int hasXuzhan;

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

            public String getPreApprovalDate() {
                return preApprovalDate;
            }

            public void setPreApprovalDate(String preApprovalDate) {
                this.preApprovalDate = preApprovalDate;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getTrRegDate() {
                return trRegDate;
            }

            public void setTrRegDate(String trRegDate) {
                this.trRegDate = trRegDate;
            }

            public String getTrType() {
                return trType;
            }

            public void setTrType(String trType) {
                this.trType = trType;
            }

            public String getHqzdrq() {
                return hqzdrq;
            }

            public void setHqzdrq(String hqzdrq) {
                this.hqzdrq = hqzdrq;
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
        }

        /**
         * Seven fields held as received; its trRegDate and trApplyNum repeat names found in
         * sibling beans without any syncing.
         */
        public static class TrBaseInfoBean {

            private String trCategory;
            private String trName;
            private String trRegDate;
            private String trApplyDate;
            private String trApplyNum;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored unchanged.
             */
            private int needAttention;
            /**
             * One string rather than a list; nothing here splits it into separate tags.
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

            public String getTrApplyDate() {
                return trApplyDate;
            }

            public void setTrApplyDate(String trApplyDate) {
                this.trApplyDate = trApplyDate;
            }

            public String getTrApplyNum() {
                return trApplyNum;
            }

            public void setTrApplyNum(String trApplyNum) {
                this.trApplyNum = trApplyNum;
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
         * Holds a single string; DataBean keeps at most one such bean, not a list.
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
         * One process entry; nothing here sorts entries or marks exactly one as the latest.
         */
        public static class TrProcesBean {
            private String processdate;
            private String regNumber;
            /**
             * An int with 0 as its unset value; several entries in a list may carry the same
             * value, since nothing enforces uniqueness.
             */
            private int lastest;
            /**
             * Stored only; it does not change the position of the entry in its list.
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

        /**
         * A code/name pair; nothing checks that a code maps to a single name across the list.
         */
        public static class TrImageFeaturesBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Its fields are public as well as having accessors, so code can write them directly and
         * bypass the setters; both routes reach the same storage.
         */
        public static class TrNoticeBean {

            /**
             * issue and page are ints, so missing values read as 0.
             */
            public int issue;
            public int page;
            public String category;
            /**
             * Date kept as a string with no parsing or format check.
             */
            public String categoryDate;
            public String categoryName;
            public int lastest;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategoryDate() {
                return categoryDate;
            }

            public void setCategoryDate(String categoryDate) {
                this.categoryDate = categoryDate;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getIssue() {
                return issue;
            }

            public void setIssue(int issue) {
                this.issue = issue;
            }

            public int getLastest() {
                return lastest;
            }

            public void setLastest(int lastest) {
                this.lastest = lastest;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }
        }

        /**
         * Group entry; entries stay in list order whatever displayOrder holds.
         */
        public static class TrGroupsBean {

            /**
             * An int flag; entries stay in the list whatever its value, as nothing here filters on
             * it.
             */
            private int delflag;
            private String group;
            private String eventinfo;
            private String groupName;
            private int displayOrder;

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
         * Element type of unUserTrGroupsList; all six fields are independent of each other.
         */
        public static class UnUserTrGroupsListBean {

            private String code;
            private String codeName;
            /**
             * id and parentId are plain ints defaulting to 0; nothing checks that parentId matches
             * the id of another entry.
             */
            private int id;
            private String note;
            private int parentId;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
