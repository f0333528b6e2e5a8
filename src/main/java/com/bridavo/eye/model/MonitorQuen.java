package com.bridavo.eye.model;

import org.litepal.crud.DataSupport;

/** Stored row: a company and when its monitor page was last opened. */
public class MonitorQuen extends DataSupport {

    /**
     * LitePal maps each field to a column, so renaming companyName or time changes the stored
     * table.
     */
    private String companyName;
    /** When the company was last viewed, in milliseconds. */
    private long time;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
