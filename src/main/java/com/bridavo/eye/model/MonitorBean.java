/*
 * Holds the company score report as a tree of plain getter and setter classes. The outer bean
 * carries code, data and msg, and DataBean carries the overall score, the follow flag and seven
 * index blocks. Each block keeps its checked items as ComScoreVoBean fields, directly or inside
 * sub-blocks, beside its own scoreTotal. Item field names carry a four-digit number: the first two
 * digits follow the block order in DataBean, 01 for intellectualPropertyRight through 07 for
 * talentAupplyAndDemandIndex, and the last two count up from 01 through the block, continuing
 * across its sub-blocks. No value is computed or checked here; every score, count and list is
 * stored and returned as set.
 */
package com.bridavo.eye.model;

import java.util.List;

/**
 * Response of companyScore. Code 666 or 555 means the report is not ready. The bean is also passed
 * between screens as JSON, so all nested classes are static.
 */
public class MonitorBean {

    /**
     * An int, so a new instance starts at 0; this is the only field that separates a usable report
     * from the not-ready cases.
     */
    private int code;
    /**
     * Null on a new instance until setData runs, so check it, even with a usable code, before
     * reaching into the blocks.
     */
    private DataBean data;
    private String msg;

    /**
     * Test this before data: a code of 555 marks the report as not ready whatever data holds, so a
     * null check on data alone does not rule those cases out.
     */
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
     * Replaces the whole report object; references taken earlier from getData keep pointing at the
     * old one.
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
     * Score report: an overall score and seven index blocks. Screens treat a null
     * intellectualPropertyRight as an error.
     */
    public static class DataBean {

        /**
         * Overall score, stored as set and not summed from the seven block scores here, so it need
         * not equal any combination of them.
         */
        private int scoreTotal;
        /** Whether the requesting user follows the company. */
        private boolean haveFocus;
        /**
         * Its items 0101 to 0111 sit in three sub-blocks rather than on the block itself, and it
         * is the only block with a total field.
         */
        private IntellectualPropertyRightBean intellectualPropertyRight;
        /**
         * Also split into sub-blocks, holding items 0201 to 0213, but here each sub-block keeps
         * its own scoreTotal, which the intellectual property sub-blocks lack.
         */
        private BrandOperationIndexBean brandOperationIndex;
        /**
         * From this block on, the items are fields of the block itself with no sub-blocks, so a
         * screen reads comScoreVo0301 and the rest straight from it.
         */
        private AptitudeSystemIndexBean aptitudeSystemIndex;
        /**
         * Five items and no conclusionList; it is the only block of the seven without one.
         */
        private LegalRiskIndexBean legalRiskIndex;
        private OperatingRiskIndexBean operatingRiskIndex;
        private InvestmentAndFinancingIndexBean investmentAndFinancingIndex;
        /**
         * Lacks riskHighCount and riskLowCount, so code that sums risk counts over all blocks has
         * to leave this one out.
         */
        private TalentAupplyAndDemandIndexBean talentAupplyAndDemandIndex;

        public int getScoreTotal() {
            return scoreTotal;
        }

        /**
         * Takes any int; no range is enforced here, though item scores are judged against 60.
         */
        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        /**
         * A new instance returns false, which reads the same as an explicit not-following.
         */
        public boolean isHaveFocus() {
            return haveFocus;
        }

        /**
         * Changes only this object's flag; nothing in this class passes the change on elsewhere.
         */
        public void setHaveFocus(boolean haveFocus) {
            this.haveFocus = haveFocus;
        }

        /**
         * Returns the stored block, so fields set on the returned object change this report too.
         */
        public IntellectualPropertyRightBean getIntellectualPropertyRight() {
            return intellectualPropertyRight;
        }

        public void setIntellectualPropertyRight(IntellectualPropertyRightBean intellectualPropertyRight) {
            this.intellectualPropertyRight = intellectualPropertyRight;
        }

