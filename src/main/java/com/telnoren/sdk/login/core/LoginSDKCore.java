/*
 * Exposes one entry object through which a host app configures the login SDK and makes every
 * account call: sending SMS codes, logging in, registering, logging out, recovering and changing
 * passwords, binding or changing phones, and editing the name and avatar. The setup methods write
 * shared static state into AppConfig, ServerClock and SessionStore, and the request methods read
 * that state when they run. Nearly every request first goes through InitService.init and reaches
 * its account service only from that callback's onSuccess. Init failures are passed to the
 * caller's callback. Several operations also send a behaviour log through updateSDKLog.
 */
package com.telnoren.sdk.login.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.telnoren.sdk.login.core.account.BindPhoneService;
import com.telnoren.sdk.login.core.account.DeviceIdService;
import com.telnoren.sdk.login.core.account.FindBackService;
import com.telnoren.sdk.login.core.account.ImageCaptchaService;
import com.telnoren.sdk.login.core.account.InitService;
import com.telnoren.sdk.login.core.account.LogService;
import com.telnoren.sdk.login.core.account.LoginApi;
import com.telnoren.sdk.login.core.account.LoginProtectService;
import com.telnoren.sdk.login.core.account.LogoutApi;
import com.telnoren.sdk.login.core.account.ModifyAvatarApi;
import com.telnoren.sdk.login.core.account.ModifyNameService;
import com.telnoren.sdk.login.core.account.ModifyPasswordService;
import com.telnoren.sdk.login.core.account.ModifyPhoneApi;
import com.telnoren.sdk.login.core.account.RegisterService;
import com.telnoren.sdk.login.core.account.TimeService;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.data.AppConfig;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.network.LoginSdkConfig;
import com.telnoren.sdk.login.core.util.LogDataBuilder;

/**
 * Holds no instance fields, so every piece of state it sets lives in the static fields of
 * AppConfig, ServerClock and SessionStore, which all callers share.
 */
public class LoginSDKCore {


    /**
     * The nested holder class is not initialized until getInstance first reads INSTANCE, so the
     * single LoginSDKCore is created lazily, and the JVM initializes a class only once.
     */
    private static class SingletonHolder {
        private static LoginSDKCore INSTANCE = new LoginSDKCore();
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private LoginSDKCore() {

    }

    public static LoginSDKCore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 提前初始化（可选）
     */
    public void advanceInit(SimpleInitCallBack simpleInitCallBack) {
        // Runs the same InitService.init that every gated request below runs on its own, so
        // calling this first is optional and only starts that step earlier.
        InitService.getInstance().init(simpleInitCallBack);
    }

    /**
     * 初始化客户端id
     *
     * @param clientId
     */
    public LoginSDKCore initClientId(String clientId) {
        // Returns this so the setup calls can be chained, for example
        // getInstance().initClientId(id).initDeviceId(dev).
        AppConfig.clientId = clientId;
        return this;
    }

    /**
     * 设置用户id
     *
     * @param userId
     */
    public void setUserId(String userId) {
        SessionStore.setUserId(userId);
    }

    /**
     * 设置子账号id
     *
     * @param subUserId
     */
    public void setSubUserId(String subUserId) {
        SessionStore.setSubUserId(subUserId);
    }

    /**
     * 设置sessionId
     *
     * @param sessionId
     */
    public void setSessionId(String sessionId) {
        SessionStore.setSessionId(sessionId);
    }

