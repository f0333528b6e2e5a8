/*
 * A small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) written for this
 * project; it is not that library. It keeps the callers' names, obfuscated ones included:
 * q() = getData(), a(Collection) = addData, f(int) = remove, d(View) = addFooterView.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row is inflated from a layout and filled in by
 * convert; footer views follow the rows; items that are IExpandable can be opened and closed.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int FOOTER_VIEW = 0x00000555;

    protected Context mContext;
    protected List<T> mData;
    private int mLayoutResId;
    private LinearLayout mFooterLayout;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public List<T> q() {
        return getData();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    @SuppressWarnings("unchecked")
    public void a(Collection newData) {
        addData((Collection<? extends T>) newData);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void f(int position) {
        remove(position);
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void d(View footer) {
        addFooterView(footer);
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mFooterLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return FOOTER_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The layout of a row of the given view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            if (mFooterLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterLayout.getParent()).removeView(mFooterLayout);
            }
            return (K) new BaseViewHolder(mFooterLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != FOOTER_VIEW) {
            convert(holder, mData.get(position));
        }
    }

    public int expand(int position) {
        return expand(position, true);
    }

    /** Opens the item at the position: its sub items are put right after it. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        // Unlike the library, animate is ignored here (the library calls notifyDataSetChanged when
        // it is false), and sub items that are themselves expanded are not opened in turn.
        IExpandable<T> item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        List<T> subItems = item.getSubItems() == null ? new ArrayList<T>() : item.getSubItems();
        mData.addAll(position + 1, subItems);
        item.setExpanded(true);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, subItems.size());
        return subItems.size();
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    /** Closes the item at the position: its sub items are taken out of the list. */
    public int collapse(int position, boolean animate) {
        IExpandable<T> item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        // Only the direct sub items are counted and removed; the library also takes out those of
        // expanded sub items.
        int count = item.getSubItems() == null ? 0 : item.getSubItems().size();
        for (int i = 0; i < count; i++) {
            mData.remove(position + 1);
        }
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    @SuppressWarnings("unchecked")
    private IExpandable<T> expandableAt(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof IExpandable)) {
            return null;
        }
        return (IExpandable<T>) mData.get(position);
    }
}
