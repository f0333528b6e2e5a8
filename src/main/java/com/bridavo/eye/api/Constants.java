package com.bridavo.eye.api;

/**
 * Values shared by the tracking calls and the tabs.
 */
public class Constants {

    /**
     * First argument of every behaviour report (BasePresenter.trackEvent).
     */
    public static final String NAME_ENTERPRISE_SEARCH = "enterprise_search";

    /**
     * Whether the Intelligence tab opens on its second sub-tab (行业真经) instead of 行业报告.
     */
    public static final boolean SHOW_ZJ_TAB = false;
}
