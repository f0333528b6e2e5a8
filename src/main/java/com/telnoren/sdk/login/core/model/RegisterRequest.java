/*
 * Carries the parameters of an account registration on top of BaseRequest. These are the account,
 * password and SMS code, plus the same expiry, intention, channel, source and redirect fields as
 * QuickRegisterRequest. No accessor validates or transforms its value.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: 注册的请求参数
 */
@j(a = "/openapi/register")
public class RegisterRequest extends BaseRequest {

    /**
     * 用户注册账号
     */
    private String account;

    /**
     * 短信验证码
     */
    private String code;

    /**
     * 登录过期时间
     */
    private Long expire = 24 * 3600L;
    /**
     * 用户意向
     */
    private Integer intention;
    /**
     * 密码
     */
    private String password;
    /**
     * 注册成功跳转的url
     */
    private String registerUrl;
    /**
     * 用户注册来源信息
     */
    private String union;
    /**
     * 用户注册的来源渠道
     */
    private Integer wayType;

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }

    /**
     * Defaults to 86400 seconds (24 * 3600, one day). The boxed Long can be set to null, so
     * callers that unbox it need a null check.
     */
    public Long getExpire() {
        return expire;
    }

    public Integer getIntention() {
        return intention;
    }

    /**
     * The password is kept and returned exactly as set; nothing in this class encodes it.
     */
    public String getPassword() {
        return password;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public String getUnion() {
        return union;
    }

    public Integer getWayType() {
        return wayType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * No range check: zero, negative or null values are stored unchanged.
     */
    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setIntention(Integer intention) {
        this.intention = intention;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setWayType(Integer wayType) {
        this.wayType = wayType;
    }
}
