/*
 * Lists a company's shareholders: new rows come from list_item_enterprise_type2 with a ViewHolder
 * set as their tag, recycled rows reuse that holder, and each bind writes the shareholder name,
 * subscribed capital and share of the StockAndFundInfo at that position.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType2;

/**
 * List adapter for the shareholders section: name, subscribed capital and share of each shareholder.
 */
public class ShareholderAdapter extends BaseListAdapter<EnterpriseInfoType2.Data.StockAndFundInfo> {

    private final Context context;

    public ShareholderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created only for a newly inflated row and read back from the tag
        // afterwards, so the three lookups by id happen once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Capital and share are shown as the model's strings, unformatted; all three fields are
        // overwritten so no text from the row's earlier item remains.
        EnterpriseInfoType2.Data.StockAndFundInfo item = items.get(position);
        holder.tvStockName.setText(item.getStockName());
        holder.tvMoney.setText(item.getMoney());
        holder.tvMoneyRate.setText(item.getMoneyRate());
        return convertView;
    }

    /**
     * The three TextViews of a row, looked up once when it is inflated.
     */
    static class ViewHolder {
        final TextView tvStockName;
        final TextView tvMoney;
        final TextView tvMoneyRate;

        ViewHolder(View view) {
            tvStockName = (TextView) view.findViewById(R.id.tv_stock_name);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvMoneyRate = (TextView) view.findViewById(R.id.tv_money_rate);
        }
    }
}
