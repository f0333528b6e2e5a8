package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for UMeng share's share request (a share service, not rebuilt here). Nothing is
 * sent: share() keeps a record of the platform and content asked for in {@link #records} and
 * reports that platform to the listener (start, then result); open() records that the board was
 * asked for.
 */
public class ShareAction {

    /** One share asked of the stand-in: platform is null when the board was opened. */
    public static class Record {
        public final SHARE_MEDIA platform;
        public final List<Object> media;

        Record(SHARE_MEDIA platform, List<Object> media) {
            this.platform = platform;
            this.media = media;
        }
    }

    /** Everything asked of the stand-in, oldest first. */
    public static final List<Record> records = new ArrayList<>();

    private final List<Object> media = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        return this;
    }

    public ShareAction withMedia(Object content) {
        media.add(content);
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart and then onResult at once; UMeng's share() first hands the content to the
     * platform app.
     */
    public void share() {
        records.add(new Record(platform, new ArrayList<>(media)));
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    public void open() {
        records.add(new Record(null, new ArrayList<>(media)));
    }
}
