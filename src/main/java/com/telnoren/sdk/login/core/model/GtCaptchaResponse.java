/*
 * Response to the challenge request; the nested Data holds the returned success, gt, challenge,
 * state and new_captcha values.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

@b_2
public class GtCaptchaResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer GtCaptchaResponse instance.
     */
    public static class Data {

        /**
         * success is stored as a String, while state and new_captcha are ints that stay 0 if never
         * set.
         */
        private String success;
        private String gt;
        private String challenge;
        private int state;
        private int new_captcha;

        public String getChallenge() {
            return challenge;
        }

        public String getGt() {
            return gt;
        }

        public int getNew_captcha() {
            return new_captcha;
        }

        public int getState() {
            return state;
        }

        public String getSuccess() {
            return success;
        }

        public void setChallenge(String challenge) {
            this.challenge = challenge;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }

        public void setNew_captcha(int new_captcha) {
            this.new_captcha = new_captcha;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
