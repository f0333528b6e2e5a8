package com.umeng.socialize.media;

/**
 * Plain stand-in for UMeng share's web-link media (UMWeb) under the obfuscated name the app uses:
 * it keeps the link, title, description and thumbnail to be shared.
 */
public class n {

    public final String url;
    public String title;
    public String description;
    public k thumb;

    public n(String url) {
        this.url = url;
    }

    /** setTitle. */
    public void b(String title) {
        this.title = title;
    }

    /** setDescription. */
    public void a(String description) {
        this.description = description;
    }

    /** setThumb. */
    public void a(k thumb) {
        this.thumb = thumb;
    }
}
