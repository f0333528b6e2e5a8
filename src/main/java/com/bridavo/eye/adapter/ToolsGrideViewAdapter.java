/*
 * Fills each cell of a tools grid from the ToolsBean.Data.Arr at that position: the name is always
 * written, and the icon is loaded by Glide only when the entry carries a non-empty image address.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.ToolsBean;

/**
 * Grid of tools or services: each cell shows the entry's icon and its name (titleB).
 */
public class ToolsGrideViewAdapter extends BaseListAdapter<ToolsBean.Data.Arr> {

    private final Context context;

    public ToolsGrideViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_tools, parent, false);
        }
        ToolsBean.Data.Arr item = items.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_tool);
        TextView name = (TextView) convertView.findViewById(R.id.tv_tool);
        name.setText(item.getTitleB());
        // Null is tested before length(), so an entry with no url never throws; both null and ""
        // skip the load.
        if (item.getUrl() != null && item.getUrl().length() > 0) {
            // Glide loads off the main thread and ties the request to the context's lifecycle
            // before setting the image into the icon.
            Glide.with(context).load(item.getUrl()).into(icon);
        }
        return convertView;
    }
}
