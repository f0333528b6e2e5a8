/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.c;

import java.util.Collection;

/** Collection helper. */
public class a_2 {

    private a_2() {
    }

    /** True for null or empty. */
    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
