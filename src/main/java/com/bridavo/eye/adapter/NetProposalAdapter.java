/*
 * Renders a numbered list of conclusion entries: each row shows its position-based number and
 * conclusion text. When the entry has a spread URL, the row also shows a link text with the spread
 * name, plus the view v. Tapping the link opens CouponWebActivity with that URL under the "url"
 * extra.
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

public class NetProposalAdapter extends BaseListAdapter<MonitorBean.DataBean.BrandOperationIndexBean.ConclusionListBean> {

    Context context;

    public NetProposalAdapter(Context context) {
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
        // Numbering starts at 1, so position 0 reads "1、" followed by the conclusion.
        int num = position + 1;
        holder.tvContent.setText(num + "、" + items.get(position).getConclusion());
        // A null URL and an empty URL both count as no link; hiding both views in that case also
        // removes a link left over on a recycled row.
        if (items.get(position).getSpreadUrl() != null && items.get(position).getSpreadUrl().length() > 0) {
            holder.tvYouhua.setVisibility(View.VISIBLE);
            holder.v.setVisibility(View.VISIBLE);
            holder.tvYouhua.setText(items.get(position).getSpreadName());
        } else {
            holder.tvYouhua.setVisibility(View.GONE);
            holder.v.setVisibility(View.GONE);
        }
        // The listener reads items at click time with the captured position, so it opens whatever
        // entry sits at that index when the link is tapped.
        holder.tvYouhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CouponWebActivity.class);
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
