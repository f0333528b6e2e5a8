/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.b;

/** Told which item of a single list was tapped. */
public interface b_2<T> {
    void a(T item);
}
