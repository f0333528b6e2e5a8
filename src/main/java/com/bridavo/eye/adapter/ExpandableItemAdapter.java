/*
 * Binds an expandable list in which tapping a CoursePlanBean parent row shows or hides its
 * children. The base adapter chooses each row's layout from the entity's type, and convert only
 * attaches the tap handler to parent rows.
 */
package com.bridavo.eye.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bridavo.eye.R;
import com.bridavo.eye.model.CoursePlanBean;

import java.util.List;

/**
 * 一级菜单
 */

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    public static final int TYPE_EXTRA = 2;

    /**
     * Parent rows use the zhibiao_one layout and child rows use zhibiao_two; child rows get no
     * binding beyond the inflated layout.
     */
    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PARENT, R.layout.list_item_monitor_zhibiao_one);
        addItemType(TYPE_CHILD, R.layout.list_item_monitor_zhibiao_two);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PARENT:
                final CoursePlanBean bean = (CoursePlanBean) item;

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The adapter position is read at tap time because earlier expansions move
                        // rows. collapse or expand then removes or inserts this parent's child
                        // rows after it.
                        int pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (bean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

}
