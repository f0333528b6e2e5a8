/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.b;

/** Told when a choice was made in a panel of the menu. */
public interface a_2 {
    void a(int position, String title, String value);
}
