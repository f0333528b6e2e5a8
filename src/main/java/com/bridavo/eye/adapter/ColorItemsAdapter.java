/*
 * A RecyclerView adapter that shows itemCount rows of the list_item_advice layout;
 * onBindViewHolder only casts the holder, so each row appears as inflated, and the int array
 * serves only as the count. getItemCount subtracts one when hasFooter is set, and since hasFooter
 * starts false and nothing here changes it, the count equals itemCount.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridavo.eye.R;

public class ColorItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private int[] items;

    private boolean hasFooter = false;

    public ColorItemsAdapter(Context ctx, int itemCount) {
        items = new int[itemCount];
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_advice, parent, false);
            return new SampleViewHolder(view);
        }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SampleViewHolder sampleHolder = (SampleViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return items.length - (hasFooter ? 1 : 0);
    }

    public static class SampleViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;

        public SampleViewHolder(View itemView) {
            super(itemView);
            // itemLayout is null when the inflated row has no view with id R.id.layout.
            itemLayout = itemView.findViewById(R.id.layout);
        }
    }
}
