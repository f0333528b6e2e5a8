/*
 * Shows the hot search keywords in a ListView: getView reuses a recycled row when the list offers
 * one, otherwise inflates list_item_hot_search, then writes the row's rank and the keyword of the
 * HotSearchBean.Data at that position from the inherited items list.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.HotSearchBean;

/** The hot searches list of the search screens: one keyword per row, with its rank. */
public class SearchHotAdapter extends BaseListAdapter<HotSearchBean.Data> {

    private final Context context;

    public SearchHotAdapter(Context context) {
        this.context = context;
    }

    /**
     * The rank is one-based: the row at position 0 shows "1", position 4 shows "5".
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row to refill.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_hot_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_rank)).setText(String.valueOf(position + 1));
        ((TextView) convertView.findViewById(R.id.tv_hot_content)).setText(items.get(position).getContent());
        return convertView;
    }
}
