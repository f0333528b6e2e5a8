/*
 * Pairs a captcha seed with its captcha text; CaptchaBaseRequest.setImageCaptchaData copies both
 * into a request.
 */
package com.telnoren.sdk.login.core.model;

public class ImageCaptchaData {
    private long seed;
    private String captcha;

    public ImageCaptchaData(long seed, String captcha) {
        this.seed = seed;
        this.captcha = captcha;
    }

    public String  getCaptcha() {
        return captcha;
    }

    public long getSeed() {
        return seed;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}
