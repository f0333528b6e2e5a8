/*
 * Models one expandable row for BaseExpandableRecyclerViewAdapter: the row's own fields plus a
 * SampleChildBean list that the adapter reaches only through getChildCount and getChildAt, since
 * mList has no getter.
 */
package com.bridavo.eye.model.monitor;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * One index row of the health list: type ("1".."7" as a number), title, description and score,
 * with its opened part as children.
 */
public class SampleGroupBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<SampleChildBean> {

    private int type;
    private String title;
    private String des;
    private int fen;
    private List<SampleChildBean> mList;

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

    public void setmList(List<SampleChildBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getChildCount() {
        // A null list counts as 0, so an unset row reports no children and isExpandable returns
        // false.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SampleChildBean getChildAt(int childIndex) {
        // No null or range check: call only with 0 <= childIndex < getChildCount(), or a null list
        // or bad index throws.
        return mList.get(childIndex);
    }

    @Override
    public boolean isExpandable() {
        return getChildCount() > 0;
    }
}
