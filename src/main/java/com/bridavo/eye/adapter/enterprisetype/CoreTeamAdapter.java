/*
 * Lists team members, one row per entry in the inherited items list. getView inflates the row
 * layout and binds a ViewHolder only when no recycled row is passed in; otherwise it reads the
 * holder back from the view's tag. It then sets the member's name, position and introduction.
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
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType4;

public class CoreTeamAdapter extends BaseListAdapter<EnterpriseInfoType4.Data.TeamMember> {

    Context context;

    public CoreTeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprice_type4, null);
            holder = new ViewHolder(convertView);

            // The holder is kept as the tag so later calls with this recycled view can skip the
            // lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(items.get(position).getName());
        // tvType shows the member's getPosition value, which is item data and not the list index
        // passed to getView.
        holder.tvType.setText(items.get(position).getPosition());
        holder.tvDes.setText(items.get(position).getIntroduction());

        return convertView;
    }


    public static class ViewHolder {
        @Bind(R.id.iv_header)
        ImageView ivHeader;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_des)
        TextView tvDes;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
