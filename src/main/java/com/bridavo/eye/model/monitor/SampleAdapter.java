/*
 * Feeds a two-level expandable RecyclerView: each SampleGroupBean in the supplied list becomes a
 * header row, and each of its SampleChildBean entries becomes a detail row underneath. The base
 * adapter handles expanding and collapsing. Group rows show a title, a description, a score and an
 * icon chosen by the group's type; child rows show a read-only seek bar, a description and an
 * inner list of title/total lines. Clicks on the report and session links are passed as type
 * strings to the ActionView given to the constructor.
 */
package com.bridavo.eye.model.monitor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.jaygoo.widget.RangeSeekBar;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.StringListAdapter2;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.view.MyListView;
import com.bridavo.eye.view.ActionView;

import java.util.List;

public class SampleAdapter extends BaseExpandableRecyclerViewAdapter<SampleGroupBean, SampleChildBean,
        SampleAdapter.GroupVH, SampleAdapter.ChildVH> {

    /**
     * This is the caller's list itself, not a copy. getGroupCount and getGroupItem read it on
     * every call, so it must not be null, and changes to it appear once the adapter is notified.
     */
    private List<SampleGroupBean> mList;
    Context mContext;
    ActionView viewOnclick;
    int mMode;

    public SampleAdapter(Context context, List<SampleGroupBean> modals, ActionView viewOnclick,
                         int mMode) {
        mList = modals;
        mContext = context;
        this.viewOnclick = viewOnclick;
        this.mMode = mMode;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public SampleGroupBean getGroupItem(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_monitor_zhibiao_one,
                parent, false));
    }

    @Override
    public void onBindGroupViewHolder(final GroupVH holder, SampleGroupBean groupItem, boolean
            expand) {
        holder.getLayoutPosition();
        holder.tvTitle.setText(groupItem.getTitle());
        holder.tvDes.setText(groupItem.getDes());
        // The score is shown with 分 appended; for example, a score of 80 becomes "80分".
        holder.tvFen.setText(groupItem.getFen() + "分");
        // Declared final so the click listener below captures this group's type.
        final int type = groupItem.getType();
        LogUtils.debug("Adapter", "" + type);
        // Only types 1 to 7 set an icon. Any other type leaves the image view as it was, which on
        // a recycled holder is the previous group's icon.
        switch (type) {
            case 1:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_knowleage);
                break;
            case 2:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_band);
                break;
            case 3:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_system);
                break;
            case 4:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_investment);
                break;
            case 5:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_low);
                break;
            case 6:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_operating);
                break;
            case 7:
                holder.ivHeader.setImageResource(R.drawable.icon_monitoring_people);
                break;
        }
        holder.ivOpenZhishi.setVisibility(View.VISIBLE);
        // Expandable groups get the pack-up or show image according to their current state.
        // Non-expandable groups keep whatever image the view already had.
        if (groupItem.isExpandable()) {
            holder.ivOpenZhishi.setVisibility(View.VISIBLE);
            holder.ivOpenZhishi.setImageResource(expand ? R.drawable.btn_monitoring_packup : R
                    .drawable.btn_monitoring_show);
        }

        // The listener is set on every bind, replacing the old one, so it always carries the type
        // of the group now shown. The int is sent as text; for example, 3 becomes "3".
        holder.tvLookReportHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclick.onReportClick(type + "");
            }
        });
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_monitor_zhibiao_three, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, final SampleGroupBean group,
                                      final SampleChildBean item) {
        holder.tvDescription.setText(item.getDescription());
        // A score of zero or less leaves the seek bar at its current value rather than setting it.
        if (item.getFen() > 0) {
            holder.seekbar.setValue(item.getFen());
        }
        // Disabled so the bar only displays the score and cannot be dragged.
        holder.seekbar.setEnabled(false);
        // item.getList() must be non-null here and in the loop further down, or binding throws.
        for (int i = 0; i < item.getList().size(); i++) {
            LogUtils.debug("model", item.getList().get(i).getTitle());
        }

        holder.tvLookSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = item.getType();
                LogUtils.debug("ee", item.toString());
                // A null type skips openSession entirely.
                if (type != null)
                    viewOnclick.openSession(type);
            }
        });

        holder.tvLookReport.setOnClickListener(v -> {
            // There is no null check on this path, so a null type reaches onReportClick as the
            // string "null".
            String type = item.getType();
            viewOnclick.onReportClick(type + "");

        });

        // A new inner adapter is created on each bind, so rows from a recycled holder's earlier
        // child never pile up. Each row is the title, two spaces, then the total.
        StringListAdapter2 adapter = new StringListAdapter2(mContext);
        holder.myList.setAdapter(adapter);
        for (SampleChildBean.Child child : item.getList()) {
            adapter.getItems().add(child.getTitle() + "  " + child.getTotal());
        }
        adapter.notifyDataSetChanged();
        // Height is measured after the rows are added, so the list shows all of them.
        DisplayUtils.setListViewHeight(holder.myList);

    }

    static class GroupVH extends BaseGroupViewHolder {
        ImageView ivHeader;
        TextView tvTitle;
        TextView tvDes;
        TextView tvFen;
        List<MultiItemEntity> data;
        ImageView foldIv;
        TextView tvLiangNum;
        TextView tvLookReportHide;
        ActionView viewOnclick;
        ImageView ivOpenZhishi;


        GroupVH(View itemView) {
            super(itemView);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            tvFen = (TextView) itemView.findViewById(R.id.tv_fen);
            ivOpenZhishi = (ImageView) itemView.findViewById(R.id.iv_open_zhishi);
            tvLiangNum = (TextView) itemView.findViewById(R.id.tv_liang_num);
            tvLookReportHide = (TextView) itemView.findViewById(R.id.tv_look_report_hide);
        }

        /**
         * The base adapter calls this when the group toggles. Expanding shows the pack-up image
         * and hides the group-level report link; collapsing restores the show image and the link.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean
                expanding) {
            ivOpenZhishi.setImageResource(expanding ? R.drawable.btn_monitoring_packup : R
                    .drawable.btn_monitoring_show);
            tvLookReportHide.setVisibility(expanding ? View.GONE : View.VISIBLE);

        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        TextView tvDescription;
        MyListView myList;
        RangeSeekBar seekbar;
        TextView tvLookSession;
        TextView tvLookReport;

        /**
         * Views are looked up once per holder and reused across every later bind.
         */
        ChildVH(View itemView) {
            super(itemView);
            myList = (MyListView) itemView.findViewById(R.id.my_list);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            seekbar = (RangeSeekBar) itemView.findViewById(R.id.seekbar);
            tvLookSession = (TextView) itemView.findViewById(R.id.tv_look_session);
            tvLookReport = (TextView) itemView.findViewById(R.id.tv_look_report);
        }
    }
}
