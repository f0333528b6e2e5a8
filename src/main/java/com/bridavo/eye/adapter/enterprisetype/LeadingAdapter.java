/*
 * Fills the key people grid: each cell is inflated from list_item_enterprise_type3 only when no
 * recycled cell is offered, keeps its two TextViews in a ViewHolder tag, and gets the name and
 * position of the KeyPersonInfo at that index.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType3;

/**
 * Grid adapter for the key people section: one cell per person with name and position.
 */
public class LeadingAdapter extends BaseListAdapter<EnterpriseInfoType3.Data.KeyPersonInfo> {

    private final Context context;

    public LeadingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell builds and tags its holder; a recycled cell's holder is read back from the
        // tag instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type3, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are written on each call, so a reused cell never keeps the previous person's
        // text.
        EnterpriseInfoType3.Data.KeyPersonInfo item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvPosition.setText(item.getPosition());
        return convertView;
    }

    /**
     * The cell's name and position views, found once from the inflated layout.
     */
    static class ViewHolder {
        final TextView tvName;
        final TextView tvPosition;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
        }
    }
}
