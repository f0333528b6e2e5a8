/*
 * Supplies rows for a list of report entries: getView inflates list_item_my_report when no
 * recycled view is given, keeps the view holder in the view's tag, and on every call attaches
 * click listeners to three text views of the row. A tap on tvTijian opens MonitorActivity through
 * the adapter's context.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.mvp.monitor.MonitorActivity;

public class MyReportListAdapter extends BaseListAdapter<Object> {
    /**
     * Used both to inflate rows and to start MonitorActivity from a row click.
     */
    Context context;

    public MyReportListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setOnClickListener replaces any earlier listener, so attaching on every call keeps a
        // recycled row from holding the listeners of its previous binding.
        holder.tvTijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the same screen opens whichever row is tapped.
                Intent intent = new Intent(context, MonitorActivity.class);
                context.startActivity(intent);
            }
        });
        holder.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_biaodi)
        TextView tvBiaodi;
        @Bind(R.id.tv_geshi)
        TextView tvGeshi;
        @Bind(R.id.tv_tijian)
        TextView tvTijian;
        @Bind(R.id.tv_look)
        TextView tvLook;
        @Bind(R.id.tv_down)
        TextView tvDown;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
