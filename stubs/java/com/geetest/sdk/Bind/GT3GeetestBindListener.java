/*
 * Stand-in for the Geetest captcha's listener (plain stand-in: the captcha never runs).
 */
package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

/**
 * The captcha's callbacks. The stand-in never shows a captcha, so none of them is called.
 */
public abstract class GT3GeetestBindListener {

    public void gt3FirstResult(JSONObject result) {
    }

    public boolean gt3SetIsCustom() {
        return false;
    }

    public Map<String, String> gt3SecondResult() {
        return null;
    }

    public void gt3GetDialogResult(String result) {
    }

    public void gt3CloseDialog(int reason) {
    }

    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    public void gt3GetDialogResult(boolean status, String result) {
    }

    public void gt3DialogReady() {
    }

    public void gt3DialogOnError(String error) {
    }

    public void gt3GeetestStatisticsJson(JSONObject result) {
    }

    public void gt3DialogSuccessResult(String result) {
    }
}
