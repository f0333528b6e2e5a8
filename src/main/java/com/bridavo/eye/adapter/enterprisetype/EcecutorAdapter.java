/*
 * Lists the executed-person records of a company: new rows are inflated from
 * list_item_enterprise_type12 and given a ViewHolder as their tag, recycled rows reuse it, and
 * each bind writes the case number, amount, court, filing time and status of the Zhixing at that
 * position.
 */
package com.bridavo.eye.adapter.enterprisetype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType12;

/**
 * List adapter for the executed-person section: case number, amount, court, filing date and status.
 */
public class EcecutorAdapter extends BaseListAdapter<EnterpriseInfoType12.Data.Zhixing> {

    private final Context context;

    public EcecutorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The ViewHolder is made only with a fresh row and stored as its tag; a recycled row
        // returns it from getTag so no lookup by id is repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_type12, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Amount, time and status are shown as the strings the model returns, with no formatting
        // here; each of the five fields is overwritten so no earlier text stays.
        EnterpriseInfoType12.Data.Zhixing item = items.get(position);
        holder.tvCaseCode.setText(item.getCaseCode());
        holder.tvExecMoney.setText(item.getExecMoney());
        holder.tvCourt.setText(item.getCourt());
        holder.tvCaseTime.setText(item.getCaseCreateTime());
        holder.tvStatus.setText(item.getStatus());
        return convertView;
    }

    /**
     * Keeps the five TextViews of one row, looked up once from the inflated layout.
     */
    static class ViewHolder {
        final TextView tvCaseCode;
        final TextView tvExecMoney;
        final TextView tvCourt;
        final TextView tvCaseTime;
        final TextView tvStatus;

        ViewHolder(View view) {
            tvCaseCode = (TextView) view.findViewById(R.id.tv_case_code);
            tvExecMoney = (TextView) view.findViewById(R.id.tv_exec_money);
            tvCourt = (TextView) view.findViewById(R.id.tv_court);
            tvCaseTime = (TextView) view.findViewById(R.id.tv_case_time);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
