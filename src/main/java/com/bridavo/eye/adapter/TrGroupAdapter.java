/*
 * Shows each TrGroupsBean as one bracketed line, using the same item_tr_group row layout that the
 * plain-string adapter uses.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.DetailBean;

public class TrGroupAdapter extends BaseListAdapter<DetailBean.DataBean.TrGroupsBean> {

    private Context context21;

    public TrGroupAdapter(Context context) {
        this.context21 = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TrGroupAdapter.TrGroupViewHolder holder;
        // Views are inflated once and then reused through the holder kept in the view's tag.
        if (view == null) {
            view = LayoutInflater.from(this.context21).inflate(R.layout.item_tr_group, null);
            holder = new TrGroupAdapter.TrGroupViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (TrGroupAdapter.TrGroupViewHolder) view.getTag();
        }
        // Group and event info are joined with a dash inside brackets. A group "A" with event info
        // "B" shows as "[A-B]", and a null value appears as the text null through string
        // concatenation.
        holder.categoryText.setText("[" + items.get(i).getGroup() + "-" + items.get(i).getEventinfo() + "]");
        return view;
    }

    class TrGroupViewHolder {

        private TextView categoryText;

        public TrGroupViewHolder(View view) {
            this.categoryText = view.findViewById(R.id.text_category);
        }
    }
}
