/*
 * Carries the parameters of a quick registration by mobile number and SMS code on top of
 * BaseRequest. Every accessor stores or returns the field as given, with no checks. Each value
 * stays null until set, except expire.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: 快捷注册的请求参数
 */
@j(a = "/openapi/quickregister")
public class QuickRegisterRequest extends BaseRequest {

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
     * 手机号
     */
    private String mobile;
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

    public String getCode() {
        return code;
    }

    /**
     * Returns 86400 seconds (24 * 3600, one day) unless replaced. The field is a boxed Long that
     * setExpire can set to null, so unboxing callers must allow for null.
     */
    public Long getExpire() {
        return expire;
    }

    /**
     * intention and wayType are boxed Integers that stay null until set, so "not given" can be
     * told apart from 0.
     */
    public Integer getIntention() {
        return intention;
    }

    public String getMobile() {
        return mobile;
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

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Any value is stored as is: zero, negative or null.
     */
    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setIntention(Integer intention) {
        this.intention = intention;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
