/*
 * Fills each row of the recently viewed companies list from the ContentTableModel at that position
 * in the inherited items list, inflating list_item_look_history only when the ListView has no
 * recycled row to hand back.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.ContentTableModel;

/** The recently viewed companies of the search screens: name, legal person and capital. */
public class SearchLookHistoryAdapter extends BaseListAdapter<ContentTableModel> {

    private final Context context;

    public SearchLookHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent and false takes the list's layout params without adding the
        // row, which the ListView does itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_look_history, parent, false);
        }
        // No view holder is kept, so the three lookups by id run on every call; position must be
        // below getCount().
        ContentTableModel item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_look_name)).setText(item.getCompanyName());
        ((TextView) convertView.findViewById(R.id.tv_look_legal_person)).setText(item.getLegalPersonName());
        ((TextView) convertView.findViewById(R.id.tv_look_capital)).setText(item.getRegCapital());
        return convertView;
    }
}
