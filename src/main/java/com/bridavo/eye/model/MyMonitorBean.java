/*
 * Holds one section of the health screen: a name, the fen, total and waringNum texts, and a list
 * of grideChild tiles, each tile a title with a drawable. Every value is filled through its
 * setter.
 */
package com.bridavo.eye.model;

import java.util.List;

/** One section of the health screen, built in code. */
public class MyMonitorBean {

    private String name;
    private String fen;
    private String total;
    private String waringNum;
    private List<grideChild> list;

    public void setName(String name) {
        this.name = name;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWaringNum(String waringNum) {
        this.waringNum = waringNum;
    }

    public void setList(List<grideChild> list) {
        this.list = list;
    }

    /**
     * One tile of the section's list. drawable is an int, so it stays 0 until setDrawable is
     * called.
     */
    public static class grideChild {

        private String title;
        /** Drawable resource id. */
        private int drawable;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }
    }
}
