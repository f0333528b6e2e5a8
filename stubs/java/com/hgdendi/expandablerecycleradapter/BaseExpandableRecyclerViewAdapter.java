/*
 * A small replacement for the expandable-recycler-adapter library
 * (com.hgdendi.expandablerecycleradapter) written for this project; it is not that library. Only
 * what SampleAdapter uses: groups with children, a tap on an expandable group opens or closes it.
 */
package com.hgdendi.expandablerecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A RecyclerView adapter over groups; each open group is followed by its child rows. Groups start
 * closed.
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final Set<G> expanded = Collections.newSetFromMap(new IdentityHashMap<>());

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupPosition);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupItem, boolean expand);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, G groupItem, C childItem);

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += 1 + childRows(getGroupItem(i));
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        G group = getGroupItem(at[0]);
        if (at[1] >= 0) {
            onBindChildViewHolder((CVH) holder, group, group.getChildAt(at[1]));
            return;
        }
        GVH groupHolder = (GVH) holder;
        onBindGroupViewHolder(groupHolder, group, expanded.contains(group));
        groupHolder.itemView.setOnClickListener(v -> toggle(groupHolder, group));
    }

    private void toggle(GVH holder, G group) {
        if (!group.isExpandable()) {
            return;
        }
        int position = holder.getAdapterPosition();
        boolean open = !expanded.contains(group);
        if (open) {
            expanded.add(group);
        } else {
            expanded.remove(group);
        }
        holder.onExpandStatusChanged(this, open);
        if (position == RecyclerView.NO_POSITION) {
            notifyDataSetChanged();
        } else if (open) {
            notifyItemRangeInserted(position + 1, group.getChildCount());
        } else {
            notifyItemRangeRemoved(position + 1, group.getChildCount());
        }
    }

    private int childRows(G group) {
        return expanded.contains(group) ? group.getChildCount() : 0;
    }

    /** {group index, child index or -1 for the group row itself} of an adapter position. */
    private int[] locate(int position) {
        int row = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            if (row == position) {
                return new int[]{i, -1};
            }
            int children = childRows(getGroupItem(i));
            if (position <= row + children) {
                return new int[]{i, position - row - 1};
            }
            row += 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    /**
     * A group: its children and whether it can open.
     */
    public interface BaseGroupBean<C> {
        int getChildCount();

        C getChildAt(int childIndex);

        boolean isExpandable();
    }

    /**
     * Holder of a group row; told when its group opens or closes.
     */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
        }
    }
}
