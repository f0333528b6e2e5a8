/*
 * Shows branch entries, one row per item in the inherited items list. getView inflates the row
 * layout only for a new row and builds a ViewHolder, which ButterKnife fills with the row's
 * TextViews. It then stores the holder as the view's tag. Recycled rows read the holder back from
 * that tag, and every call rewrites all four texts from the item at position.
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
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType5;

public class BranchAdapter extends BaseListAdapter<EnterpriseInfoType5.Data.Branch> {

    Context context;

    public BranchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means no row is available for reuse, so a fresh one is inflated.
        // Otherwise the holder is read back from the tag set below, which only works on views this
        // adapter created.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type5, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCompanayName.setText(items.get(position).getCompanyName());
        holder.tvUserName.setText(items.get(position).getUsername());
        holder.tvRegisterTime.setText(items.get(position).getRegDate());
        holder.tvStatus.setText(items.get(position).getRegStatus());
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
