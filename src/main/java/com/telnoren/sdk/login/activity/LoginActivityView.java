package com.telnoren.sdk.login.activity;

import com.telnoren.sdk.login.core.model.PsdLoginResponse;

/**
 * Callbacks the login presenter makes on its screen, covering success, errors, loading, captchas
 * and the code countdown.
 */
public interface LoginActivityView {

  /**
   * 执行登录成功流程
   * @param nickname 昵称
   * @param phone 手机号
   * @param nameType 用户名类型
   * @param isFreeBinding 是否免费绑定
   */
  void onLoginSuccess(String nickname, String phone, int nameType, boolean isFreeBinding);

  /**
   * 提示错误信息
   * @param errorCode 错误码
   * @param errorMsg 错误信息
   */
  void showErrCodeTip(String errorCode, String errorMsg);

  /**
   * 显示非阻塞性加载
   */
  void showNonBlockLoading();

  /**
   * 隐藏非阻塞性加载
   */
  void hideNonBlockLoading();

  /**
   * 显示登录保护弹窗
   * @param data 弹窗数据
   */
  void showLoginProtectDialog(PsdLoginResponse data);

  /**
   * 编辑框提示
   * @param message 提示信息
   */
  void showToast(String message);

  /**
   * 显示图片验证码弹窗
   */
  void showVerifyCaptchaDialog();

  /**
   * 显示极验证验证码弹窗
   */
  void showVerifyGtCaptchaDialog();

  /**
   * 登录验证码弹窗
   */
  void showLoginCaptchaDig();

  /**
   *登录极验证验证码
   */
  void showLoginGtCaptchaDig();

  /**
   * 设置验证码倒计时
   */
  void startTimer();

  /**
   * 该手机号未绑定，先绑定手机号
   * @param mobile 手机号码
   */
  void bindPhone(String mobile);
}
