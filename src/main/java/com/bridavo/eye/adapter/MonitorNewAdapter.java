/*
 * Drives a RecyclerView of scored sample groups. Each card shows a title, a description, a score
 * followed by "分", an icon picked by the group's type, and a nested list built from the group's
 * first child. Two links on the card call back through ActionView: one opens a report for the
 * card, the other opens a session for the child's type. Both links open LoginActivity instead when
 * UserPrefs.isLoggedIn is false. setGroups must be called before the RecyclerView asks for items,
 * because getItemCount reads the list directly.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.monitor.SampleChildBean;
import com.bridavo.eye.model.monitor.SampleGroupBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.view.ActionView;
import com.bridavo.eye.view.MyListView;

import java.util.List;

public class MonitorNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ActionView listener;

    public MonitorNewAdapter(Context context, ActionView listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Assigned only by setGroups and kept by reference. getItemCount and onBindViewHolder both
     * read this same list.
     */
    private List<SampleGroupBean> groups;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attach set to false, so the XML layout params apply and
        // RecyclerView adds the view itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_monitor_new, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SampleGroupBean group = groups.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvTitle.setText(group.getTitle());
        viewHolder.tvDes.setText(group.getDes());
        viewHolder.tvFen.setText(group.getFen() + "分");
        int type = group.getType();

        LogUtils.debug("Adapter", "" + type);
        // Types 1 to 7 each set an icon. Any other type leaves ivHeader untouched, so a recycled
        // holder keeps the icon of the card it showed before.
        switch (type) {

            //商标知识产权
            case 1:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_knowleage);
                break;

            //品牌传播
            case 2:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_band);
                break;

            //制度建设
            case 3:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_system);
                break;

            //投入力度
            case 4:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_investment);
                break;

            //风险等级
            case 5:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_low);
                break;

            //经营情况
            case 6:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_operating);
                break;

            //团队实力
            case 7:
                viewHolder.ivHeader.setImageResource(R.drawable.icon_monitoring_people);
                break;

        }

        viewHolder.tvLookReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isLoggedIn) {
                    // The report id is the 1-based position as a string. For example, the third
                    // card (position 2) sends "3".
                    listener.onReportClick(position + 1 + "");
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });

        // Only the first child feeds both the session link and the nested list. It is read during
        // bind, not at click time.
        final SampleChildBean child = group.getChildAt(0);

        viewHolder.tvLookSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null child type makes the click do nothing, whether or not the user is logged
                // in.
                String type = child.getType();
                LogUtils.debug("ee", child.toString());
                if (type != null) {

                    if (UserPrefs.isLoggedIn) {
                        listener.openSession(type);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }


                    //请求这种类型团队的数据
                }
            }
        });


        // A fresh inner adapter is created on every bind, and the height is measured after the
        // items are added.
        StringListAdapter2 adapter = new StringListAdapter2(context);
        viewHolder.myList.setAdapter(adapter);

        // Each line is the child's title, two spaces, then its total. For example, title A with
        // total 5 gives "A  5".
        for (SampleChildBean.Child item : child.getList()) {
            adapter.getItems().add(item.getTitle() + "  " + item.getTotal());
        }

        adapter.notifyDataSetChanged();
        DisplayUtils.setListViewHeight(viewHolder.myList);

    }

    /**
     * Replaces the whole list and redraws every card. There is no per-item change notice.
     */
    public void setGroups(List<SampleGroupBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_liang_num)
        TextView tvLiangNum;
        @Bind(R.id.iv_header)
        ImageView ivHeader;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_fen)
        TextView tvFen;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.iv_open_zhishi)
        ImageView ivOpenZhishi;
        @Bind(R.id.tv_look_report)
        TextView tvLookReport;
        @Bind(R.id.my_list)
        MyListView myList;
        @Bind(R.id.tv_look_session)
        TextView tvLookSession;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
