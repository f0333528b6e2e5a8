package com.telnoren.sdk.login.core.intercepter;

/**
 * 成功验证零件
 */

public abstract class ValidUnit {

    /**
     * 前置验证
     */
    public abstract void doValid();

    /**
     * 验证是否通过
     */
    public abstract boolean passValid();
}
