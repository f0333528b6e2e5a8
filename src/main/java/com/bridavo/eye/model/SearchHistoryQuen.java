/*
 * Extends LitePal's DataSupport, so each instance maps to a row and content is its one stored
 * column.
 */
package com.bridavo.eye.model;

import org.litepal.crud.DataSupport;

/** Stored row: one company search keyword. */
public class SearchHistoryQuen extends DataSupport {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
