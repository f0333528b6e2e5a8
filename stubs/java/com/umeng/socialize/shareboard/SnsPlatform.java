package com.umeng.socialize.shareboard;

/**
 * Replaces UMeng share's board entry (a share service, not rebuilt here): the word shown for it.
 */
public class SnsPlatform {
    public String mShowWord;
}
