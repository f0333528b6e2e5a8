package com.bridavo.eye.model.monitor;

import java.util.List;

/**
 * The opened part of an index row: its description, score, type ("1".."7") and the rows of what
 * it checks.
 */
public class SampleChildBean {

    private String description;
    /**
     * fen is an int and defaults to 0 when unset, so an unscored row reads as score 0.
     */
    private int fen;
    /**
     * type is a String here but an int in SampleGroupBean. Compare it with "1", not 1.
     */
    private String type;
    private List<Child> list;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Child> getList() {
        return list;
    }

    public void setList(List<Child> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Leaves out list, so logging this does not print the child rows.
        return "SampleChildBean{type='" + type + "', fen=" + fen + ", description='" + description + "'}";
    }

    /**
     * One thing an index checks and how many indicators it has, e.g. 商标 / 17项指标.
     */
    public static class Child {

        private String title;
        /**
         * total is text such as 17项指标, not a number. Parse it before doing arithmetic.
         */
        private String total;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