        public BrandOperationIndexBean getBrandOperationIndex() {
            return brandOperationIndex;
        }

        public void setBrandOperationIndex(BrandOperationIndexBean brandOperationIndex) {
            this.brandOperationIndex = brandOperationIndex;
        }

        public AptitudeSystemIndexBean getAptitudeSystemIndex() {
            return aptitudeSystemIndex;
        }

        public void setAptitudeSystemIndex(AptitudeSystemIndexBean aptitudeSystemIndex) {
            this.aptitudeSystemIndex = aptitudeSystemIndex;
        }

        public LegalRiskIndexBean getLegalRiskIndex() {
            return legalRiskIndex;
        }

        public void setLegalRiskIndex(LegalRiskIndexBean legalRiskIndex) {
            this.legalRiskIndex = legalRiskIndex;
        }

        public OperatingRiskIndexBean getOperatingRiskIndex() {
            return operatingRiskIndex;
        }

        public void setOperatingRiskIndex(OperatingRiskIndexBean operatingRiskIndex) {
            this.operatingRiskIndex = operatingRiskIndex;
        }

        public InvestmentAndFinancingIndexBean getInvestmentAndFinancingIndex() {
            return investmentAndFinancingIndex;
        }

        public void setInvestmentAndFinancingIndex(InvestmentAndFinancingIndexBean investmentAndFinancingIndex) {
            this.investmentAndFinancingIndex = investmentAndFinancingIndex;
        }

        public TalentAupplyAndDemandIndexBean getTalentAupplyAndDemandIndex() {
            return talentAupplyAndDemandIndex;
        }

        public void setTalentAupplyAndDemandIndex(TalentAupplyAndDemandIndexBean talentAupplyAndDemandIndex) {
            this.talentAupplyAndDemandIndex = talentAupplyAndDemandIndex;
        }

        /** Score of one checked item. */
        public static class ComScoreVoBean {

            /** Below 60 counts as needing improvement. */
            private int score;
            /** "0" means no risk. */
            private String riskType;

            /**
             * A new instance holds 0, which the below-60 rule already counts as needing
             * improvement, so test the item field for null before trusting a low score.
             */
            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            /**
             * Text, not a number: "0".equals(getRiskType()) is the no-risk test, and it is false
             * for null, so an item without a riskType never reads as risk-free.
             */
            public String getRiskType() {
                return riskType;
            }

            public void setRiskType(String riskType) {
                this.riskType = riskType;
            }
        }

        public static class IntellectualPropertyRightBean {

            /**
             * The only aggregate score in this block, since none of its three sub-blocks has a
             * scoreTotal.
             */
            private int scoreTotal;
            /**
             * Stored apart from the counts in the three sub-blocks; nothing here adds those up
             * into this one, so the two levels can disagree if they are set that way.
             */
            private int riskHighCount;
            private int riskLowCount;
            /**
             * Stored as set, like the risk counts; this code ties it neither to riskHighCount plus
             * riskLowCount nor to the eleven items.
             */
            private int total;
            /**
             * Typed with the class nested in BrandOperationIndexBean, as are all six conclusion
             * lists in this report, so moving that class changes every one of them.
             */
            private List<BrandOperationIndexBean.ConclusionListBean> conclusionList;
            private TrademarkBrandBean trademarkBrand;
            private PatentVoBean patentVo;
            private CopyrightVoBean copyrightVo;

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the list itself, not a copy, so adding to it changes this block's
             * conclusions.
             */
            public List<BrandOperationIndexBean.ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            /**
             * Stores the given reference, so the caller and this block share one list afterwards.
             */
            public void setConclusionList(List<BrandOperationIndexBean.ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }

            public TrademarkBrandBean getTrademarkBrand() {
                return trademarkBrand;
            }

            /**
             * Keeps the passed object, not a copy, so later changes to it show through this block.
             */
            public void setTrademarkBrand(TrademarkBrandBean trademarkBrand) {
                this.trademarkBrand = trademarkBrand;
            }

