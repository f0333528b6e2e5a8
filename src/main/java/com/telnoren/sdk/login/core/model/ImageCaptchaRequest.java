/*
 * Fetches an image captcha. Its only own field is the long seed, which is zero unless set.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.e;

/**
 * 获取图形验证码图片
 */
@e(a = "/openapi/imagecaptcha")
public class ImageCaptchaRequest extends BaseRequest {
    private long seed;

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}
