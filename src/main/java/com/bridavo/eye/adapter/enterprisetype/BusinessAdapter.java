/*
 * Lists firm products, one row each, from the inherited items list. getView reuses a recycled row
 * and its tagged ViewHolder when one is passed in. Otherwise it inflates the row layout and binds
 * a new holder through ButterKnife. Either way it then writes the product's title, type and
 * introduction into the three text views.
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
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType11;

public class BusinessAdapter extends BaseListAdapter<EnterpriseInfoType11.Data.FirmProduct> {

    Context context;

    public BusinessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        // Because the holder travels as the view's tag, a recycled row skips layout inflation and
        // view lookups. The texts are rewritten on every call, so no value from the row's earlier
        // item stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type11, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(items.get(position).getTitle());
        holder.tvYewu.setText(items.get(position).getType());
        holder.tvDes.setText(items.get(position).getIntroduction());

        return convertView;
    }


    public static class ViewHolder {
        @Bind(R.id.iv_header)
        ImageView ivHeader;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_yewu)
        TextView tvYewu;
        @Bind(R.id.tv_des)
        TextView tvDes;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