            public PatentVoBean getPatentVo() {
                return patentVo;
            }

            public void setPatentVo(PatentVoBean patentVo) {
                this.patentVo = patentVo;
            }

            public CopyrightVoBean getCopyrightVo() {
                return copyrightVo;
            }

            public void setCopyrightVo(CopyrightVoBean copyrightVo) {
                this.copyrightVo = copyrightVo;
            }

            /**
             * Holds the first five items of the block. Items are fixed fields, not a list, so one
             * more item needs a new ComScoreVoBean field with its own getter and setter here.
             */
            public static class TrademarkBrandBean {

                private ComScoreVoBean comScoreVo0101;
                private ComScoreVoBean comScoreVo0102;
                private ComScoreVoBean comScoreVo0103;
                private ComScoreVoBean comScoreVo0104;
                private ComScoreVoBean comScoreVo0105;
                /**
                 * Counts for these five items only, separate from the block-level counts in
                 * IntellectualPropertyRightBean.
                 */
                private int riskHighCount;
                private int riskLowCount;
                /**
                 * A total field like the one on the block and on the other two sub-blocks; nothing
                 * here fills it from the items.
                 */
                private int total;

                /**
                 * Each item getter returns the stored ComScoreVoBean or null; calling getScore()
                 * on a null item throws NullPointerException, so test the item first.
                 */
                public ComScoreVoBean getComScoreVo0101() {
                    return comScoreVo0101;
                }

                public void setComScoreVo0101(ComScoreVoBean comScoreVo0101) {
                    this.comScoreVo0101 = comScoreVo0101;
                }

                public ComScoreVoBean getComScoreVo0102() {
                    return comScoreVo0102;
                }

                public void setComScoreVo0102(ComScoreVoBean comScoreVo0102) {
                    this.comScoreVo0102 = comScoreVo0102;
                }

                public ComScoreVoBean getComScoreVo0103() {
                    return comScoreVo0103;
                }

                public void setComScoreVo0103(ComScoreVoBean comScoreVo0103) {
                    this.comScoreVo0103 = comScoreVo0103;
                }

                public ComScoreVoBean getComScoreVo0104() {
                    return comScoreVo0104;
                }

                public void setComScoreVo0104(ComScoreVoBean comScoreVo0104) {
                    this.comScoreVo0104 = comScoreVo0104;
                }

                public ComScoreVoBean getComScoreVo0105() {
                    return comScoreVo0105;
                }

