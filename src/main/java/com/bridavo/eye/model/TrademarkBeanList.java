package com.bridavo.eye.model;

import java.util.List;

/**
 * International trademark classes, read from the asset gjfl.json: entry 0 is "全部" (the filter's
 * no-class choice, code ""), entry N is class N, as MarkDetailActivity looks a class up by index.
 */
public class TrademarkBeanList {

    /**
     * Order matters, because index N must hold class N, so never sort or filter this list in
     * place.
     */
    private List<TrademarkBean> list;

    /**
     * The list has 46 entries when 全部 and all 45 classes are present (0 to 45).
     */
    public List<TrademarkBean> getList() {
        return list;
    }

    public void setList(List<TrademarkBean> list) {
        this.list = list;
    }

    public static class TrademarkBean {

        /** The class number, "1" to "45" ("" for 全部). */
        private String code;
        private String name;

        /**
         * An empty code means no class filter, so only non-empty codes should be sent as a class.
         */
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
}
