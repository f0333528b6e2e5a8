package com.telnoren.sdk.login.activity;

/**
 * Callbacks the brand-name presenter (BrandNamePresenterImpl) makes on its screen.
 */
public interface ModifyNameActivityView {
    /**
     * 需要填写更改原因
     */
    void showReasonDialog();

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
     * 修改成功
     *
     * @param newName 新名称
     */
    void onModifySuccess(String newName);

    /**
     * 展示错误码
     */
    void showErrCodeTip(String msg, String code);
}
