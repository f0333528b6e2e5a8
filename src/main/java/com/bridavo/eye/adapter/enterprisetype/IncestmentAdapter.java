/*
 * Lists the investment events of a company: getView inflates list_item_enterprise_type9 for new
 * rows, attaches a ViewHolder as their tag, and writes the product, invested company, round,
 * amount and date of the Touzi at that position into it on every call.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType9;

/**
 * List adapter for the investment events section: product, invested company, round, amount and date.
 */
public class IncestmentAdapter extends BaseListAdapter<EnterpriseInfoType9.Data.Touzi> {

    private final Context context;

    public IncestmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row a new one is inflated and its holder stored via setTag; otherwise
        // the holder comes back from getTag, saving the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type9, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Amount and date go in as the model's strings unchanged; all five fields are rewritten on
        // each bind so a reused row keeps no stale text.
        EnterpriseInfoType9.Data.Touzi item = items.get(position);
        holder.tvProduct.setText(item.getProduct());
        holder.tvCompanyName.setText(item.getCompanyName());
        holder.tvSeries.setText(item.getSeries());
        holder.tvAmount.setText(item.getAmount());
        holder.tvDate.setText(item.getDate());
        return convertView;
    }

    /**
     * The row's five TextViews, found once per inflated row; tv_companay_name is the id as the
     * layout spells it.
     */
    static class ViewHolder {
        final TextView tvProduct;
        final TextView tvCompanyName;
        final TextView tvSeries;
        final TextView tvAmount;
        final TextView tvDate;

        ViewHolder(View view) {
            tvProduct = (TextView) view.findViewById(R.id.tv_product);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_companay_name);
            tvSeries = (TextView) view.findViewById(R.id.tv_series);
            tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
