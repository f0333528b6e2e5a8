/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.a;

import android.view.View;
import android.widget.FrameLayout;

/** Supplies the menu's tabs and the panel shown under each tab. */
public interface b_2 {
    /** Number of tabs. */
    int a();

    /** Title of a tab. */
    String a(int position);

    /** Bottom margin (px) of the panel of a tab. */
    int b(int position);

    /** The panel of a tab; parentContainer is the frame the panels are added to, in tab order. */
    View a(int position, FrameLayout parentContainer);
}
