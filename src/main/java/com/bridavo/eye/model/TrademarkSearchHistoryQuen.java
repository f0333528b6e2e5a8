package com.bridavo.eye.model;

import org.litepal.crud.DataSupport;

/**
 * Stored row: one trademark search keyword. Kept apart from SearchHistoryQuen, since each class is
 * its own table.
 */
public class TrademarkSearchHistoryQuen extends DataSupport {

    /**
     * Same shape as SearchHistoryQuen, but a keyword saved here never appears in the company
     * history.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
