/*
 * Contract for loading the captcha image that matches an id.
 */
package com.telnoren.sdk.login.presenter;

public interface CaptchaLoader {

    void loadCaptcha(long id);
}
