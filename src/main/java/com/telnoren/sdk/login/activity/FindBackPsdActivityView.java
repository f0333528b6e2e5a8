package com.telnoren.sdk.login.activity;

/**
 * Callbacks the reset-password presenter makes on its screen.
 */
public interface FindBackPsdActivityView {
  /**
   * 找回密码成功，关闭当前页面
   * @param phoneNum 手机号
   */
  void onFindBackPasswordSuccess(String phoneNum);

  /**
   * 输入错误信息提示
   * @param errorCode 输入错误编号
   * @param errorMsg 输入错误信息
   */
  void showErrCodeTip(String errorCode, String errorMsg);

  /**
   * 显示加载提示，该提示不阻塞页面，页面内可操作
   */
  void showNonBlockLoading();

  /**
   *  隐藏加载提示，该提示不阻塞页面，页面内可操作
   */
  void hideNonBlockLoading();

  /**
   * 提示
   * @param message 提示信息
   */
  void showToast(String message);

  /**
   * 显示图片验证码
   */
  void showVerifyCaptchaDialog();

  /**
   * Shows the Geetest captcha before a code can be sent.
   */
  void showVerifyGtCaptchaDialog();

  /**
   * Starts the countdown that blocks sending another code.
   */
  void startTimer();
}
