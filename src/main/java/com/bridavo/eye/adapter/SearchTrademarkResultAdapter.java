/*
 * Renders trademark search results in a list, one row per trademark. getView reuses a row's
 * ViewHolder through the view tag and loads the cover image with Glide. It fills in the name and
 * registration number, turns the category code into a name by scanning codeList, maps the status
 * code to a label, and shows the apply date. Every text field is set on every call, so recycled
 * rows never keep an earlier trademark's values.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.model.TrademarkBeanList;
import com.bridavo.eye.mvp.search.DepthQueryContract;
import com.bridavo.eye.utils.RoundedCornersTransformation;

public class SearchTrademarkResultAdapter extends BaseListAdapter<SearchTrademarkBean.Data.Trademark> {

    Context context;
    DepthQueryContract.View2 listener;
    /**
     * Category code-to-name table. getView reads its list for every row, so it and its list must
     * be non-null before the list is drawn.
     */
    TrademarkBeanList codeList;

    public SearchTrademarkResultAdapter(Context context, DepthQueryContract.View2 listener, TrademarkBeanList codeList) {
        this.context = context;
        this.listener = listener;
        this.codeList = codeList;
    }
    public static final int VIEW_TYPE_ITEM = 0x0001;
    public static final int VIEW_TYPE_FOOTER = 0x0002;

    public static class ViewHolder {
        @Bind(R.id.iv_cover)
        ImageView ivCover;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_register_num)
        TextView tvRegisterNum;
        @Bind(R.id.tv_register_time)
        TextView tvRegisterTime;
        @Bind(R.id.tv_register_type)
        TextView tvRegisterType;
        @Bind(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and stores its holder as the tag, and a recycled row reads
        // the holder back from that tag. Inflating with a null parent means the layout root's own
        // layout params are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_search_trademark_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loads the cover using the loading drawable both while loading and on failure, with a
        // corner transform of radius 180.
        Glide.with(context).load(items.get(position).getImg()).centerCrop().placeholder(R.drawable.v2_center_loading)
                .error(R.drawable.v2_center_loading).transform(new BitmapTransformation[]{new RoundedCornersTransformation(context, 180)})
                .into(holder.ivCover);
        holder.tvName.setText(getItems().get(position).getName());
        holder.tvRegisterNum.setText(getItems().get(position).getRegister());

        // Both branches run the same scan, comparing a non-null category against every code and
        // keeping the name of the last match. No match, or a null category, leaves the type empty.
        // For example, a category equal to one entry's code shows that entry's name.
        String category1 = getItems().get(position).getCategory();
        String type ="";
         if (category1!=null&&category1.length()==1){
             for (int i=0;i<codeList.getList().size();i++){
                 if (category1.equals(codeList.getList().get(i).getCode())){
                    type= codeList.getList().get(i).getName();
                 }
             }
        }else {
             for (int i=0;i<codeList.getList().size();i++){
                 if (category1!=null&&category1.equals(codeList.getList().get(i).getCode())){
                     type= codeList.getList().get(i).getName();
                 }
             }
         }
        // Setting the empty string when nothing matched also clears a recycled row's old type.
        holder.tvRegisterType.setText(type);
           String status = getItems().get(position).getStatus();
        // Only statuses "1", "2" and "3" set a label; any other value clears the text so a recycled
        // row does not keep the previous row's status.
        if ("1".equals(status)) {
            holder.tvStatus.setText("注册成功");
        } else if ("2".equals(status)) {
            holder.tvStatus.setText("商标无效");
        } else if ("3".equals(status)) {
            holder.tvStatus.setText("待审核");
        } else {
            holder.tvStatus.setText("");
        }
        // A null apply date clears the text, so a recycled row does not keep the previous date.
        if(getItems().get(position).getApplyDateStr()!=null){
            holder.tvRegisterTime.setText(""+getItems().get(position).getApplyDateStr());
        }else {
            holder.tvRegisterTime.setText("");
        }
        return convertView;
    }
}
