package com.bridavo.eye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The scrolling list of the paged screens (pull to refresh, load more).
 */
public class MyListViewN extends ListView {

    /**
     * Nothing is overridden; it behaves as a plain ListView.
     */
    public MyListViewN(Context context) {
        super(context);
    }

    public MyListViewN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
