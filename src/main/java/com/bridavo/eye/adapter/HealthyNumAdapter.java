/*
 * A RecyclerView adapter that inflates one list_item_heathy row for each entry in the list set
 * through setData. The rows are created with their views bound, but no data is written into them.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;

import java.util.List;

public class HealthyNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private List data;

    public HealthyNumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching to it applies the RecyclerView's layout
        // params to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_heathy,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // setData must have been given a non-null list before the RecyclerView asks for the count.
        return data.size();
    }

    /**
     * Replaces the list and redraws every row; only the list's size is used.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name1)
        TextView tvName1;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_wanring_num)
        TextView tvWanringNum;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.gv_healthy)
        GridView gvHealthy;
        @Bind(R.id.tv_look_info)
        TextView tvLookInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
