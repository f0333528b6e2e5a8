/*
 * Drives account registration: checking whether an account already exists, requesting a
 * registration SMS with no captcha, a GT captcha or an image captcha, and submitting the
 * registration itself. The three SMS methods differ only in which extra field they set before
 * signing, then share sendRegisterSms, which treats error codes 1 and 143 as help cases. register
 * stores the returned session id, user id, sub user id and the submitted account in SessionStore
 * before calling back, so later services can read them.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;
import android.util.Base64;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.CheckRegisteredRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterRequest;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.RegisterSmsRequest;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.network.ResponseFilterCode143And1;

/**
 * 注册服务
 */
public class RegisterService {

    private RegisterService() {
    }

    public static RegisterService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static RegisterService INSTANCE = new RegisterService();
    }


    /**
     * Expects a signed request. ResponseFilterCode143And1 is chained first; responses with code 1
     * or 143 that reach onSuccess are sent to onHelp with the response, every other code to
     * onSuccess.
     */
    private void sendRegisterSms(RegisterSmsRequest request, final SimpleHelpCallBack<BaseResponse> callback) {
        LoginClientFactory.getDefaultClient().a(new ResponseFilterCode143And1()).a(new com.tianpeng.client.tina.b.e() {
            @Override
            public void start() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        }).a(new com.tianpeng.client.tina.b.b_2() {
            @Override
            public void end() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        }).a(request).a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getErrCode() == 1 || response.getErrCode() == 143) {
                    if (callback != null) {
                        callback.onHelp(response.getErrCode(), response.getErrMsg(), response);
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            }

            @Override
            public void onFail(com.tianpeng.client.tina.f error) {
                if (callback != null) {
                    callback.onFailure(error.a(), error.b());
                }
            }
        }).b();
    }


    /**
     * Reports existence as a Boolean by inverting the request's outcome: a successful response
     * means the account is free and yields false, while failures are split below into a true
     * result or a plain onFailure.
     */
    public void checkRegistered(String account, final SimpleBaseCallBack<Boolean> callback) {
        CheckRegisteredRequest request = new CheckRegisteredRequest();
        request.setAccount(account);
        request.setSignature(ParamSigner.sign(request));
        LoginClientFactory.getDefaultClient().a(new com.tianpeng.client.tina.b.e() {
            @Override
            public void start() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        }).a(new com.tianpeng.client.tina.b.b_2() {
            @Override
            public void end() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        }).a(request).a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response content is not inspected; reaching this listener alone decides
                // false.
                if (callback != null) {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFail(com.tianpeng.client.tina.f error) {
                if (callback != null) {
                    // error code 14 is reported as "already registered"
                    if (error.a() == 14) {
                        callback.onSuccess(true);
                    } else {
                        callback.onFailure(error.a(), error.b());
                    }
                }
            }
        }).b();
    }


    /**
     * 获取注册短信
     */
    public void requestRegisterSms(String account, final SimpleHelpCallBack<BaseResponse> callback) {
        final RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        // gt_type is read from the static ServerClock.gtType at call time, so whatever value it
        // holds then is sent; the two captcha variants below do not set it.
        request.setGt_type(ServerClock.gtType);
        request.setSignature(ParamSigner.sign(request));
        sendRegisterSms(request, callback);
    }

    /**
     * 使用gt验证获取注册短信
     */
    public void requestRegisterSmsWithGtCaptcha(String account, GtCaptchaData gtData, final SimpleHelpCallBack<BaseResponse> callback) {
        final RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        // Carries the GT captcha result instead of gt_type; the request then follows the same
        // shared path as the plain SMS request.
        request.setGtData(gtData);
        request.setSignature(ParamSigner.sign(request));
        sendRegisterSms(request, callback);
    }

    /**
     * 使用图形合成验证获取注册短信
     */
    public void requestRegisterSmsWithImageCaptcha(String account, ImageCaptchaData captchaData, final SimpleHelpCallBack<BaseResponse> callback) {
        final RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        // Carries the image captcha answer; otherwise identical to the other two SMS requests.
        request.setImageCaptchaData(captchaData);
        request.setSignature(ParamSigner.sign(request));
        sendRegisterSms(request, callback);
    }


    /**
     * 注册接口
     */
    public void register(String account, String code, String password, long expire,
                         int wayType, String union, int intention, final SimpleBaseCallBack<RegisterResponse> callback) {
        final RegisterRequest request = new RegisterRequest();
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        // An expire of 0 leaves setExpire uncalled; any other value, for example 3600, is set as
        // given.
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            // union is turned into bytes with String.getBytes(), which uses the platform default
            // charset, then encoded as URL-safe Base64; since neither NO_WRAP nor NO_PADDING is
            // passed, "ab" becomes "YWI=" followed by a newline. A null or empty union skips the
            // field.
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setWayType(wayType);
        request.setIntention(intention);
        // Signing is the last step so ParamSigner is handed every field set above.
        request.setSignature(ParamSigner.sign(request));

        LoginClientFactory.getDefaultClient().a(new com.tianpeng.client.tina.b.e() {
            @Override
            public void start() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        }).a(new com.tianpeng.client.tina.b.b_2() {
            @Override
            public void end() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        }).a(request).a(new com.tianpeng.client.tina.b.d<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                String sessionId = response.getData().getSessionId();
                String userId = response.getData().getUserId();
                String subUserId = response.getData().getSubUserId();
                // All four values are stored before onSuccess runs, so the callback can already
                // read them from SessionStore.
                SessionStore.setSessionId(sessionId);
                SessionStore.setUserId(userId);
                // The last user name comes from the request's account, not from the response, so
                // it is exactly what the caller registered with.
                SessionStore.setLastUserName(request.getAccount());
                SessionStore.setSubUserId(subUserId);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFail(com.tianpeng.client.tina.f error) {
                if (callback != null) {
                    callback.onFailure(error.a(), error.b());
                }
            }
        }).b();
    }


}
