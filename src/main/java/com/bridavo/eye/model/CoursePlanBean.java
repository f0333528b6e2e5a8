/*
 * Models the score screen's two-level list: each CoursePlanBean is a header row with a title, a
 * description and an integer score, and getSubItems() hands the adapter library its child rows.
 * The expanded flag lives on the row itself, so the list keeps its open or closed state for as
 * long as the same objects are reused.
 */
package com.bridavo.eye.model;

import com.bridavo.eye.model.monitor.SampleChildBean;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One index row of the score screen's list (view type 0); opening it shows its CoursePeriodBean
 * (view type 1) below it.
 */
public class CoursePlanBean implements MultiItemEntity, IExpandable<CoursePlanBean.CoursePeriodBean> {

    /**
     * Separate from getItemType(), which always returns 0; setting type never changes the row's
     * view type.
     */
    private int type;
    private String title;
    private String des;
    private int fen;
    private boolean expanded;
    private List<CoursePeriodBean> coursePeriodList;

    @Override
    public int getItemType() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setCoursePeriodList(List<CoursePeriodBean> coursePeriodList) {
        this.coursePeriodList = coursePeriodList;
    }

    @Override
    public List<CoursePeriodBean> getSubItems() {
        // Null until setCoursePeriodList runs.
        return coursePeriodList;
    }

    /**
     * The opened part of a row: the same fields as the monitor tab's SampleChildBean.
     */
    public static class CoursePeriodBean extends SampleChildBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            // Fixed at 1 so child rows use a different layout from the header rows.
            return 1;
        }
    }
}
