/*
 * Shows a numbered list of conclusion items from MonitorBean's brand operation index. Each item
 * can have a link label that opens CouponWebActivity on that item's spread URL. Rows are inflated
 * once and reused through the ViewHolder stored as the view's tag.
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
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.mvp.web.CouponWebActivity;

public class IPRProposalAdapter extends BaseListAdapter<MonitorBean.DataBean.BrandOperationIndexBean.ConclusionListBean> {

    Context context;

    public IPRProposalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_ipr, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Numbering starts at 1: position 0 shows "1、" followed by the conclusion text.
        holder.tvContent.setText((position + 1) + "、" + items.get(position).getConclusion());
        // A null or empty spread URL hides both the label and v with GONE, so they take no space.
        // Visibility is set on every bind, so a reused row never keeps the previous item's state.
        if (items.get(position).getSpreadUrl() != null && items.get(position).getSpreadUrl().length() > 0) {
            holder.tvYouhua.setVisibility(View.VISIBLE);
            holder.v.setVisibility(View.VISIBLE);
            holder.tvYouhua.setText(items.get(position).getSpreadName());
        } else {
            holder.tvYouhua.setVisibility(View.GONE);
            holder.v.setVisibility(View.GONE);
        }
        // The listener is attached even when the label is hidden. It reads the URL at click time
        // from the item at the captured position.
        holder.tvYouhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, CouponWebActivity.class);
                // The URL is passed under the "url" extra key.
                intent.putExtra("url", items.get(position).getSpreadUrl());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_youhua)
        TextView tvYouhua;
        @Bind(R.id.v)
        View v;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
