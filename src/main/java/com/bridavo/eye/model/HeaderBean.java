/*
 * Plain holder of five strings with no logic; each setter stores its value as given, so timestamp
 * and sign must already be text in the form the page expects.
 */
package com.bridavo.eye.model;

/** Request headers handed to a web page as JSON; the field names are the keys the page reads. */
public class HeaderBean {

    private String token;
    private String timestamp;
    private String sign;
    private String companyName;
    private String number;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
