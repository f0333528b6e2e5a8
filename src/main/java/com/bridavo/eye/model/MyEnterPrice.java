/*
 * Holds the parsed my/company/find reply: a status code and message around a DataBean whose two
 * lists carry the companies and their scores. CompanyInfoBean, its IndustryVo and ProvincesVo, and
 * CompanyScoreBean implement Parcelable, so a company together with its attached score can travel
 * through an Android Parcel such as an Intent extra or a Bundle. Each of these writes its fields
 * in a fixed order, and its Parcel constructor reads them back in exactly that order. Nested
 * objects are written with writeParcelable and rebuilt through their own CREATOR. DataBean and the
 * outer class are not Parcelable and only carry the lists.
 */
package com.bridavo.eye.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Response of my/company/find: the user's companies and their scores. */
public class MyEnterPrice {

    /**
     * Status code of the reply as delivered; nothing in this class checks it, so callers decide
     * which values mean success.
     */
    private int code;
    /**
     * Stays null until setData is called or the reply is parsed into it, so callers reach the
     * lists only after a null check.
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
     * Keeps no link between the two lists. A score reaches its company only when a caller walks
     * both lists by the same index and calls setCompanyScoreBean. Example: for companyInfo [A, B]
     * and companyScore [s0, s1], A gets s0 and B gets s1; if companyScore held only s0, calling
     * get(1) on it for B would throw IndexOutOfBoundsException.
     */
    public static class DataBean {

        /**
         * Either list may be null or empty; neither getter substitutes an empty list.
         */
        private List<CompanyInfoBean> companyInfo;
        /** Index-aligned with companyInfo: entry i scores company i. */
        private List<CompanyScoreBean> companyScore;

        public List<CompanyInfoBean> getCompanyInfo() {
            return companyInfo;
        }

        public void setCompanyInfo(List<CompanyInfoBean> companyInfo) {
            this.companyInfo = companyInfo;
        }

        public List<CompanyScoreBean> getCompanyScore() {
            return companyScore;
        }

        public void setCompanyScore(List<CompanyScoreBean> companyScore) {
            this.companyScore = companyScore;
        }

        /**
         * One company's details plus an optional attached score, Parcelable so the whole object,
         * score included, can be handed between Android components.
         */
        public static class CompanyInfoBean implements Parcelable {

            private String companyName;
            private String legalPersonName;
            private String regCapital;
            private String regDate;
            private IndustryVo industryVo;
            private ProvincesVo provincesVo;
            /** Not in the response: the screens copy the matching companyScore entry here. */
            private CompanyScoreBean companyScoreBean;

            /**
             * Public no-argument constructor so an instance can be built empty and filled through
             * the setters; the Parcel constructor below is the other way to create one.
             */
            public CompanyInfoBean() {
            }

