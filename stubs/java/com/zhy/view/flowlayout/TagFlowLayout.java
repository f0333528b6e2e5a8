/*
 * Stand-in for the flow layout library (com.zhy.view.flowlayout), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of selectable tags built by a TagAdapter. Each tag sits in a frame; tapping the
 * frame selects that tag (one per layout: the earlier one is deselected) or deselects it again,
 * and the select listener gets the selected positions. The tag view shares its frame's selected
 * state, so a selector background shows the choice.
 */
public class TagFlowLayout extends FlowLayout {

    /** Told the selected positions after each change. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** A tag tap listener type (the app implements it; nothing registers it here). */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selected.clear();
        render();
    }

    /** Clears the selection and builds the tags again. */
    public void a() {
        selected.clear();
        render();
    }

    @SuppressWarnings("unchecked")
    private void render() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            FrameLayout frame = new FrameLayout(getContext());
            View tag = adapter.getView(this, i, adapter.getItem(i));
            MarginLayoutParams tagParams = tag.getLayoutParams() instanceof MarginLayoutParams
                    ? (MarginLayoutParams) tag.getLayoutParams() : null;
            MarginLayoutParams frameParams = tagParams != null ? new MarginLayoutParams(tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(frame, frameParams);
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else {
            // Only one tag is ever selected here, whatever max_select says; the library's default
            // max_select of -1 lets any number of tags stay selected.
            selected.clear();
            selected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }
}
