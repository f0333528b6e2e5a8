/*
 * Lists outbound investments, one row per entry in the inherited items list. getView gets a
 * ViewHolder either by inflating the row layout and binding a new one, or from the tag of a
 * recycled row. It then copies seven of the item's values into the text views.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType6;

public class OutboundAdapter extends BaseListAdapter<EnterpriseInfoType6.Data.OutBound> {

    Context context;

    public OutboundAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        // Inflation and the ButterKnife lookups happen only here, once per new row view; the tag
        // carries the holder to later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type6, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text view is rewritten on each call, because a recycled row still holds the texts
        // of whatever item it showed last. items.get(position) is called again for each field, so
        // position must be a valid index into items.
        holder.tvCompanayName.setText(items.get(position).getCompanyName());
        holder.tvUserName.setText(items.get(position).getUsername());
        holder.tvRegisterTime.setText(items.get(position).getRegDate());
        holder.tvStatus.setText(items.get(position).getRegStatus());
        holder.tvChuziBili.setText(items.get(position).getInvestmentProportion());
        holder.tvChuziMoney.setText(items.get(position).getRegCapital());
        holder.tvRegisterMoney.setText(items.get(position).getRegCapital());
        return convertView;
    }


    public static class ViewHolder {
        @Bind(R.id.tv_companay_name)
        TextView tvCompanayName;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_register_time)
        TextView tvRegisterTime;
        @Bind(R.id.tv_register_money)
        TextView tvRegisterMoney;
        @Bind(R.id.tv_chuzi_money)
        TextView tvChuziMoney;
        @Bind(R.id.tv_chuzi_bili)
        TextView tvChuziBili;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
