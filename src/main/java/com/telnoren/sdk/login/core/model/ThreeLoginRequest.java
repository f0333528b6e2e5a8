/*
 * Carries the parameters of a third-party login such as WeChat or QQ on top of BaseRequest. It
 * holds the provider's open id and token plus action, client type, intention and channel codes.
 * The fields are primitives or Strings with plain accessors and no validation.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: wx, qq等三方登录请求参数
 */
@j(a = "/openapi/appopenlogin")
public class ThreeLoginRequest extends BaseRequest {

    /**
     * The int fields default to 0 when never set, so an unset value cannot be distinguished from
     * an explicit 0, unlike the boxed Integers of RegisterRequest.
     */
    private int action;//	登录类型
    private int clientType;//	客户端类型
    /**
     * 24 * 3600 is computed as int (86400) and widened to long; it fits well within int range.
     */
    private long expire = 24 * 3600;//	过期时间，默认一天
    private int intention;//	意向
    private String openId;//	授权时的用户唯一标识
    private String token;//	授权token
    private String uncode;//	加密串
    private String union;//	当前登录接口的渠道
    private int wayType;//	注册渠道

    public int getAction() {
        return action;
    }

    public int getClientType() {
        return clientType;
    }

    public long getExpire() {
        return expire;
    }

    public int getIntention() {
        return intention;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public String getUncode() {
        return uncode;
    }

    public String getUnion() {
        return union;
    }

    public int getWayType() {
        return wayType;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Any value is stored unchanged, including 0 or negatives.
     */
    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUncode(String uncode) {
        this.uncode = uncode;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }
}
