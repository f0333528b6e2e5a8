/*
 * Draws the registration-progress timeline from TrProcesBean items, using the same item layout and
 * pattern as the notice list but without the subtitle. Each row splits the process date into
 * month-day and year and shows the step name. The first row is red, the others grey with the step
 * icon, and the bottom connector is hidden only on the last row. Rows reuse a ProcessViewHolder
 * kept in the view tag.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.DetailBean;

/**
 * 商标注册进度的listview的适配器
 * 使用：mListView.setAdapter(new TrademarkProcessAdapter(this));
 */
public class TrademarkProcessAdapter extends BaseListAdapter<DetailBean.DataBean.TrProcesBean> {

    private Context context;
    public TrademarkProcessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessViewHolder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_progress, null);
            holder=new ProcessViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ProcessViewHolder) convertView.getTag();
        }
        // A null date is treated like an empty one.
        if(!TextUtils.isEmpty(items.get(position).getProcessdate())&&items.get(position).getProcessdate().length()>9) {
            // Ten or more characters are needed for substring(5, 10). Characters 0–3 give the year
            // and 5–9 the month-day, so "YYYY-MM-DD..." shows "YYYY" and "MM-DD".
            holder.monthDay.setText(items.get(position).getProcessdate().substring(5, 10));
            holder.year.setText(items.get(position).getProcessdate().substring(0, 4));
        }else{
            holder.monthDay.setText("");
            holder.year.setText("");
        }
        holder.title.setText(items.get(position).getProcessItemName());
        //如果position==0特殊处理
        if(position==0) {
            // Colours are set in both branches because a recycled view may have been either kind
            // of row.
            holder.monthDay.setTextColor(context.getResources().getColor(R.color.font_fe0100));
            holder.year.setTextColor(context.getResources().getColor(R.color.font_fe0100));
            holder.title.setTextColor(context.getResources().getColor(R.color.font_fe0100));
        }else{
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.v2_progress_one));
            holder.monthDay.setTextColor(context.getResources().getColor(R.color.font_666666));
            holder.year.setTextColor(context.getResources().getColor(R.color.font_666666));
            holder.title.setTextColor(context.getResources().getColor(R.color.font_666666));
        }

        //最下边的灰线
        if(position==items.size()-1){
            // Hidden only on the last row; the else branch restores it for recycled views.
            holder.bottomLine.setVisibility(View.GONE);
        }else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    /**
     * Holds the five child views found once when a row is inflated.
     */
    class ProcessViewHolder {
        TextView monthDay;
        TextView year;
        TextView title;
        View bottomLine;
       ImageView icon;
        public ProcessViewHolder(View rootView) {
            monthDay = (TextView) rootView.findViewById(R.id.text_data1);
            year = (TextView) rootView.findViewById(R.id.text_data2);
            title = (TextView) rootView.findViewById(R.id.text_progress1);
            bottomLine=rootView.findViewById(R.id.line_bottom);
            icon= (ImageView) rootView.findViewById(R.id.img_left);
        }
    }

}
