/*
 * Draws the notice timeline, where each row shows a date split into month-day and year, the notice
 * name, and a bottom connector line. getView reuses the NoticeViewHolder stored in the row's tag.
 * It colours the first row red and the others grey with the step icon, and hides the connector
 * only on the last row.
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
 * 商标公告进度的listview的适配器
 * 使用：mListView.setAdapter(new TrademarkNoticeAdapter(this));
 */
public class TrademarkNoticeAdapter extends BaseListAdapter<DetailBean.DataBean.TrNoticeBean> {


    private Context context;
    public TrademarkNoticeAdapter(Context context) {
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_progress, null);
            holder=new NoticeViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (NoticeViewHolder) convertView.getTag();
        }
        // Empty dates, or dates shorter than ten characters, are blanked; the length check keeps
        // substring(5, 10) in range. Characters 0–3 become the year and 5–9 the month-day, so
        // "YYYY-MM-DD..." shows "YYYY" and "MM-DD".
        if(!TextUtils.isEmpty(items.get(position).categoryDate)&&items.get(position).categoryDate.length()>9) {
            holder.monthDay.setText(items.get(position).categoryDate.substring(5, 10));
            holder.year.setText(items.get(position).categoryDate.substring(0, 4));
        }else{
            holder.monthDay.setText("");
            holder.year.setText("");
        }
        holder.title.setText(items.get(position).categoryName);
        holder.subtitle.setVisibility(View.VISIBLE);
      //如果position==0特殊处理
        if(position==0) {
            // Colours are set in both branches because a recycled view may have been either kind
            // of row. The icon is set only for rows after the first.
            holder.monthDay.setTextColor(context.getResources().getColor(R.color.font_fe0100));
            holder.year.setTextColor(context.getResources().getColor(R.color.font_fe0100));
            holder.title.setTextColor(context.getResources().getColor(R.color.font_fe0100));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.font_fe0100));
        }else{
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.v2_progress_one));
            holder.monthDay.setTextColor(context.getResources().getColor(R.color.font_666666));
            holder.year.setTextColor(context.getResources().getColor(R.color.font_666666));
            holder.title.setTextColor(context.getResources().getColor(R.color.font_666666));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.font_666666));
        }
        //最下边的灰线
        if(position==items.size()-1){
            // Set both ways, since a recycled view may previously have been the last row.
            holder.bottomLine.setVisibility(View.GONE);
        }else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    /**
     * Looks up the six child views once per inflated row; getView then reads them back from the
     * tag.
     */
    class NoticeViewHolder {
        TextView monthDay;
        TextView year;
        TextView title;
        TextView subtitle;
        View bottomLine;
        ImageView icon;
        public NoticeViewHolder(View rootView) {
            monthDay = (TextView) rootView.findViewById(R.id.text_data1);
            year = (TextView) rootView.findViewById(R.id.text_data2);
            title = (TextView) rootView.findViewById(R.id.text_progress1);
            subtitle = (TextView) rootView.findViewById(R.id.text_progress2);
            bottomLine=rootView.findViewById(R.id.line_bottom);
            icon= (ImageView) rootView.findViewById(R.id.img_left);
        }
    }
}
