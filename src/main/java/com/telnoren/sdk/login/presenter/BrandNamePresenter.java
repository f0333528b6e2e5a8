package com.telnoren.sdk.login.presenter;

/**
 * Renames the brand; the server may require a reason, in which case the reason dialog is shown.
 */
public interface BrandNamePresenter {

    /**
     * 更改品牌名
     *
     * @param name 新名称
     */
    void modifyBrandName2(String name);

    /**
     * 附带更改原因更改品牌名
     *
     * @param name    新名称
     * @param reason  更改原因
     */
    void modifyBrandNameWithReason(String name, String reason);
}
