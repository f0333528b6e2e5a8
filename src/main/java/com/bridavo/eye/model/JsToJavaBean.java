/*
 * Carries one request from page script as a flat set of optional parameters plus the name of the
 * script function to call back. No field is checked here. On a new instance the string fields are
 * null, size and endPage are 0, and page is -1.
 */
package com.bridavo.eye.model;

/** Request a web page sends to the app as JSON; the app signs it and calls funcName back. */
public class JsToJavaBean {

    private String type;
    private String companyKey;
    private String year;
    private String categories;
    private String status;
    /** -1 when the page sends none, since 0 may be a real page. */
    private int page = -1;
    /**
     * Unlike page, size and endPage start at 0, so an unset value and an explicit 0 cannot be told
     * apart. Only page can be tested for absence, by comparing it with -1.
     */
    private int size;
    private int endPage;
    private String condition;
    /**
     * Text naming the callback function; it is null on a new instance, so check it before building
     * the call.
     */
    private String funcName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getEndPage() {
        return endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }
}
