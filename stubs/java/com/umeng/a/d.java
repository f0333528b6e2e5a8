package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the UMeng analytics agent (an analytics service, not rebuilt here), under the
 * name the app calls it by. It sends nothing; it keeps what it was asked to report.
 */
public class d {

    /** Event ids reported with c(Context, String), oldest first. */
    public static final List<String> events = new ArrayList<>();
    /** Pages currently between b (resume) and a (pause). */
    public static int resumed;

    /** Page paused. */
    public static void a(Context context) {
        resumed--;
    }

    /** Page resumed. */
    public static void b(Context context) {
        resumed++;
    }

    /** Page names currently between a(String) (page start) and b(String) (page end). */
    public static final List<String> pages = new ArrayList<>();

    /** Page start. */
    public static void a(String page) {
        pages.add(page);
    }

    /** Page end. */
    public static void b(String page) {
        pages.remove(page);
    }

    /** Custom event. */
    public static void c(Context context, String eventId) {
        events.add(eventId);
    }
}
