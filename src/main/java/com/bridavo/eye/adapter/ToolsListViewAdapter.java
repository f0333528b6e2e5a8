/*
 * Shows a list of tool groups, where each row has a title and a nested grid of tool entries.
 * getView gives every row a fresh grid adapter, filled with that row's entries, and a click
 * listener that hands the tapped entry to handleToolClick. That method routes by the entry's
 * feature: company search, trademark search, an alert dialog, or, when no feature is set, a web
 * page that is first logged through the tracker. The alert path casts the context to Activity, so
 * the adapter must be built with an Activity.
 */
package com.bridavo.eye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.TrademarkSearchActivity;
import com.bridavo.eye.mvp.tool.ToolPresenterImpl;
import com.bridavo.eye.mvp.web.CouponWebActivity2;
import com.bridavo.eye.utils.dialog.MessageDialog;

/**
 * 发现全部工具的listview的适配器
 */
public class ToolsListViewAdapter extends BaseListAdapter<ToolsBean.Data> {

    Context context;
    /**
     * Created here and used only to log web-page tool taps before the web activity opens.
     */
    ToolPresenterImpl tracker;

    public ToolsListViewAdapter(Context context) {
        this.context = context;
        tracker=new ToolPresenterImpl();
    }

    public static class ViewHolder {
        @Bind(R.id.tv1)
        TextView tvTitle;
        @Bind(R.id.gride)
        GridViewInScrollView gride;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Overwritten on every getView call, so it only refers to the most recent row's grid adapter.
     * Click handling reads the adapter from the row's own grid instead.
     */
    private ToolsGrideViewAdapter gridAdapter;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unneccessary
        // calls
        // to findViewById() on each row.
        final ViewHolder holder;
        // When convertView is not null, we can reuse it directly, there is no
        // need
        // to re-inflate it. We only inflate a new View when the convertView
        // supplied
        // by ListView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_list_tools, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(items.get(position).getTitle());
        // A new adapter per bind keeps a recycled row's grid from showing the previous row's
        // tools. The clear followed by addAll leaves it holding exactly this row's entries.
        gridAdapter = new ToolsGrideViewAdapter(context);
        holder.gride.setAdapter(gridAdapter);
        gridAdapter.getItems().clear();
        gridAdapter.getItems().addAll(items.get(position).getArr());
        gridAdapter.notifyDataSetChanged();
        holder.gride.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                // position2 indexes the grid, not the outer list. The item is read from the
                // adapter currently set on this holder's grid, so it matches the row as last
                // bound.
                final ToolsBean.Data.Arr info= (ToolsBean.Data.Arr) holder.gride.getAdapter().getItem(position2);
                handleToolClick(info);

            }
        });

        return convertView;
    }
    private void handleToolClick(final ToolsBean.Data.Arr info){

        // A non-empty feature is matched against three values, and any other value does nothing. A
        // null or empty feature opens CouponWebActivity2, passing titleB as the name extra and
        // href as the url extra.
        if(info.getFeature()!=null&&info.getFeature().length()>0) {
            if ("searchEnterprise".equals(info.getFeature())) {
                //企业搜索
                Intent intent = new Intent(context, CompanySearchActivity.class);
                context.startActivity(intent);
            } else if ("searchBrand".equals(info.getFeature())) {
                //商标搜索
                Intent intent = new Intent(context, TrademarkSearchActivity.class);
                context.startActivity(intent);
            } else if ("alert".equals(info.getFeature())) {

                showAlertDialog(info.getTitleL());

            }
        }else{
            Intent intent = new Intent(context, CouponWebActivity2.class);//新开一个activity
            intent.putExtra("name", info.getTitleB());
            intent.putExtra("url", info.getHref());
            Bundle bundle = new Bundle();
            bundle.putString("name", info.getTitleB());
            bundle.putString("url", info.getHref());
            tracker.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "发现","服务",info.getTitleB(),info.getHref());
            context.startActivity(intent);
        }

    }
    /**
     * 显示提示对话框，宽度为屏幕宽度的85%
     */
    private void showAlertDialog(String title){
        MessageDialog messageDialog = new MessageDialog(context);
        Window dialogWindow = messageDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
        // size.x is the display width in pixels, so a 1080-pixel screen gives 918.0, truncated to
        // 918.
        lp.width = (int) (size.x * 0.85);
        dialogWindow.setAttributes(lp);
        messageDialog.setMessage(title);
        messageDialog.show();
    }
}
