/*
 * Renders the trademark screen's recently viewed names from the Tadmark items held by
 * BaseListAdapter, one TextView per row, reusing recycled rows.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.Tadmark;

/**
 * The trademark search screen's "recently viewed" list: one row per viewed trademark name.
 */
public class SearchLookTrademarkHistoryAdapter extends BaseListAdapter<Tadmark> {

    private final Context context;

    public SearchLookTrademarkHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing convertView is inflated; a recycled row keeps its layout and gets the new
        // name written over the old one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_look_trademark, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(items.get(position).getName());
        return convertView;
    }
}
