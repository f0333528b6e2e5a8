/*
 * Shows each string item as the text of an item_tr_group row.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;

public class StringListAdapter2 extends BaseListAdapter<String> {

    private Context context22;

    public StringListAdapter2(Context context) {
        this.context22 = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StringViewHolder holder;
        // A row is inflated and given a holder only when no recycled view arrives. A recycled view
        // is expected to carry the StringViewHolder tag set here.
        if (view == null) {
            view = LayoutInflater.from(this.context22).inflate(R.layout.item_tr_group, null);
            holder = new StringViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (StringViewHolder) view.getTag();
        }
        // items comes from BaseListAdapter, and i must be a valid index into it.
        holder.categoryText.setText(items.get(i));
        return view;
    }

    class StringViewHolder {

        private TextView categoryText;

        public StringViewHolder(View view) {
            this.categoryText = view.findViewById(R.id.text_category);
        }
    }
}