    /**
     * 客户端初始化登录配置信息
     *
     * @param apppType 登录SDK的子账号类型
     */
    public LoginSDKCore initAcountConfig(Application application, int wayType, int apppType) {
        // These defaults stay in place when the meta-data lookup throws before it assigns them, so
        // AppConfig then gets empty strings and a way of 0 instead of keeping its earlier values.
        String appId = "";
        String channel = "";
        String platform = "";
        String secret = "";
        String union = "";
        int way = 0;
        // 从 AndroidManifest 的 meta-data 读取配置
        try {
            // If the application has no meta-data block, metaData is null and the first getString
            // throws. The catch below then leaves the remaining fields at their defaults.
            Bundle metaData = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), 128).metaData;
            // Bundle.getString returns null for a missing key, so a manifest without this entry
            // leaves appId null rather than empty.
            appId = metaData.getString("LoginSDK_AppId");
            channel = metaData.getString("LoginSDK_Channel");
            platform = metaData.getString("LoginSDK_Platform");
            secret = metaData.getString("LoginSDK_Secret");
            // Bundle.getInt returns 0 when the key is missing or is not stored as an int, so way
            // falls back to 0 with no error.
            way = metaData.getInt("LoginSDK_WayType");
            union = metaData.getString("LoginSDK_Union");
        } catch (Exception e) {
        }
        // These assignments run after the try block, whether or not it succeeded, so each call
        // overwrites all of these AppConfig fields.
        AppConfig.appId = appId;
        AppConfig.secret = secret;
        AppConfig.platform = platform;
        AppConfig.channel = channel;
        AppConfig.wayType = way;
        AppConfig.union = union;
        // appType comes from the caller, while wayType in AppConfig comes from the manifest. The
        // caller's wayType argument is stored separately as accountWay and also drives
        // threeLoginWay below.
        AppConfig.appType = apppType;
        AppConfig.accountWay = wayType;
        // 按登录方式换算第三方登录使用的类型
        if (wayType == 0) {
            AppConfig.threeLoginWay = 0;
        } else if (wayType == 1) {
            AppConfig.threeLoginWay = 4;
        } else if (wayType == 2) {
            AppConfig.threeLoginWay = 2;
        } else {
            AppConfig.threeLoginWay = 0;
        }

