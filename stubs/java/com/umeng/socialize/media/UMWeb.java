package com.umeng.socialize.media;

/**
 * Plain stand-in for UMeng share's web-link media under its real name; the same thing as n.
 */
public class UMWeb extends n {

    public UMWeb(String url) {
        super(url);
    }

    public void setTitle(String title) {
        b(title);
    }

    public void setDescription(String description) {
        a(description);
    }

    public void setThumb(UMImage thumb) {
        a(thumb);
    }
}
