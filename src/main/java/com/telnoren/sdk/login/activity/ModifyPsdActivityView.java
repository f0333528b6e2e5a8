package com.telnoren.sdk.login.activity;

/**
 * Callbacks the password-change presenter (ModifyPasswordPresenterImpl) makes on its screen.
 */
public interface ModifyPsdActivityView {
    /**
     * 通用tips提示
     */
    void showToast(String desc);

    /**
     * 控制loading显示
     */
    void showNonBlockLoading();

    /**
     * 控制loading隐藏
     */
    void hideNonBlockLoading();

    /**
     * 修改密码成功
     */
    void onModifyPasswordSuccess();

    /**
     * 展示错误码
     */
    void showErrCodeTip(String msg, String code);

    /**
     * 需要短信二次校验
     *
     * @param mobile 绑定的手机号
     */
    void showModifyPsdProtectDialog(String mobile);
}