        return this;
    }

    /**
     * 初始化设备id
     *
     * @param deviceId
     */
    public LoginSDKCore initDeviceId(String deviceId) {
        AppConfig.deviceId = deviceId;
        return this;
    }

    /**
     * 上报用户行为日志
     *
     * @param action
     */
    public void updateSDKLog(int action, SimpleBaseCallBack<SDKLogResponse> callback) {
        // Waits for init to succeed before reading the user id. The id is therefore read when the
        // log is sent, not when this method is called.
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String userId = SessionStore.getUserId();
                // An empty or null stored user id is turned into null, so LogDataBuilder.build
                // never gets an empty string.
                if (TextUtils.isEmpty(userId)) {
                    userId = null;
                }
                // The log request sends the same callback it was given. Internal callers pass null
                // here.
                LogService.getInstance().sendLog(action, LogDataBuilder.build(userId), callback);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Callers such as quickLogin pass a null callback, so this check keeps an init
                // failure from throwing inside the anonymous class.
                if (null != callback) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 更新用户行为日志（异步，不回调结果）
     *
     * @param action
     */
    public void updateSDKLog(int action) {
        // Fire-and-forget form used by the session-gated methods. It runs the same init-then-log
        // steps, passes null as the log callback and gives no result.
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String userId = SessionStore.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    userId = null;
                }
                LogService.getInstance().sendLog(action, LogDataBuilder.build(userId), null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }

    /**
     * 获取设备id
     */
    public void getSDKDeviceId(SimpleBaseCallBack<SDKDeviceIdResponse> callBack) {
        // Not gated by InitService.init, unlike most requests here, so it goes straight to
        // DeviceIdService whatever the init state is.
        DeviceIdService.getInstance().requestDeviceId(callBack);
    }

    /**
     * 获取服务器时间
     */
    public void getSDKServerTime(SimpleBaseCallBack<SDKTimeResponse> callBack) {
        // Also skips the init step and goes straight to TimeService.
        TimeService.getInstance().requestTime(callBack);
    }

    /**
     * 获取验证码图片
     *
     * @param time
     * @param callback
     */
    public void getCaptchaBitMap(long time, SimpleBaseCallBack<Bitmap> callback) {
        // Each gated method follows the same pattern: start init, call the service on success, and
        // forward the init error code and message to the callback on failure.
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The time argument is passed through to ImageCaptchaService unchanged. This class
                // never checks or changes it.
                ImageCaptchaService.getInstance().fetchImageCaptcha(time, callback);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callback) {
                    callback.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 短信登录发送验证码
     *
     * @param phone
     */
    public void quickLoginSms(String phone, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The plain overload sends the SMS with no captcha data. The overloads below add
                // GtCaptchaData or ImageCaptchaData, and Java picks one by the static type of the
                // second argument.
                LoginApi.getInstance().sendSms(phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A null callBack is allowed for the init failure path. In that case the failure
                // is simply dropped.
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * Same flow as the plain quickLoginSms, but passes gtCaptchaData through to
     * sendSmsWithGtCaptcha.
     */
    public void quickLoginSms(String phone, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginApi.getInstance().sendSmsWithGtCaptcha(phone, gtCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * Same flow again, passing imageCaptchaData to sendSmsWithImageCaptcha.
     */
    public void quickLoginSms(String phone, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginApi.getInstance().sendSmsWithImageCaptcha(phone, imageCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 短信登录或注册
     *
     * @param phone
     * @param captcha
     * @param callBack
     */
    public void quickLogin(String phone, String captcha, SimpleBaseCallBack<QuickLoginResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Reads appType, wayType, union and accountWay from AppConfig at the moment init
                // succeeds. If initAcountConfig has not run, these hold whatever AppConfig started
                // with.
                LoginApi.getInstance().quickLoginOrRegister(phone, captcha, AppConfig.appType, AppConfig.wayType, AppConfig.union, AppConfig.accountWay, callBack);
                // The log is sent right after the login request is handed to LoginApi, not from
                // its result callback, so action 2 is reported whether or not the login succeeds.
                // It also runs a second init cycle of its own.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 查询账号是否被注册
     *
     * @param phone
     */
    public void checkRegistered(String phone, SimpleBaseCallBack<Boolean> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Passes the Boolean callback straight through. This class adds nothing to how the
                // registered check is decided.
                RegisterService.getInstance().checkRegistered(phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 注册发送短信验证码
     *
     * @param phone
     */
    public void registerSms(String phone, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Plain, Gt and image-captcha overloads of registerSms differ only in which
                // RegisterService method they call and which captcha object they pass on.
                RegisterService.getInstance().requestRegisterSms(phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void registerSms(String phone, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                RegisterService.getInstance().requestRegisterSmsWithGtCaptcha(phone, gtCaptchaData, callBack);

            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void registerSms(String phone, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                RegisterService.getInstance().requestRegisterSmsWithImageCaptcha(phone, imageCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 手机注册
     *
     * @param phone
     * @param password
     * @param smsCode
     * @param callBack
     */
    public void register(String phone, String password, String smsCode, SimpleBaseCallBack<RegisterResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Registration sends the same four AppConfig values as quickLogin, in the same
                // order after the user's own fields.
                RegisterService.getInstance().register(phone, password, smsCode,
                        AppConfig.appType, AppConfig.wayType, AppConfig.union, AppConfig.accountWay,
                        callBack);
                // Action 4 is logged as soon as the request is dispatched, not after the server
                // confirms the registration.
                updateSDKLog(4, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 密码登录
     *
     * @param phone
     * @param psw      密码
     * @param callBack
     */
    public void psdLogin(String phone, String psw, SimpleHelpCallBack<PsdLoginResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Password login sends only appType from AppConfig. It leaves out wayType, union
                // and accountWay, unlike quickLogin and register.
                LoginApi.getInstance().psdLogin(phone, psw, AppConfig.appType, callBack);
                // The password-login overloads log action 2, the same code as the SMS and
                // third-party logins.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 第三方登录
     *
     * @param openId
     * @param token
     * @param accountType
     * @param callBack
     */
    public void threeLogin(String openId,String token, int accountType, SimpleHelpCallBack<ThreeLoginResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // threeLoginWay is the value worked out in initAcountConfig from the caller's
                // wayType. The caller's accountType travels beside it as a separate argument.
                LoginApi.getInstance().threeLogin(openId,token,accountType,AppConfig.threeLoginWay, AppConfig.appType,AppConfig.wayType ,
                        AppConfig.union,AppConfig.accountWay, callBack);
                // Logs action 2 right after dispatch, whatever the third-party login's outcome.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 客户端初始化登录SDK
     *
     * @param application
     * @param hostType    服务器环境
     */
    public LoginSDKCore initHost(Application application, HostType hostType) {
        // SessionStore is set up with the application and host type before the network config is
        // built. The session getters and setters used elsewhere all go through this same
        // SessionStore.
        SessionStore.init(application, hostType);
        // The config object combines the application and the chosen host type.
        LoginSdkConfig sdkConfig = new LoginSdkConfig(application, hostType);
        try {
            // Passes sdkConfig to b_2.b. Any exception is printed and swallowed, so initHost still
            // returns this and lets the chain continue.
            com.tianpeng.client.tina.b_2.b(sdkConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 子账号登出
     */
    public void subLogout(SimpleBaseCallBack<LogoutResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Unlike logout, this path checks the sub-account id, not the main user id.
                String sessionId = SessionStore.getSessionId();
                String subUserId = SessionStore.getSubUserId();
                // Both values must be non-empty for the request to go out. TextUtils.isEmpty
                // treats null and an empty string alike.
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(subUserId)) {
                    LogoutApi.getInstance().subLogout(sessionId, subUserId, callBack);
                } else {
                    // A missing session fails locally with code -1 and a fixed message, and makes
                    // no network request. Unlike the init-failure branch, there is no null check
                    // on callBack here.
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 是否开启调试模式
     *
     * @param debug
     */
    public LoginSDKCore setDebug(boolean debug) {
        // The debug flag is stored on ServerClock, not AppConfig, so it is shared by everything
        // that reads ServerClock.debug.
        ServerClock.debug = debug;
        return this;
    }

    /**
     * 设置验证码类型
     */
    public LoginSDKCore setGtType(String gtType) {
        // The captcha type string is stored as given, with no check. Null or empty values are
        // accepted here.
        ServerClock.gtType = gtType;
        return this;
    }

    /**
     * 密码登录（极验校验）
     *
     * @param phone
     * @param psw      密码
     * @param callBack
     */
    public void psdLogin(String phone, String psw, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<PsdLoginResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Same as the plain password login, with gtCaptchaData passed on to
                // psdLoginWithGtCaptcha.
                LoginApi.getInstance().psdLoginWithGtCaptcha(phone, psw, AppConfig.appType, gtCaptchaData, callBack);
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 密码登录（图形验证码校验）
     *
     * @param phone
     * @param psw              密码
     * @param imageCaptchaData 图形验证码数据
     * @param callBack
     */
    public void psdLogin(String phone, String psw, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<PsdLoginResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Image-captcha variant, passing imageCaptchaData to psdLoginWithImageCaptcha. It
                // logs action 2 like the other login paths.
                LoginApi.getInstance().psdLoginWithImageCaptcha(phone, psw, AppConfig.appType, imageCaptchaData, callBack);
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });

    }

    /**
     * 找回密码-发送短信验证码
     *
     * @param phone
     */
    public void findBackPsdSms(String phone, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Password recovery needs no stored session. Only the phone is sent, along with
                // captcha data in the two overloads below.
                FindBackService.getInstance().sendFindBackSms(phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void findBackPsdSms(String phone, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                FindBackService.getInstance().sendFindBackSmsWithGtCaptcha(phone,gtCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void findBackPsdSms(String phone, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                FindBackService.getInstance().sendFindBackSmsWithImageCaptcha(phone,imageCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 找回密码
     * @param phone
     * @param smsCode
     * @param psw
     * @param callBack
     */
    public void findBackPsd(String phone, String smsCode, String psw, SimpleBaseCallBack<FindBackResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Resets the password with the phone, SMS code and new password. No AppConfig or
                // session values are added.
                FindBackService.getInstance().resetPassword(phone, smsCode, psw, callBack);
                // Action 6 is logged right after the reset request is dispatched.
                updateSDKLog(6, null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param sessionId
     * @param phone
     * @param smsCode
     * @param callBack
     */
    public void bindPhone(String sessionId, String phone, String smsCode, SimpleBaseCallBack<BindPhoneResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The session id comes from the caller, not from SessionStore, so this works even
                // when no session has been stored. appType is added from AppConfig.
                BindPhoneService.getInstance().bindPhone(sessionId, phone, smsCode, AppConfig.appType, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 绑定手机号-发送短信验证码
     *
     * @param sessionId
     * @param phone
     */
    public void bindPhoneSms(String sessionId, String phone, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // The bind-SMS overloads also take the caller's sessionId and skip the
                // stored-session check that the modify methods use.
                BindPhoneService.getInstance().sendBindSms(sessionId, phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void bindPhoneSms(String sessionId, String phone, GtCaptchaData gtCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                BindPhoneService.getInstance().sendBindSmsWithGtCaptcha(sessionId, phone, gtCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    public void bindPhoneSms(String sessionId, String phone, ImageCaptchaData imageCaptchaData, SimpleHelpCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                BindPhoneService.getInstance().sendBindSmsWithImageCaptcha(sessionId, phone, imageCaptchaData, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }


    /**
     * 登出
     *
     */
    public void logout(SimpleBaseCallBack<LogoutResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Logout needs both the stored session id and the main user id, which are normally
                // set through setSessionId and setUserId.
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                // Nothing here clears SessionStore after the call, so the stored ids stay until
                // the caller replaces them.
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    LogoutApi.getInstance().logout(sessionId, userId, callBack);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改手机号-发送短信验证码
     *
     * @param oldPhone 老手机号
     */
    public void modifyPhoneSms(String oldPhone, SimpleBaseCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // userId is read only for the non-empty check. The request itself sends just
                    // the session id and the old phone.
                    ModifyPhoneApi.getInstance().sendModifyPhoneSms(sessionId, oldPhone, callBack);

                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改密码-发送短信验证码
     *
     * @param callBack
     */
    public void modifyPsdSms(SimpleBaseCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // Sends only the stored session id. The server presumably finds the phone from
                    // the session, since no phone is passed here.
                    ModifyPasswordService.getInstance().sendPasswordProtectSms(sessionId, callBack);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 校验旧手机号
     */
    public void modifyPhoneVerifyOld(String captcha, String oldPhone, SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // The old-phone step and modifyPhoneVerifyNew are separate calls. This class
                    // does not enforce their order; it sends each one on its own.
                    ModifyPhoneApi.getInstance().verifyOldPhone(sessionId, captcha, oldPhone, callBack);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 校验新手机号
     */
    public void modifyPhoneVerifyNew(String captcha, String newPhone, SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    ModifyPhoneApi.getInstance().verifyNewPhone(sessionId, captcha, newPhone, callBack);
                    // Uses the one-argument updateSDKLog, which starts another init and logs
                    // action 8 without a result callback, even before the verify call has
                    // answered.
                    updateSDKLog(8);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 密码修改-手机验证码方式
     */
    public void modifyPassword(String phone, String code, String newPsw, SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {


            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // Code-based variant: sends the session, phone, SMS code and new password. The
                    // two-argument overload below checks the old password instead.
                    ModifyPasswordService.getInstance().modifyPasswordWithCode(sessionId, phone, code, newPsw, callBack);
                    // Both password-change overloads log action 12 at dispatch time.
                    updateSDKLog(12);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }


    /**
     * 密码修改-密码验证方式
     */
    public void modifyPassword(String oldPsw, String newPsw, SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // Sends the old and new passwords with the stored session id. Like every
                    // session-gated method, it fails locally with -1 when either stored id is
                    // empty.
                    ModifyPasswordService.getInstance().modifyPassword(sessionId, oldPsw, newPsw, callBack);
                    updateSDKLog(12);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改品牌名称
     *
     * @param BrandName
     */
    public void modifyBrandName(String BrandName, SimpleHelpCallBack<ModifyNameResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // Only the session id and new name are sent. The overload below also sends a
                    // reason, and both log action 10.
                    ModifyNameService.getInstance().modifyName(sessionId, BrandName, callBack);
                    updateSDKLog(10);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改品牌名称（附带原因）
     *
     * @param brandName
     * @param reason
     */
    public void modifyBrandName(String brandName, String reason, SimpleHelpCallBack<ModifyNameResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // Same checks as the one-argument version, routed to modifyNameWithReason.
                    ModifyNameService.getInstance().modifyNameWithReason(sessionId, brandName, reason, callBack);
                    updateSDKLog(10);
                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改头像
     *
     * @param callBack
     */
    public void modifyAvatar(SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SessionStore.getSessionId();
                String userId = SessionStore.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    // No image or file is passed from this class, only the session id. Action 13
                    // is logged right after dispatch.
                    ModifyAvatarApi.getInstance().modifyAvatar(sessionId, callBack);
                    updateSDKLog(13);

                } else {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 登录保护-发送短信验证码
     */
    public void loginProtectSms(String phone, SimpleBaseCallBack<BaseResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // The login-protect calls need no stored session and use only the phone and code
                // they are given.
                LoginProtectService.getInstance().sendLoginProtectSms(phone, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }

    /**
     * 登录保护-校验短信验证码
     */
    public void loginProtectVerify(String phone, String smsCode, SimpleBaseCallBack<LoginProtectResponse> callBack) {
        InitService.getInstance().init(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // The verify step sends the phone and SMS code. Any session data in the response
                // reaches the caller through the callback; this class stores none of it.
                LoginProtectService.getInstance().verifyLoginProtect(phone, smsCode, callBack);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onFailure(errorCode, message);
                }
            }
        });
    }


}
