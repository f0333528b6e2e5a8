/*
 * Picks the error text and code shown to the user for a failed request. It combines a local table
 * of known error codes, the server's message and a fallback supplied by the caller. getErrorMsg
 * returns a non-null ErrMessage on every branch.
 */
package com.telnoren.sdk.login.utils;

import android.text.TextUtils;

import com.telnoren.sdk.login.message.LoginErrorMessages;

/**
 * 判断错误码和错误信息对应关系的工具类
 *
 */
public class ErrMsgUtils {
    /**
     * 返回错误码对应的含义
     *
     * @param errCode 错误码
     */
    public static LoginErrorMessages.ErrorMessage getErrorMessage(int errCode) {
        return LoginErrorMessages.lookup(errCode);
    }

    /**
     * 根据错误码与服务器提示判断显示的信息，优先级为:
     *      1. ErrMessage中的hint信息>服务器提示>ErrMessage中的message信息>传进来的hint信息
     *
     * @param code            错误码
     * @param message         服务器返回结果的错误信息
     * @param defaultErrorMsg 传进来的错误提示信息（优先级可以理解为模块内部的提示信息，当errCode和message都没有可用信息时，使用模块内部的提示信息）
     * @return 综合判断得到的错误提示信息
     */
    public static ErrMessage getErrorMsg(int code, String message, String defaultErrorMsg) {
        // Trace: a code with no table entry returns the fallback with the code, even if the server
        // sent a message. An entry with an empty hint, plus server text "busy", returns "busy"
        // with an empty code.
        LoginErrorMessages.ErrorMessage em = getErrorMessage(code);
        String errCode = String.valueOf(code);
        ErrMessage errMessage = null;
        if (em != null) {
            if (!TextUtils.isEmpty(em.hint)) {
                // 错误码对应的提示信息
                errMessage = new ErrMessage(em.hint, errCode);
            } else {
                // Text taken from the server or from the table's message carries an empty code.
                // The hint and fallback branches carry the numeric code as a string.
                if (!TextUtils.isEmpty(message)) {
                    // 服务器返回结果
                    errMessage = new ErrMessage(message, "");
                } else if (!TextUtils.isEmpty(em.message)) {
                    // 错误码对应默认提示信息
                    errMessage = new ErrMessage(em.message, "");
                } else {
                    // 本地默认提示信息
                    errMessage = new ErrMessage(defaultErrorMsg, errCode);
                }
            }
        } else {
            // 本地默认提示信息
            errMessage = new ErrMessage(defaultErrorMsg, errCode);
        }
        return errMessage;
    }

    public static class ErrMessage {
        private String errMsg;

        private String errCode;

        public ErrMessage(String errMsg, String errCode) {
            this.errMsg = errMsg;
            this.errCode = errCode;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }

}
