/*
 * Lists a company's competitors: getView inflates list_item_enterprise_type10 only for new rows,
 * keeps the row's six TextViews in a ViewHolder stored as the row's tag, and on each call writes
 * the product, company, industry, round, setup date and location of the Jingpin at that position.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType10;

/**
 * List adapter for the competitors section: product, company, industry, round, founding date and place.
 */
public class CompetitiveAdapter extends BaseListAdapter<EnterpriseInfoType10.Data.Jingpin> {

    private final Context context;

    public CompetitiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its ViewHolder built and stored with setTag; a recycled row hands it back
        // through getTag, so findViewById runs once per row rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type10, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All six fields are written on every call, so a recycled row shows nothing left from its
        // earlier item.
        EnterpriseInfoType10.Data.Jingpin item = items.get(position);
        holder.tvProduct.setText(item.getProduct());
        holder.tvCompanyName.setText(item.getCompanyName());
        holder.tvIndustry.setText(item.getIndustry());
        holder.tvSeries.setText(item.getSeries());
        holder.tvSetupDate.setText(item.getSetupDate());
        holder.tvLocation.setText(item.getLocation());
        return convertView;
    }

    /**
     * Holds the row's views, found once when the row is inflated; the ids must match
     * list_item_enterprise_type10.
     */
    static class ViewHolder {
        final TextView tvProduct;
        final TextView tvCompanyName;
        final TextView tvIndustry;
        final TextView tvSeries;
        final TextView tvSetupDate;
        final TextView tvLocation;

        ViewHolder(View view) {
            tvProduct = (TextView) view.findViewById(R.id.tv_product);
            // The id is looked up as tv_companay_name and must stay spelled as in the layout.
            tvCompanyName = (TextView) view.findViewById(R.id.tv_companay_name);
            tvIndustry = (TextView) view.findViewById(R.id.tv_industry);
            tvSeries = (TextView) view.findViewById(R.id.tv_series);
            tvSetupDate = (TextView) view.findViewById(R.id.tv_setup_date);
            tvLocation = (TextView) view.findViewById(R.id.tv_location);
        }
    }
}
