/*
 * Drives a Geetest captcha through one GT3GeetestUtilsBind helper created with the context.
 * showLoginGtCaptchaDig requests the captcha from the host URL plus "/captcha/getcaptcha" and
 * sends the gt_type value with that first request. When the dialog reports success, it parses
 * challenge, validate and seccode into a GtCaptchaData, passes it to the caller's listener and
 * finishes the dialog. The helper is then set to close on touch and to follow the SDK debug flag.
 * cancelUtils and changeDialogLayout forward to the same helper.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.model.GtCaptchaData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GtCaptchaView {

    /**
     * Created once per instance and shared by every call, including the listener callbacks, which
     * finish or close the dialog through it.
     */
    private GT3GeetestUtilsBind gt3GeetestUtilsBind;

    public GtCaptchaView(Context context) {
        gt3GeetestUtilsBind = new GT3GeetestUtilsBind(context);
    }

    public void cancelUtils() {
        gt3GeetestUtilsBind.cancelUtils();
    }

    public void changeDialogLayout() {
        gt3GeetestUtilsBind.changeDialogLayout();
    }

    public void showLoginGtCaptchaDig(Context context, final GtVerifyListener gtVerifyListener) {
        String baseUrl = LoginSDKUtils.getHostUrl();
        // For a host value H, the request goes to H + "/captcha/getcaptcha"; H itself is also
        // passed as the second argument.
        String url = baseUrl + "/captcha/getcaptcha";

        gt3GeetestUtilsBind.getGeetest(context, url, baseUrl, null, new GT3GeetestBindListener() {
            @Override
            public void gt3FirstResult(JSONObject result) {
                try {
                    String success = result.getString("success");
                    String gt = result.getString("gt");
                    String challenge = result.getString("challenge");
                    int new_captcha = result.getInt("new_captcha");
                    int state = result.getInt("state");
                } catch (JSONException e) {
                }
            }

            /**
             * 使用自定义二次验证
             */
            @Override
            public boolean gt3SetIsCustom() {
                return true;
            }

            @Override
            public Map<String, String> gt3SecondResult() {
                // No extra parameters are supplied here; an empty map is returned.
                return new HashMap<String, String>();
            }

            @Override
            public void gt3GetDialogResult(String result) {
            }

            @Override
            public void gt3CloseDialog(int i) {
            }

            /**
             * 初始化请求附带的参数
             */
            @Override
            public Map<String, String> gt3CaptchaApi1() {
                Map<String, String> m = new HashMap<>();
                // The same gt_type value is read again for GtCaptchaData on success, so the
                // request and the result carry a matching type.
                m.put("gt_type", LoginSDKUtils.getGtType());
                return m;
            }

            /**
             * 验证结果，成功时解析并回调验证数据
             *
             * @param status true 为成功，false失败
             * @param result 验证返回的 JSON 字符串
             */
            @Override
            public void gt3GetDialogResult(boolean status, String result) {
                // A false status is ignored: nothing is reported and the dialog is neither
                // finished nor closed from here.
                if (status) {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        String challenge = jsonObj.getString("geetest_challenge");
                        String validate = jsonObj.getString("geetest_validate");
                        String seccode = jsonObj.getString("geetest_seccode");
                        // A null listener drops the parsed data, but the dialog is still finished
                        // on the next line.
                        if (gtVerifyListener != null) {
                            gtVerifyListener.success(new GtCaptchaData(LoginSDKUtils.getGtType(),
                                    challenge, validate, seccode));
                        }
                        // Reached only if all three keys parsed; a missing key throws before both
                        // the listener call and the finish.
                        gt3GeetestUtilsBind.gt3TestFinish();
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void gt3DialogReady() {
            }

            @Override
            public void gt3DialogOnError(String error) {
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject result) {
            }

            @Override
            public void gt3DialogSuccessResult(String result) {
                // status 为 “success” 时完成验证，否则关闭
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject prObject = new JSONObject(result);
                        // Only an exact "success" status finishes the dialog; any other status
                        // value closes it.
                        if ("success".equals(prObject.getString("status"))) {
                            gt3GeetestUtilsBind.gt3TestFinish();
                        } else {
                            gt3GeetestUtilsBind.gt3TestClose();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty or null result string is treated as a failure and closes the
                    // dialog.
                    gt3GeetestUtilsBind.gt3TestClose();
                }
            }
        });

        // 设置手动点击验证码关闭按钮关闭窗口
        gt3GeetestUtilsBind.setDialogTouch(true);

        // 设置debug模式
        gt3GeetestUtilsBind.setDebug(LoginSDKUtils.isDebug());
    }


    /**
     * Receives the captcha data only on a successful result; there is no failure callback.
     */
    public interface GtVerifyListener {
        void success(GtCaptchaData data);
    }
}
