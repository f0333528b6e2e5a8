/*
 * Base request that carries an image captcha (seed plus text), a geetest result (type, challenge,
 * validate, seccode), or both. The fields can be set one by one or copied from an ImageCaptchaData
 * or GtCaptchaData holder.
 */
package com.telnoren.sdk.login.core.model;

/**
 * 携带图片验证码和极验参数的请求基类
 */

public class CaptchaBaseRequest extends BaseRequest {
    /**
     * Because it is a primitive, it reads 0 when no image captcha was set, and ParamSigner still
     * signs it as "0".
     */
    private long seed;
    private String captcha;
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    public String getCaptcha() {
        return captcha;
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

    public long getSeed() {
        return seed;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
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

    /**
     * Copies all four geetest values, including any that are null. A null gtData throws
     * NullPointerException. Seed and captcha are left as they were.
     */
    public void setGtData(GtCaptchaData gtData) {
        setGt_type(gtData.getGt_type());
        setGeetest_challenge(gtData.getGeetest_challenge());
        setGeetest_seccode(gtData.getGeetest_seccode());
        setGeetest_validate(gtData.getGeetest_validate());
    }

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
    }

    /**
     * Copies only seed and captcha, so the geetest fields keep their earlier values; a null
     * argument throws NullPointerException.
     */
    public void setImageCaptchaData(ImageCaptchaData imageCaptchaData) {
        setSeed(imageCaptchaData.getSeed());
        setCaptcha(imageCaptchaData.getCaptcha());
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}
