/*
 * Supplies list rows for change-info items: a row is inflated from list_item_my_message only when
 * no recycled view is passed in, and its view holder travels in the view's tag, so a recycled row
 * reuses its holder instead of looking its views up again.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.MyCompanyStatusBean;

public class MyMessageListAdapter extends BaseListAdapter<MyCompanyStatusBean.ChangeInfoBean> {

    Context context;

    public MyMessageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_message, null);
            holder = new ViewHolder(convertView);
            // The else branch reads this tag back, so a recycled view must carry this adapter's
            // holder as its tag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.tv_message_num)
        TextView tvMessageNum;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