                public void setComScoreVo0105(ComScoreVoBean comScoreVo0105) {
                    this.comScoreVo0105 = comScoreVo0105;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Items 0106 and 0107 go on from where trademarkBrand stops, so an item number names
             * one item across the whole block, not just within the sub-block.
             */
            public static class PatentVoBean {

                private ComScoreVoBean comScoreVo0106;
                private ComScoreVoBean comScoreVo0107;
                /**
                 * Counts for these two items only; with no scoreTotal here, the block score is the
                 * nearest aggregate.
                 */
                private int riskHighCount;
                private int riskLowCount;
                private int total;

                public ComScoreVoBean getComScoreVo0106() {
                    return comScoreVo0106;
                }

                public void setComScoreVo0106(ComScoreVoBean comScoreVo0106) {
                    this.comScoreVo0106 = comScoreVo0106;
                }

                public ComScoreVoBean getComScoreVo0107() {
                    return comScoreVo0107;
                }

                public void setComScoreVo0107(ComScoreVoBean comScoreVo0107) {
                    this.comScoreVo0107 = comScoreVo0107;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Items 0108 to 0111 close the block; with the five trademark and two patent items
             * this makes eleven.
             */
            public static class CopyrightVoBean {

                private ComScoreVoBean comScoreVo0108;
                private ComScoreVoBean comScoreVo0109;
                private ComScoreVoBean comScoreVo0110;
                private ComScoreVoBean comScoreVo0111;
                private int riskHighCount;
                private int riskLowCount;
                private int total;

                public ComScoreVoBean getComScoreVo0108() {
                    return comScoreVo0108;
                }

                public void setComScoreVo0108(ComScoreVoBean comScoreVo0108) {
                    this.comScoreVo0108 = comScoreVo0108;
                }

                public ComScoreVoBean getComScoreVo0109() {
                    return comScoreVo0109;
                }

                public void setComScoreVo0109(ComScoreVoBean comScoreVo0109) {
                    this.comScoreVo0109 = comScoreVo0109;
                }

                public ComScoreVoBean getComScoreVo0110() {
                    return comScoreVo0110;
                }

                public void setComScoreVo0110(ComScoreVoBean comScoreVo0110) {
                    this.comScoreVo0110 = comScoreVo0110;
                }

                public ComScoreVoBean getComScoreVo0111() {
                    return comScoreVo0111;
                }

                public void setComScoreVo0111(ComScoreVoBean comScoreVo0111) {
                    this.comScoreVo0111 = comScoreVo0111;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }

        /**
         * Thirteen items in three sub-blocks: networkExposure 0201 to 0209, electronicCommerce
         * 0210 and productBusiness 0211 to 0213. Unlike the intellectual property block it has no
         * total field, and each of its sub-blocks carries a scoreTotal and risk counts of its own.
         */
        public static class BrandOperationIndexBean {

            /**
             * Block score, held apart from the three sub-block scores; nothing here combines them.
             */
            private int scoreTotal;
            private int riskHighCount;
            private int riskLowCount;
            /**
             * Names ConclusionListBean without qualification because it is declared in this class;
             * the other blocks refer to it as BrandOperationIndexBean.ConclusionListBean.
             */
            private List<ConclusionListBean> conclusionList;
            private NetworkExposureBean networkExposure;
            private ElectronicCommerceBean electronicCommerce;
            /**
             * Each of the three sub-block fields is null on a new instance, independently of the
             * others.
             */
            private ProductBusinessBean productBusiness;

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }

            /**
             * Returns the list itself, not a copy, and returns null on a new instance.
             */
            public List<ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            public void setConclusionList(List<ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }

            public NetworkExposureBean getNetworkExposure() {
                return networkExposure;
            }

            public void setNetworkExposure(NetworkExposureBean networkExposure) {
                this.networkExposure = networkExposure;
            }

            public ElectronicCommerceBean getElectronicCommerce() {
                return electronicCommerce;
            }

            public void setElectronicCommerce(ElectronicCommerceBean electronicCommerce) {
                this.electronicCommerce = electronicCommerce;
            }

            public ProductBusinessBean getProductBusiness() {
                return productBusiness;
            }

            public void setProductBusiness(ProductBusinessBean productBusiness) {
                this.productBusiness = productBusiness;
            }

            /**
             * One advice line with a link; the other indexes use this class for their conclusions
             * too.
             */
            public static class ConclusionListBean {

                private String conclusion;
                private String spreadName;
                private String spreadUrl;

                public String getConclusion() {
                    return conclusion;
                }

                public void setConclusion(String conclusion) {
                    this.conclusion = conclusion;
                }

                public String getSpreadName() {
                    return spreadName;
                }

                public void setSpreadName(String spreadName) {
                    this.spreadName = spreadName;
                }

                /**
                 * Returned as stored text; nothing here checks its form, so a caller that opens it
                 * should expect an empty or null value.
                 */
                public String getSpreadUrl() {
                    return spreadUrl;
                }

                public void setSpreadUrl(String spreadUrl) {
                    this.spreadUrl = spreadUrl;
                }
            }

            /**
             * Largest sub-block, with nine items from 0201 to 0209; its scoreTotal and risk counts
             * cover these nine alone.
             */
            public static class NetworkExposureBean {

                private ComScoreVoBean comScoreVo0201;
                private ComScoreVoBean comScoreVo0202;
                private ComScoreVoBean comScoreVo0203;
                private ComScoreVoBean comScoreVo0204;
                private ComScoreVoBean comScoreVo0205;
                private ComScoreVoBean comScoreVo0206;
                private ComScoreVoBean comScoreVo0207;
                private ComScoreVoBean comScoreVo0208;
                private ComScoreVoBean comScoreVo0209;
                private int scoreTotal;
                private int riskHighCount;
                private int riskLowCount;

                /**
                 * The nine item getters share one shape, and the class offers no list or index
                 * access, so a loop over the items has to call each getter by name.
                 */
                public ComScoreVoBean getComScoreVo0201() {
                    return comScoreVo0201;
                }

                public void setComScoreVo0201(ComScoreVoBean comScoreVo0201) {
                    this.comScoreVo0201 = comScoreVo0201;
                }

                public ComScoreVoBean getComScoreVo0202() {
                    return comScoreVo0202;
                }

                public void setComScoreVo0202(ComScoreVoBean comScoreVo0202) {
                    this.comScoreVo0202 = comScoreVo0202;
                }

                public ComScoreVoBean getComScoreVo0203() {
                    return comScoreVo0203;
                }

                public void setComScoreVo0203(ComScoreVoBean comScoreVo0203) {
                    this.comScoreVo0203 = comScoreVo0203;
                }

                public ComScoreVoBean getComScoreVo0204() {
                    return comScoreVo0204;
                }

                public void setComScoreVo0204(ComScoreVoBean comScoreVo0204) {
                    this.comScoreVo0204 = comScoreVo0204;
                }

                public ComScoreVoBean getComScoreVo0205() {
                    return comScoreVo0205;
                }

                public void setComScoreVo0205(ComScoreVoBean comScoreVo0205) {
                    this.comScoreVo0205 = comScoreVo0205;
                }

                public ComScoreVoBean getComScoreVo0206() {
                    return comScoreVo0206;
                }

                public void setComScoreVo0206(ComScoreVoBean comScoreVo0206) {
                    this.comScoreVo0206 = comScoreVo0206;
                }

                public ComScoreVoBean getComScoreVo0207() {
                    return comScoreVo0207;
                }

                public void setComScoreVo0207(ComScoreVoBean comScoreVo0207) {
                    this.comScoreVo0207 = comScoreVo0207;
                }

                public ComScoreVoBean getComScoreVo0208() {
                    return comScoreVo0208;
                }

                public void setComScoreVo0208(ComScoreVoBean comScoreVo0208) {
                    this.comScoreVo0208 = comScoreVo0208;
                }

                public ComScoreVoBean getComScoreVo0209() {
                    return comScoreVo0209;
                }

                public void setComScoreVo0209(ComScoreVoBean comScoreVo0209) {
                    this.comScoreVo0209 = comScoreVo0209;
                }

                public int getScoreTotal() {
                    return scoreTotal;
                }

                public void setScoreTotal(int scoreTotal) {
                    this.scoreTotal = scoreTotal;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }
            }

            /**
             * A single item, 0210, yet it carries the same score and count fields as the larger
             * sub-blocks, so all three brand sub-blocks can be read the same way.
             */
            public static class ElectronicCommerceBean {

                private ComScoreVoBean comScoreVo0210;
                private int scoreTotal;
                private int riskHighCount;
                private int riskLowCount;

                /**
                 * The sole item, so this sub-block's score and counts describe one checked item
                 * only.
                 */
                public ComScoreVoBean getComScoreVo0210() {
                    return comScoreVo0210;
                }

                public void setComScoreVo0210(ComScoreVoBean comScoreVo0210) {
                    this.comScoreVo0210 = comScoreVo0210;
                }

                public int getScoreTotal() {
                    return scoreTotal;
                }

                public void setScoreTotal(int scoreTotal) {
                    this.scoreTotal = scoreTotal;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }
            }

            /**
             * Items 0211 to 0213, ending the block's numbering after electronicCommerce's 0210.
             */
            public static class ProductBusinessBean {

                private ComScoreVoBean comScoreVo0211;
                private ComScoreVoBean comScoreVo0212;
                private ComScoreVoBean comScoreVo0213;
                /**
                 * Score over 0211 to 0213 only; the brand block's own score sits one level up.
                 */
                private int scoreTotal;
                private int riskHighCount;
                private int riskLowCount;

                public ComScoreVoBean getComScoreVo0211() {
                    return comScoreVo0211;
                }

                public void setComScoreVo0211(ComScoreVoBean comScoreVo0211) {
                    this.comScoreVo0211 = comScoreVo0211;
                }

                public ComScoreVoBean getComScoreVo0212() {
                    return comScoreVo0212;
                }

                public void setComScoreVo0212(ComScoreVoBean comScoreVo0212) {
                    this.comScoreVo0212 = comScoreVo0212;
                }

                public ComScoreVoBean getComScoreVo0213() {
                    return comScoreVo0213;
                }

                public void setComScoreVo0213(ComScoreVoBean comScoreVo0213) {
                    this.comScoreVo0213 = comScoreVo0213;
                }

                public int getScoreTotal() {
                    return scoreTotal;
                }

                public void setScoreTotal(int scoreTotal) {
                    this.scoreTotal = scoreTotal;
                }

                public int getRiskHighCount() {
                    return riskHighCount;
                }

                public void setRiskHighCount(int riskHighCount) {
                    this.riskHighCount = riskHighCount;
                }

                public int getRiskLowCount() {
                    return riskLowCount;
                }

                public void setRiskLowCount(int riskLowCount) {
                    this.riskLowCount = riskLowCount;
                }
            }
        }

        /**
         * Four items held directly, 0301 to 0304, with a score, risk counts and conclusions, but
         * no total field.
         */
        public static class AptitudeSystemIndexBean {

            private ComScoreVoBean comScoreVo0301;
            private ComScoreVoBean comScoreVo0302;
            private ComScoreVoBean comScoreVo0303;
            private ComScoreVoBean comScoreVo0304;
            private int scoreTotal;
            private int riskHighCount;
            private int riskLowCount;
            /**
             * Shares its element type with the other blocks' conclusion lists; null on a new
             * instance.
             */
            private List<BrandOperationIndexBean.ConclusionListBean> conclusionList;

            public ComScoreVoBean getComScoreVo0301() {
                return comScoreVo0301;
            }

            public void setComScoreVo0301(ComScoreVoBean comScoreVo0301) {
                this.comScoreVo0301 = comScoreVo0301;
            }

            public ComScoreVoBean getComScoreVo0302() {
                return comScoreVo0302;
            }

            public void setComScoreVo0302(ComScoreVoBean comScoreVo0302) {
                this.comScoreVo0302 = comScoreVo0302;
            }

            public ComScoreVoBean getComScoreVo0303() {
                return comScoreVo0303;
            }

            public void setComScoreVo0303(ComScoreVoBean comScoreVo0303) {
                this.comScoreVo0303 = comScoreVo0303;
            }

            public ComScoreVoBean getComScoreVo0304() {
                return comScoreVo0304;
            }

            public void setComScoreVo0304(ComScoreVoBean comScoreVo0304) {
                this.comScoreVo0304 = comScoreVo0304;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }

            public List<BrandOperationIndexBean.ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            public void setConclusionList(List<BrandOperationIndexBean.ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }
        }

        /**
         * Five items, 0401 to 0405, with a score and risk counts; code that gathers conclusions
         * from every block finds none to read here.
         */
        public static class LegalRiskIndexBean {

            private ComScoreVoBean comScoreVo0401;
            private ComScoreVoBean comScoreVo0402;
            private ComScoreVoBean comScoreVo0403;
            private ComScoreVoBean comScoreVo0404;
            private ComScoreVoBean comScoreVo0405;
            /**
             * Besides the two risk counts this is the block's only aggregate, since it has neither
             * a total nor a conclusion list.
             */
            private int scoreTotal;
            private int riskHighCount;
            private int riskLowCount;

            /**
             * For example, with 0401 to 0405 all set and two of them carrying riskType "0", three
             * are not risk-free. riskHighCount and riskLowCount are not derived from the items
             * here, so they can only be compared as stored.
             */
            public ComScoreVoBean getComScoreVo0401() {
                return comScoreVo0401;
            }

            public void setComScoreVo0401(ComScoreVoBean comScoreVo0401) {
                this.comScoreVo0401 = comScoreVo0401;
            }

            public ComScoreVoBean getComScoreVo0402() {
                return comScoreVo0402;
            }

            public void setComScoreVo0402(ComScoreVoBean comScoreVo0402) {
                this.comScoreVo0402 = comScoreVo0402;
            }

            public ComScoreVoBean getComScoreVo0403() {
                return comScoreVo0403;
            }

            public void setComScoreVo0403(ComScoreVoBean comScoreVo0403) {
                this.comScoreVo0403 = comScoreVo0403;
            }

            public ComScoreVoBean getComScoreVo0404() {
                return comScoreVo0404;
            }

            public void setComScoreVo0404(ComScoreVoBean comScoreVo0404) {
                this.comScoreVo0404 = comScoreVo0404;
            }

            public ComScoreVoBean getComScoreVo0405() {
                return comScoreVo0405;
            }

            public void setComScoreVo0405(ComScoreVoBean comScoreVo0405) {
                this.comScoreVo0405 = comScoreVo0405;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }
        }

        /**
         * Same set of fields as aptitudeSystemIndex: four direct items, 0501 to 0504, a score,
         * risk counts and conclusions.
         */
        public static class OperatingRiskIndexBean {

            private ComScoreVoBean comScoreVo0501;
            private ComScoreVoBean comScoreVo0502;
            private ComScoreVoBean comScoreVo0503;
            private ComScoreVoBean comScoreVo0504;
            private int scoreTotal;
            private int riskHighCount;
            private int riskLowCount;
            private List<BrandOperationIndexBean.ConclusionListBean> conclusionList;

            public ComScoreVoBean getComScoreVo0501() {
                return comScoreVo0501;
            }

            public void setComScoreVo0501(ComScoreVoBean comScoreVo0501) {
                this.comScoreVo0501 = comScoreVo0501;
            }

            public ComScoreVoBean getComScoreVo0502() {
                return comScoreVo0502;
            }

            public void setComScoreVo0502(ComScoreVoBean comScoreVo0502) {
                this.comScoreVo0502 = comScoreVo0502;
            }

            public ComScoreVoBean getComScoreVo0503() {
                return comScoreVo0503;
            }

            public void setComScoreVo0503(ComScoreVoBean comScoreVo0503) {
                this.comScoreVo0503 = comScoreVo0503;
            }

            public ComScoreVoBean getComScoreVo0504() {
                return comScoreVo0504;
            }

            public void setComScoreVo0504(ComScoreVoBean comScoreVo0504) {
                this.comScoreVo0504 = comScoreVo0504;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }

            public List<BrandOperationIndexBean.ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            public void setConclusionList(List<BrandOperationIndexBean.ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }
        }

        /**
         * Six direct items, 0601 to 0606, the most of any block without sub-blocks, plus a score,
         * risk counts and conclusions.
         */
        public static class InvestmentAndFinancingIndexBean {

            private ComScoreVoBean comScoreVo0601;
            private ComScoreVoBean comScoreVo0602;
            private ComScoreVoBean comScoreVo0603;
            private ComScoreVoBean comScoreVo0604;
            private ComScoreVoBean comScoreVo0605;
            private ComScoreVoBean comScoreVo0606;
            private int scoreTotal;
            private int riskHighCount;
            private int riskLowCount;
            private List<BrandOperationIndexBean.ConclusionListBean> conclusionList;

            /**
             * For the below-60 rule, scores of 75, 58, 60, 90, 40 and 61 on 0601 to 0606 leave
             * 0602 and 0605 needing improvement, since 60 itself is not below 60.
             */
            public ComScoreVoBean getComScoreVo0601() {
                return comScoreVo0601;
            }

            public void setComScoreVo0601(ComScoreVoBean comScoreVo0601) {
                this.comScoreVo0601 = comScoreVo0601;
            }

            public ComScoreVoBean getComScoreVo0602() {
                return comScoreVo0602;
            }

            public void setComScoreVo0602(ComScoreVoBean comScoreVo0602) {
                this.comScoreVo0602 = comScoreVo0602;
            }

            public ComScoreVoBean getComScoreVo0603() {
                return comScoreVo0603;
            }

            public void setComScoreVo0603(ComScoreVoBean comScoreVo0603) {
                this.comScoreVo0603 = comScoreVo0603;
            }

            public ComScoreVoBean getComScoreVo0604() {
                return comScoreVo0604;
            }

            public void setComScoreVo0604(ComScoreVoBean comScoreVo0604) {
                this.comScoreVo0604 = comScoreVo0604;
            }

            public ComScoreVoBean getComScoreVo0605() {
                return comScoreVo0605;
            }

            public void setComScoreVo0605(ComScoreVoBean comScoreVo0605) {
                this.comScoreVo0605 = comScoreVo0605;
            }

            public ComScoreVoBean getComScoreVo0606() {
                return comScoreVo0606;
            }

            public void setComScoreVo0606(ComScoreVoBean comScoreVo0606) {
                this.comScoreVo0606 = comScoreVo0606;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            public int getRiskHighCount() {
                return riskHighCount;
            }

            public void setRiskHighCount(int riskHighCount) {
                this.riskHighCount = riskHighCount;
            }

            public int getRiskLowCount() {
                return riskLowCount;
            }

            public void setRiskLowCount(int riskLowCount) {
                this.riskLowCount = riskLowCount;
            }

            public List<BrandOperationIndexBean.ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            public void setConclusionList(List<BrandOperationIndexBean.ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }
        }

        /**
         * Three items, 0701 to 0703, with a score and conclusions; it has no risk count fields at
         * all.
         */
        public static class TalentAupplyAndDemandIndexBean {

            private ComScoreVoBean comScoreVo0701;
            private ComScoreVoBean comScoreVo0702;
            private ComScoreVoBean comScoreVo0703;
            /**
             * The single number this block offers for a summary, with no risk counts to pair it
             * with.
             */
            private int scoreTotal;
            private List<BrandOperationIndexBean.ConclusionListBean> conclusionList;

            public ComScoreVoBean getComScoreVo0701() {
                return comScoreVo0701;
            }

            public void setComScoreVo0701(ComScoreVoBean comScoreVo0701) {
                this.comScoreVo0701 = comScoreVo0701;
            }

            public ComScoreVoBean getComScoreVo0702() {
                return comScoreVo0702;
            }

            public void setComScoreVo0702(ComScoreVoBean comScoreVo0702) {
                this.comScoreVo0702 = comScoreVo0702;
            }

            public ComScoreVoBean getComScoreVo0703() {
                return comScoreVo0703;
            }

            public void setComScoreVo0703(ComScoreVoBean comScoreVo0703) {
                this.comScoreVo0703 = comScoreVo0703;
            }

            public int getScoreTotal() {
                return scoreTotal;
            }

            public void setScoreTotal(int scoreTotal) {
                this.scoreTotal = scoreTotal;
            }

            /**
             * Null on a new instance. An empty list and null both leave nothing to show, but only
             * null needs a guard before looping.
             */
            public List<BrandOperationIndexBean.ConclusionListBean> getConclusionList() {
                return conclusionList;
            }

            public void setConclusionList(List<BrandOperationIndexBean.ConclusionListBean> conclusionList) {
                this.conclusionList = conclusionList;
            }
        }
    }
}
