/*
 * Renders change records as a timeline list, one row per item from the inherited items list.
 * getView inflates and binds a ViewHolder for a new row, or reads it back from a recycled row's
 * tag. It then writes the change time, changed item and the before and after contents, and finally
 * picks which marker views show based on position.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType7;

public class ChangeRecordAdapter extends BaseListAdapter<EnterpriseInfoType7.DataBean.ChangeInfoBean> {
    Context context;

    public ChangeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type7, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(items.get(position).getChangeTime());
        holder.tvChangeThing.setText(items.get(position).getChangeItem());
        holder.tvDes.setText(items.get(position).getContentBefore());
        holder.tvDesNew.setText(items.get(position).getContentAfter());
        // Row 0 hides viewTop (INVISIBLE keeps its space) and shows ivCircle2 instead of
        // ivCircle1. Every later row shows viewTop and ivCircle1 and removes ivCircle2. Both
        // branches set all three views because a row recycled from position 0 would otherwise keep
        // its first-row look when reused at, say, position 5.
        if (position == 0) {
            holder.viewTop.setVisibility(View.INVISIBLE);
            holder.ivCircle1.setVisibility(View.GONE);
            holder.ivCircle2.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.ivCircle1.setVisibility(View.VISIBLE);
            holder.ivCircle2.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_change_thing)
        TextView tvChangeThing;
        @Bind(R.id.tv_change_num)
        TextView tvChangeNum;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_des_new)
        TextView tvDesNew;
        @Bind(R.id.view_top)
        View viewTop;
        @Bind(R.id.iv_circle1)
        ImageView ivCircle1;
        @Bind(R.id.iv_circle2)
        ImageView ivCircle2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
