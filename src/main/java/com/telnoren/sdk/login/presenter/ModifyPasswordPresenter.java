package com.telnoren.sdk.login.presenter;

/**
 * Changes the password using the old one; the server may demand a second-factor check.
 */
public interface ModifyPasswordPresenter {

    /**
     * 修改账户密码
     *
     * @param oldPsd 输入的原密码
     * @param newPsd 新密码
     * @param reNew  确认新密码
     */
    void modifyPassword2(String oldPsd, String newPsd, String reNew);

    /**
     * 修改账户密码并附带额外参数
     *
     * @param oldPsd  输入的原密码
     * @param newPsd  新密码
     * @param reNew   确认新密码
     * @param appKey  附加参数
     */
    void modifyPasswordWithToken(String oldPsd, String newPsd, String reNew, String appKey);
}
