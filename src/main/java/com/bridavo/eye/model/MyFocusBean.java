/*
 * Holds the parsed focus/find reply in the same shape as MyEnterPrice: a code and message around
 * Data, whose companyInfo and companyScore lists are paired by position. Unlike MyEnterPrice, none
 * of these classes implements Parcelable or Serializable, so an instance cannot be put into an
 * Intent or Bundle as an object. The score type here carries only intellectualPropertyRight, as a
 * nullable Integer.
 */
package com.bridavo.eye.model;

import java.util.List;

/** Response of focus/find: the companies the user follows and their scores. */
public class MyFocusBean {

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

    /**
     * Keeps no link between the lists. A caller pairs companyInfo.get(i) with companyScore.get(i)
     * and stores the score through setDataBean. With three companies and two scores, the third
     * company has no matching entry, and get(2) on companyScore would throw
     * IndexOutOfBoundsException.
     */
    public static class Data {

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
         * Has the same fields as MyEnterPrice's CompanyInfoBean, but the attached score sits under
         * dataBean, with getDataBean and setDataBean. It also uses this file's CompanyScoreBean,
         * so instances of the two classes cannot be swapped for one another.
         */
        public static class CompanyInfoBean {

            private String companyName;
            private String legalPersonName;
            private String regCapital;
            private String regDate;
            private IndustryVo industryVo;
            private ProvincesVo provincesVo;
            /** Not in the response: the screen copies the matching companyScore entry here. */
            private CompanyScoreBean dataBean;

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

            public CompanyScoreBean getDataBean() {
                return dataBean;
            }

            public void setDataBean(CompanyScoreBean dataBean) {
                this.dataBean = dataBean;
            }

            /**
             * Only the industry name; it stays null if never set.
             */
            public static class IndustryVo {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * A separate type from MyEnterPrice's ProvincesVo despite identical fields, with no
             * Parcel code.
             */
            public static class ProvincesVo {

                private String provinces;
                /** Spelled as the server sends it. */
                private String citiy;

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
            }
        }

        /**
         * Holds a single score. A missing value stays null instead of becoming 0, which keeps "no
         * value" apart from a real 0; MyEnterPrice's int version cannot tell these apart.
         */
        public static class CompanyScoreBean {

            /** Boxed: the screen tests it against null. */
            private Integer intellectualPropertyRight;

            /**
             * Returns the boxed value as stored; a caller that unboxes it to int without a null
             * check gets a NullPointerException.
             */
            public Integer getIntellectualPropertyRight() {
                return intellectualPropertyRight;
            }

            public void setIntellectualPropertyRight(Integer intellectualPropertyRight) {
                this.intellectualPropertyRight = intellectualPropertyRight;
            }
        }
    }
}
