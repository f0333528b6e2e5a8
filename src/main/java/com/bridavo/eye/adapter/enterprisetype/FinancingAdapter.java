/*
 * Lists financing rounds as a timeline, one row per item from the inherited items list. getView
 * reuses a recycled row's tagged ViewHolder or inflates and binds a new one. It fills in the date,
 * round series, a labelled amount and the investor names, then sets the connector views by
 * position. ViewHolder is an inner non-static class, so each holder keeps a reference to its
 * adapter.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType8;

public class FinancingAdapter extends BaseListAdapter<EnterpriseInfoType8.Data.Rongzi> {

    private Context context;

    public FinancingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_fibacing, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textTime.setText(items.get(position).getDate());
        holder.tvRonziNum.setText(items.get(position).getSeries());
        // A fixed label is placed before the amount; with string concatenation a null amount shows
        // as the text null.
        holder.tvMoney.setText("融资金额: " + items.get(position).getAmount());
        String touzi = "";
        // Investor names are appended in list order with nothing between them, so investors A and
        // B give AB. An empty investor list leaves the text empty.
        for (int i = 0; i < items.get(position).getInvestor().size(); i++) {
            touzi = touzi + items.get(position).getInvestor().get(i).getName();
        }
        holder.tvTouzifang.setText(touzi);
        // Only the first row hides its top line and vTt; every other row shows them again.
        if (position == 0) {
            holder.lineTop.setVisibility(View.GONE);
            holder.vTt.setVisibility(View.GONE);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.vTt.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.line_top)
        View lineTop;
        @Bind(R.id.img_left)
        ImageView imgLeft;
        @Bind(R.id.line_bottom)
        View lineBottom;
        @Bind(R.id.ll_line)
        LinearLayout llLine;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.tv_ronzi_num)
        TextView tvRonziNum;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_touzifang)
        TextView tvTouzifang;
        @Bind(R.id.v_tt)
        View vTt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
