/*
 * Entry points for sending SMS codes, quick login or registration, password login and third-party
 * login. Each flow fills a request model, signs it with ParamSigner as the last step, and passes
 * it to a chain built on LoginClientFactory's default client, together with anonymous start, end
 * and result overrides. The SMS and quick-login flows first ask RegisterService whether the
 * account exists, then pick the login request or the register request from the answer. Successful
 * logins write the session id, user id and sub-user id into the static SessionStore. Error codes
 * listed in each result handler go to onHelp instead of onSuccess, and callBack is null-checked
 * before each use, so callers may pass null.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;
import android.util.Base64;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.data.AppConfig;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.network.ResponseFilterCode129;
import com.telnoren.sdk.login.core.network.ResponseFilterCode143And1;
import com.telnoren.sdk.login.core.network.ResponseFilterCode143And1And6;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginRequest;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginRequest;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginSmsRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterSmsRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

/**
 * 登录接口
 */
public class LoginApi {

    /**
     * Private, so the only instance is the one the holder below creates.
     */
    private LoginApi() {
    }

    /**
     * SingletonHolder is initialized on the first call here, and the JVM runs that initialization
     * once.
     */
    public static LoginApi getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static LoginApi instance = new LoginApi();
    }

    /**
     * 获取短信验证码
     *
     * @param account  账号
     * @param callBack 回调
     */
    public void sendSms(String account, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Both the login-SMS request and the register-SMS request are built and signed up front,
        // because the account check that picks between them answers later in a callback; the one
        // not chosen is dropped. gt_type is read from the static ServerClock.gtType as it stands
        // at the moment of this call.
        QuickLoginSmsRequest signatureRequest = new QuickLoginSmsRequest();
        signatureRequest.setMobile(account);
        signatureRequest.setGt_type(ServerClock.gtType);
        // sign runs after every setter, so it reads the finished request; any field added to this
        // request must be set above this line.
        signatureRequest.setSignature(ParamSigner.sign(signatureRequest));

        QuickRegisterSmsRequest quickRegisterSmsRequest = new QuickRegisterSmsRequest();
        quickRegisterSmsRequest.setMobile(account);
        quickRegisterSmsRequest.setGt_type(ServerClock.gtType);
        quickRegisterSmsRequest.setSignature(ParamSigner.sign(quickRegisterSmsRequest));

        // callBack.onStart is forwarded only from the account check, because neither SMS chain
        // below adds a start override.
        routeSmsByAccountCheck(account, signatureRequest, quickRegisterSmsRequest, callBack);


    }

    /**
     * 获取带极验验证码的短信验证码
     *
     * @param account  账号
     * @param gtData   极验验证数据
     * @param callBack 回调
     */
    public void sendSmsWithGtCaptcha(String account, GtCaptchaData gtData, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Unlike sendSms, no gt_type is set here; the GtCaptchaData object is set on each request
        // before signing.
        QuickLoginSmsRequest signatureRequest = new QuickLoginSmsRequest();
        signatureRequest.setMobile(account);
        signatureRequest.setGtData(gtData);
        signatureRequest.setSignature(ParamSigner.sign(signatureRequest));

        QuickRegisterSmsRequest quickRegisterSmsRequest = new QuickRegisterSmsRequest();
        quickRegisterSmsRequest.setMobile(account);
        quickRegisterSmsRequest.setGtData(gtData);
        quickRegisterSmsRequest.setSignature(ParamSigner.sign(quickRegisterSmsRequest));

        routeSmsByAccountCheck(account, signatureRequest, quickRegisterSmsRequest, callBack);
    }


    /**
     * 获取带图片验证码的短信验证码
     *
     * @param account  账号
     * @param gtData   图片验证码数据
     * @param callBack 回调
     */
    public void sendSmsWithImageCaptcha(String account, ImageCaptchaData gtData, final SimpleHelpCallBack<BaseResponse> callBack) {
        // The seed and captcha text are copied out of the ImageCaptchaData into separate fields,
        // so gtData must be non-null before any routing starts.
        QuickLoginSmsRequest signatureRequest = new QuickLoginSmsRequest();
        signatureRequest.setMobile(account);
        signatureRequest.setSeed(gtData.getSeed());
        signatureRequest.setCaptcha(gtData.getCaptcha());
        signatureRequest.setSignature(ParamSigner.sign(signatureRequest));

        QuickRegisterSmsRequest quickRegisterSmsRequest = new QuickRegisterSmsRequest();
        quickRegisterSmsRequest.setMobile(account);
        quickRegisterSmsRequest.setSeed(gtData.getSeed());
        quickRegisterSmsRequest.setCaptcha(gtData.getCaptcha());
        quickRegisterSmsRequest.setSignature(ParamSigner.sign(quickRegisterSmsRequest));
        routeSmsByAccountCheck(account, signatureRequest, quickRegisterSmsRequest, callBack);
    }

    /**
     * 短信验证码获取接口 前先进行账号检查，根据账号检查结果选择调用
     * 快速登录短信验证码接口或快速注册短信验证码接口
     *
     * @param account                 账号
     * @param quickLoginSmsRequest    短信登录请求
     * @param quickRegisterSmsRequest 短信注册请求
     * @param callBack                回调
     */
    private void routeSmsByAccountCheck(final String account,
                                        final QuickLoginSmsRequest quickLoginSmsRequest,
                                        final QuickRegisterSmsRequest quickRegisterSmsRequest,
                                        final SimpleHelpCallBack<BaseResponse> callBack) {
        // The three overrides map the check onto the caller. true picks requestQuickLoginSms and
        // false picks requestQuickRegisterSms. A failed check sends onFailure and then onEnd
        // itself, because no SMS chain with its own end override is built on that path.
        RegisterService.getInstance().checkRegistered(
                account,
                new SimpleBaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean registered) {
                        // registered is unboxed here, so checkRegistered must pass a non-null
                        // Boolean.
                        if (registered) {
                            requestQuickLoginSms(quickLoginSmsRequest, callBack);
                        } else {
                            requestQuickRegisterSms(quickRegisterSmsRequest, callBack);
                        }
                    }

                    @Override
                    public void onStart() {
                        // super.onStart() keeps SimpleBaseCallBack's own start handling before the
                        // call is forwarded to the caller.
                        super.onStart();
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                            callBack.onEnd();
                        }
                    }
                }
        );
    }

    /**
     * 获得快速登录短信验证码
     *
     * @param quickLoginSmsRequest 请求
     * @param callBack             回调
     */
    private void requestQuickLoginSms(QuickLoginSmsRequest quickLoginSmsRequest,
                                      final SimpleHelpCallBack<BaseResponse> callBack) {
        // The default client receives a ResponseFilterCode143And1, an end override, the request
        // and a result override in that order, then b() is called.
        LoginClientFactory.getDefaultClient()
                .a(new ResponseFilterCode143And1())
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(quickLoginSmsRequest)
                .a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // For example, errCode 143 calls onHelp with the code, the message and the
                        // whole response, while any other errCode, such as 0, calls onSuccess.
                        int errCode = baseResponse.getErrCode();
                        //error code 为1或143 交由onHelp处理
                        if (errCode == 1 || errCode == 143) {
                            if (callBack != null) callBack.onHelp(baseResponse.getErrCode(), baseResponse.getErrMsg(), baseResponse);
                        }
                        //成功返回 response
                        else {
                            if (callBack != null) callBack.onSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        // error.a() and error.b() fill onFailure's int code and String message
                        // parameters.
                        if (callBack != null) callBack.onFailure(error.a(), error.b());
                    }
                })
                .b();
    }

    /**
     * 获取快速注册的短信验证码
     *
     * @param quickRegisterSmsRequest 请求
     * @param callBack                回调
     */
    private void requestQuickRegisterSms(QuickRegisterSmsRequest quickRegisterSmsRequest,
                                         final SimpleHelpCallBack<BaseResponse> callBack) {
        // Matches requestQuickLoginSms except for the request type, so a change to the errCode
        // rules must be made in both methods.
        LoginClientFactory.getDefaultClient()
                .a(new ResponseFilterCode143And1())
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(quickRegisterSmsRequest)
                .a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        int errCode = response.getErrCode();
                        //error code 为1或143 交由onHelp处理
                        if (errCode == 1 || errCode == 143) {
                            if (callBack != null) callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                        }
                        //成功返回 response
                        else {
                            if (callBack != null) callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) callBack.onFailure(error.a(), error.b());
                    }
                })
                .b();
    }


    /**
     * 进行快速登录的引导
     * 1、检查用户账户是否已经注册，调用账号检查接口
     * 1.1 已注册，调用快速登录
     * 1.2 未注册，调用快速注册
     *
     * @param account  账号
     * @param code     验证码
     * @param callBack 回调
     */
    public void quickLoginOrRegister(final String account, final String code,
                                     final long expireTime, final int regChannel,
                                     final String clientId, final int bizId,
                                     final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // regChannel, clientId and bizId reach only doQuickRegister; expireTime goes to both
        // branches. A failed check sends onFailure and then onEnd. callBack.onStart comes only
        // from this check, because neither request chain adds a start override.
        RegisterService.getInstance().checkRegistered(
                account,
                new SimpleBaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean registered) {
                        if (registered) {
                            doQuickLogin(account, code, expireTime, callBack);
                        } else {
                            doQuickRegister(account, code, expireTime, regChannel, clientId, bizId, callBack);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                            callBack.onEnd();
                        }
                    }
                }
        );
    }


    /**
     * 快速登录
     *
     * @param account  账号
     * @param code     验证码
     * @param callBack 回调
     */
    private void doQuickLogin(String account, String code, final long expireTime,
                              final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        QuickLoginRequest request = new QuickLoginRequest();
        request.setMobile(account);
        request.setCode(code);
        // An expireTime of 0 leaves the expire field unset; any other value, such as 3600, is set
        // as given.
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        // Signing stays last so that sign reads the code and expire values set above.
        request.setSignature(ParamSigner.sign(request));
        LoginClientFactory.getDefaultClient()
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<QuickLoginResponse>() {
                    @Override
                    public void onSuccess(QuickLoginResponse quickLoginResponse) {
                        // getData() is read without a null check, so this path expects data on
                        // every response that reaches onSuccess. The three ids overwrite whatever
                        // SessionStore held before.
                        String sessionId = quickLoginResponse.getData().getSessionId();
                        String userId = quickLoginResponse.getData().getUserId();
                        String subUserId = quickLoginResponse.getData().getSubUserId();
                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        // false marks an existing account. doQuickRegister sets true on the same
                        // response type, so the caller can tell the two branches apart.
                        quickLoginResponse.setNewUser(false);
                        if (callBack != null) {
                            callBack.onSuccess(quickLoginResponse);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) {
                            callBack.onFailure(error.a(), error.b());
                        }
                    }
                })
                .b();
    }

    /**
     * 进行快速注册
     *
     * @param account  账号
     * @param code     验证码
     * @param callBack 回调
     */
    private void doQuickRegister(String account, String code, final long expireTime,
                                 final int regChannel, final String clientId,
                                 final int bizId, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        QuickRegisterRequest request = new QuickRegisterRequest();
        request.setMobile(account);
        request.setCode(code);
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        // A null or empty clientId leaves union unset. Otherwise the bytes of clientId, in the
        // platform default charset, are Base64 encoded with URL_SAFE, which uses '-' and '_' in
        // place of '+' and '/'. For example, "ab" becomes "YWI=" followed by the line terminator
        // that Android's Base64 adds when NO_WRAP is not given.
        if (!TextUtils.isEmpty(clientId)) {
            request.setUnion(new String(Base64.encodeToString(clientId.getBytes(), Base64.URL_SAFE)));
        }
        // bizId goes into the intention field and regChannel into wayType, the same mapping
        // threeLogin uses.
        request.setIntention(bizId);
        request.setWayType(regChannel);
        request.setSignature(ParamSigner.sign(request));

        LoginClientFactory.getDefaultClient()
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<QuickLoginResponse>() {
                    @Override
                    public void onSuccess(QuickLoginResponse quickLoginResponse) {
                        String sessionId = quickLoginResponse.getData().getSessionId();
                        String userId = quickLoginResponse.getData().getUserId();
                        String subUserId = quickLoginResponse.getData().getSubUserId();
                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        quickLoginResponse.setNewUser(true);
                        if (callBack != null) {
                            callBack.onSuccess(quickLoginResponse);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) {
                            callBack.onFailure(error.a(), error.b());
                        }
                    }
                })
                .b();
    }

    /**
     * password登录
     *
     * @param account    账号
     * @param password   密码
     * @param expireTime 过期时间，为0时不设置
     */
    public void psdLogin(String account, final String password, final long expireTime,
                         final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Only this variant sets gt_type from ServerClock.gtType; all three password variants
        // share doPsdLogin for sending and for result handling.
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        // clientId comes from the static AppConfig and is set as is, not Base64 encoded like the
        // union field. An empty value leaves it unset.
        if (!TextUtils.isEmpty(AppConfig.clientId)) {
            request.setClientId(AppConfig.clientId);
        }
        request.setGt_type(ServerClock.gtType);
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        request.setSignature(ParamSigner.sign(request));
        doPsdLogin(request, callBack);
    }


    /**
     * password登录
     *
     * @param account    账号
     * @param password   密码
     * @param expireTime 过期时间，为0时不设置
     */
    public void psdLoginWithGtCaptcha(String account, final String password, final long expireTime, final GtCaptchaData gtData,
                                      final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AppConfig.clientId)) {
            request.setClientId(AppConfig.clientId);
        }
        // The GtCaptchaData object takes the place of gt_type in this variant.
        request.setGtData(gtData);
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        request.setSignature(ParamSigner.sign(request));
        doPsdLogin(request, callBack);
    }


    /**
     * password登录
     *
     * @param account    账号
     * @param password   密码
     * @param expireTime 过期时间，为0时不设置
     */
    public void psdLoginWithImageCaptcha(String account, final String password, final long expireTime, final ImageCaptchaData gtData,
                                         final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AppConfig.clientId)) {
            request.setClientId(AppConfig.clientId);
        }
        // The ImageCaptchaData goes in whole, whereas sendSmsWithImageCaptcha copies the seed and
        // the captcha into separate fields.
        request.setImageCaptchaData(gtData);
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        request.setSignature(ParamSigner.sign(request));
        doPsdLogin(request, callBack);
    }

    /**
     * password登录，要区分response的errCode
     * errCode为1、6或143时交由onHelp处理
     *
     * @param request  请求
     * @param callBack 回调
     */
    private void doPsdLogin(final PsdLoginRequest request,
                            final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Unlike the SMS chains, this chain adds a start override, so callBack.onStart is
        // forwarded from this chain. It passes ResponseFilterCode143And1And6 where the SMS chains
        // pass ResponseFilterCode143And1.
        LoginClientFactory.getDefaultClient()
                .a(new ResponseFilterCode143And1And6())
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<PsdLoginResponse>() {
                    @Override
                    public void onSuccess(PsdLoginResponse loginResponse) {
                        int errCode = loginResponse.getErrCode();
                        // For example, errCode 6 calls onHelp with the response and nothing is
                        // saved; any other code stores the session data and then calls onSuccess.
                        if (errCode == 1 || errCode == 6 || errCode == 143) {
                            if (callBack != null)
                                callBack.onHelp(loginResponse.getErrCode(), loginResponse.getErrMsg(), loginResponse);
                        } else {
                            String sessionId = loginResponse.getData().getSessionId();
                            String userId = loginResponse.getData().getUserId();
                            String subUserId = loginResponse.getData().getSubUserId();
                            // Only password login records the last user name, and it takes the
                            // name from the request's account rather than from the response.
                            SessionStore.setLastUserName(request.getAccount());
                            SessionStore.setSessionId(sessionId);
                            SessionStore.setUserId(userId);
                            SessionStore.setSubUserId(subUserId);
                            if (callBack != null) {
                                callBack.onSuccess(loginResponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) {
                            callBack.onFailure(error.a(), error.b());
                        }
                    }
                })
                .b();
    }


    /**
     * 三方登录
     *
     * @param token      token
     * @param openId     openId
     * @param action     三方平台类型
     * @param clientType 客户端类型
     * @param expireTime 过期时间，为0时不设置
     * @param wayType    登录方式
     * @param clientId   注册id
     * @param bizId      登录业务id
     * @param callBack   回调
     */
    public void threeLogin(String token, String openId, int action, final int clientType, final long expireTime,
                           final int wayType, final String clientId, final int bizId,
                           final SimpleHelpCallBack<ThreeLoginResponse> callBack) {
        // action, wayType, bizId (as intention) and clientType are always set. expire and union
        // follow the same zero and empty rules as quick registration.
        ThreeLoginRequest request = new ThreeLoginRequest();
        request.setToken(token);
        request.setOpenId(openId);
        request.setAction(action);
        request.setWayType(wayType);
        request.setIntention(bizId);
        request.setClientType(clientType);
        if (expireTime != 0) {
            request.setExpire(expireTime);
        }
        if (!TextUtils.isEmpty(clientId)) {
            request.setUnion(new String(Base64.encodeToString(clientId.getBytes(), Base64.URL_SAFE)));
        }
        request.setSignature(ParamSigner.sign(request));
        LoginClientFactory.getDefaultClient()
                .a(new ResponseFilterCode129())
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<ThreeLoginResponse>() {
                    @Override
                    public void onSuccess(ThreeLoginResponse loginResponse) {

                        // errCode 129 calls onHelp and leaves SessionStore untouched; every other
                        // code reaches the session writes and onSuccess.
                        if (loginResponse.getErrCode() == 129) {
                            if (callBack != null) {
                                callBack.onHelp(loginResponse.getErrCode(), loginResponse.getErrMsg(), loginResponse);
                            }
                        } else {
                            String sessionId = loginResponse.getData().getSessionId();
                            String userId = loginResponse.getData().getUserId();
                            String subUserId = loginResponse.getData().getSubUserId();
                            SessionStore.setSessionId(sessionId);
                            SessionStore.setUserId(userId);
                            SessionStore.setSubUserId(subUserId);
                            if (callBack != null) {
                                callBack.onSuccess(loginResponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) {
                            callBack.onFailure(error.a(), error.b());
                        }
                    }
                })
                .b();
    }
}