            /**
             * Reads the fields in the order writeToParcel writes them: four strings, then the
             * industry, province and score objects. Changing the order, or adding a field on only
             * one side, shifts every later read; a new string written after regDate would be
             * misread when industryVo is read back.
             */
            protected CompanyInfoBean(Parcel in) {
                companyName = in.readString();
                legalPersonName = in.readString();
                regCapital = in.readString();
                regDate = in.readString();
                // Each nested object is rebuilt with its own class's loader. A null written by
                // writeParcelable comes back as null, so a company without industry, province or
                // score survives the round trip.
                industryVo = in.readParcelable(IndustryVo.class.getClassLoader());
                provincesVo = in.readParcelable(ProvincesVo.class.getClassLoader());
                companyScoreBean = in.readParcelable(CompanyScoreBean.class.getClassLoader());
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

            public IndustryVo getIndustryVo() {
                return industryVo;
            }

            public void setIndustryVo(IndustryVo industryVo) {
                this.industryVo = industryVo;
            }

            public ProvincesVo getProvincesVo() {
                return provincesVo;
            }

            public void setProvincesVo(ProvincesVo provincesVo) {
                this.provincesVo = provincesVo;
            }

            public CompanyScoreBean getCompanyScoreBean() {
                return companyScoreBean;
            }

            public void setCompanyScoreBean(CompanyScoreBean companyScoreBean) {
                this.companyScoreBean = companyScoreBean;
            }

            /**
             * flags is passed unchanged to the nested writes. The score is written last, so it
             * must also be the last value the Parcel constructor reads.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(companyName);
                dest.writeString(legalPersonName);
                dest.writeString(regCapital);
                dest.writeString(regDate);
                dest.writeParcelable(industryVo, flags);
                dest.writeParcelable(provincesVo, flags);
                dest.writeParcelable(companyScoreBean, flags);
            }

            @Override
            public int describeContents() {
                // 0 because none of the fields holds a file descriptor.
                return 0;
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild instances from a
             * Parcel. createFromParcel delegates to the protected constructor, and newArray sizes
             * typed arrays.
             */
            public static final Creator<CompanyInfoBean> CREATOR = new Creator<CompanyInfoBean>() {
                @Override
                public CompanyInfoBean createFromParcel(Parcel in) {
                    return new CompanyInfoBean(in);
                }

                @Override
                public CompanyInfoBean[] newArray(int size) {
                    return new CompanyInfoBean[size];
                }
            };

            /**
             * The company's industry, holding only its name, parcelled as a single string.
             */
            public static class IndustryVo implements Parcelable {

                private String name;

                public IndustryVo() {
                }

                protected IndustryVo(Parcel in) {
                    name = in.readString();
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<IndustryVo> CREATOR = new Creator<IndustryVo>() {
                    @Override
                    public IndustryVo createFromParcel(Parcel in) {
                        return new IndustryVo(in);
                    }

                    @Override
                    public IndustryVo[] newArray(int size) {
                        return new IndustryVo[size];
                    }
                };
            }

            /**
             * The company's province and city. writeToParcel and the Parcel constructor both
             * handle provinces first and citiy second; swapping the order on one side would
             * silently swap the two values.
             */
            public static class ProvincesVo implements Parcelable {

                private String provinces;
                /** Spelled as the server sends it. */
                private String citiy;

                public ProvincesVo() {
                }

                protected ProvincesVo(Parcel in) {
                    provinces = in.readString();
                    citiy = in.readString();
                }

                public String getProvinces() {
                    return provinces;
                }

                public void setProvinces(String provinces) {
                    this.provinces = provinces;
                }

                public String getCitiy() {
                    return citiy;
                }

                public void setCitiy(String citiy) {
                    this.citiy = citiy;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(provinces);
                    dest.writeString(citiy);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ProvincesVo> CREATOR = new Creator<ProvincesVo>() {
                    @Override
                    public ProvincesVo createFromParcel(Parcel in) {
                        return new ProvincesVo(in);
                    }

                    @Override
                    public ProvincesVo[] newArray(int size) {
                        return new ProvincesVo[size];
                    }
                };
            }
        }

        /**
         * Eight int scores, each 0 when never set. They are parcelled as eight ints in declaration
         * order. Because all share one type, a mismatch between writeToParcel and the constructor
         * would not fail but would move values into the wrong fields; reading legalRiskIndex
         * before aptitudeSystemIndex, for example, swaps those two.
         */
        public static class CompanyScoreBean implements Parcelable {

            /**
             * Stored as given; nothing here derives it from the other seven fields.
             */
            private int totalScore;
            /** 0 means the company has not been scored yet. */
            private int intellectualPropertyRight;
            private int brandOperationIndex;
            private int aptitudeSystemIndex;
            private int legalRiskIndex;
            private int operatingRiskIndex;
            private int investmentAndFinancingIndex;
            private int talentAupplyAndDemandIndex;

            public CompanyScoreBean() {
            }

            /**
             * One readInt per field, in the same order as writeToParcel.
             */
            protected CompanyScoreBean(Parcel in) {
                totalScore = in.readInt();
                intellectualPropertyRight = in.readInt();
                brandOperationIndex = in.readInt();
                aptitudeSystemIndex = in.readInt();
                legalRiskIndex = in.readInt();
                operatingRiskIndex = in.readInt();
                investmentAndFinancingIndex = in.readInt();
                talentAupplyAndDemandIndex = in.readInt();
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public int getIntellectualPropertyRight() {
                return intellectualPropertyRight;
            }

            public void setIntellectualPropertyRight(int intellectualPropertyRight) {
                this.intellectualPropertyRight = intellectualPropertyRight;
            }

            public int getBrandOperationIndex() {
                return brandOperationIndex;
            }

            public void setBrandOperationIndex(int brandOperationIndex) {
                this.brandOperationIndex = brandOperationIndex;
            }

            public int getAptitudeSystemIndex() {
                return aptitudeSystemIndex;
            }

            public void setAptitudeSystemIndex(int aptitudeSystemIndex) {
                this.aptitudeSystemIndex = aptitudeSystemIndex;
            }

            public int getLegalRiskIndex() {
                return legalRiskIndex;
            }

            public void setLegalRiskIndex(int legalRiskIndex) {
                this.legalRiskIndex = legalRiskIndex;
            }

            public int getOperatingRiskIndex() {
                return operatingRiskIndex;
            }

            public void setOperatingRiskIndex(int operatingRiskIndex) {
                this.operatingRiskIndex = operatingRiskIndex;
            }

            public int getInvestmentAndFinancingIndex() {
                return investmentAndFinancingIndex;
            }

            public void setInvestmentAndFinancingIndex(int investmentAndFinancingIndex) {
                this.investmentAndFinancingIndex = investmentAndFinancingIndex;
            }

            public int getTalentAupplyAndDemandIndex() {
                return talentAupplyAndDemandIndex;
            }

            public void setTalentAupplyAndDemandIndex(int talentAupplyAndDemandIndex) {
                this.talentAupplyAndDemandIndex = talentAupplyAndDemandIndex;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(totalScore);
                dest.writeInt(intellectualPropertyRight);
                dest.writeInt(brandOperationIndex);
                dest.writeInt(aptitudeSystemIndex);
                dest.writeInt(legalRiskIndex);
                dest.writeInt(operatingRiskIndex);
                dest.writeInt(investmentAndFinancingIndex);
                dest.writeInt(talentAupplyAndDemandIndex);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * readParcelable in CompanyInfoBean reaches this class through this field when it
             * rebuilds the attached score.
             */
            public static final Creator<CompanyScoreBean> CREATOR = new Creator<CompanyScoreBean>() {
                @Override
                public CompanyScoreBean createFromParcel(Parcel in) {
                    return new CompanyScoreBean(in);
                }

                @Override
                public CompanyScoreBean[] newArray(int size) {
                    return new CompanyScoreBean[size];
                }
            };
        }
    }
}
