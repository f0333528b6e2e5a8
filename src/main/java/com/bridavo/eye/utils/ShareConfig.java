package com.bridavo.eye.utils;

import com.bridavo.eye.R;

/**
 * What the monitor tab's share board shares: the link to the app's feature page and its picture.
 */
public class ShareConfig {

    public static final String SHARE_URL = "https://app.example/m/monitor/feature";

    /**
     * The shared picture is the app's launcher icon.
     */
    public static final int SHARE_IMAGE = R.mipmap.ic_launcher;
}
