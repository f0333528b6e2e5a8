/*
 * Holder for one geetest result. CaptchaBaseRequest.setGtData copies its four values into a
 * request.
 */
package com.telnoren.sdk.login.core.model;

public class GtCaptchaData {
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    /**
     * Sets only the type. Challenge, validate and seccode stay null until their setters run, and
     * setGtData would copy those nulls.
     */
    public GtCaptchaData(String gt_type) {
        this.gt_type = gt_type;
    }

    /**
     * Fills all four values at once.
     */
    public GtCaptchaData(String gt_type, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        this.gt_type = gt_type;
        this.geetest_challenge = geetest_challenge;
        this.geetest_validate = geetest_validate;
        this.geetest_seccode = geetest_seccode;
    }

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGt_type() {
        return gt_type;
    }

    public void setGeetest_challenge(String geetest_challenge) {
        this.geetest_challenge = geetest_challenge;
    }

    public void setGeetest_seccode(String geetest_seccode) {
        this.geetest_seccode = geetest_seccode;
    }

    public void setGeetest_validate(String geetest_validate) {
        this.geetest_validate = geetest_validate;
    }

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
    }
}
