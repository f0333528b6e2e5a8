/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/** One list of choices; a tap checks the row and reports its item. */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {

    private com.baiiu.filter.a.c<T> adapter;
    private com.baiiu.filter.b.b_2<T> itemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(this);
    }

    public SingleListView<T> a(com.baiiu.filter.a.c<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> a(com.baiiu.filter.b.b_2<T> listener) {
        this.itemClickListener = listener;
        return this;
    }

    /** Shows the items with the given row checked (-1: none). */
    public void a(List<T> list, int checkedPosition) {
        adapter.a(list);
        if (checkedPosition >= 0 && checkedPosition < adapter.getCount()) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.a(adapter.getItem(position));
        }
    }
}
