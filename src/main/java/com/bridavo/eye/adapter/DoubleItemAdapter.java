/*
 * Binds a two-level list for the monitoring screen. CoursePlanBean rows are headers showing a
 * score and an icon, and CoursePlanBean.CoursePeriodBean rows are their detail rows, each with a
 * read-only seek bar, a text list and a link that opens a session. The base adapter picks each
 * row's layout from the entity's type, and convert fills the row. Tapping a header calls the base
 * adapter's expand or collapse, which inserts or removes that header's detail rows in the shared
 * data list. Only the header at highlightPosition shows the good-indicator count, and the
 * ActionView listener receives session requests from detail rows.
 */
package com.bridavo.eye.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jaygoo.widget.RangeSeekBar;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CoursePlanBean;
import com.bridavo.eye.model.monitor.SampleChildBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.view.ActionView;
import com.bridavo.eye.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 二级菜单
 */

public class DoubleItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types the base adapter reads from each MultiItemEntity; the constructor maps each one
     * to a layout.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CHILD = 1;
    /**
     * These view references are overwritten on every convert call, so they only point at the row
     * bound most recently and hold no per-row state.
     */
    ImageView ivHeader;
    ImageView ivImage;
    TextView tvTitle;
    TextView tvDes;
    TextView tvFen;
    TextView tvLiangNum;
    RangeSeekBar seekBar;

    MyListView childListView;
    TextView tvDescription;
    TextView tvLookSession;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale
            .getDefault());
    /**
     * Same list handed to the base adapter; the header click reads its size to decide whether to
     * touch a neighbouring row.
     */
    List<MultiItemEntity> data;
    /**
     * Layout position of the one header that shows the good-indicator count.
     */
    int highlightPosition;
    ActionView listener;
    private TextView tvPrimary;
    private TextView tvSecondary;
    /**
     * Set through setMode and read only when a detail row is bound.
     */
    int mode;

    public DoubleItemAdapter() {
        // Null data and listener, with the highlight on position 0.
        this(null, null, 0);
    }

    public DoubleItemAdapter(List<MultiItemEntity> data, ActionView listener, int
            highlightPosition) {
        super(data);
        this.data = data;
        this.highlightPosition = highlightPosition;
        ///外面传入一个position参数，highlighPosition
        this.listener = listener;
        // Header rows use the zhibiao_one layout and detail rows use zhibiao_three.
        addItemType(TYPE_ITEM, R.layout.list_item_monitor_zhibiao_one);
        addItemType(TYPE_CHILD, R.layout.list_item_monitor_zhibiao_three);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Header branch: the cast assumes every TYPE_ITEM entity is a CoursePlanBean.
        if (helper.getItemViewType() == TYPE_ITEM) {
            final CoursePlanBean plan = (CoursePlanBean) item;
            ivHeader = helper.getView(R.id.iv_header);
            tvTitle = helper.getView(R.id.tv_title);
            tvDes = helper.getView(R.id.tv_des);
            tvFen = helper.getView(R.id.tv_fen);
            tvLiangNum = helper.getView(R.id.tv_liang_num);

            // The count shown is 7 minus the highlight position, so highlightPosition 2 gives
            // "5项指标表现良好". Every other header hides the text so that a recycled row does not keep
            // it.
            final int layoutPosition = helper.getLayoutPosition();
            if (highlightPosition == layoutPosition) {
                tvLiangNum.setText((7 - highlightPosition) + "项指标表现良好");
                tvLiangNum.setVisibility(View.VISIBLE);
            } else {
                tvLiangNum.setVisibility(View.GONE);
            }
            tvTitle.setText(plan.getTitle());
            tvDes.setText(plan.getDes());
            tvFen.setText(plan.getFen() + "分");

            int type = plan.getType();
            LogUtils.debug("Adapter", "" + type);
            // Plan types 1 to 7 each pick a header icon; any other value leaves whatever image the
            // recycled view already showed.
            switch (type) {
                case 7:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_people);
                    break;
                case 2:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_band);
                    break;
                case 6:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_operating);
                    break;
                case 1:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_knowleage);
                    break;
                case 3:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_system);
                    break;
                case 5:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_low);
                    break;
                case 4:
                    ivHeader.setImageResource(R.drawable.icon_monitoring_investment);
                    break;
                default:
                    break;
            }

            // The arrow icon reflects the current expanded state, and the listener is set on the
            // whole row view rather than on the arrow alone.
            helper.setImageResource(R.id.iv_open_zhishi, plan.isExpanded() ? R.drawable.btn_monitoring_packup :
                    R.drawable.btn_monitoring_show).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, because expanding
                    // or collapsing other headers shifts the rows.
                    int pos = helper.getLayoutPosition();
                    if (plan.isExpanded()) {
                        // On Android 8.0 and later, when data has more than one entry, a
                        // neighbouring row is expanded without animation and then collapsed before
                        // the tapped row collapses. That row is row 1 when the tapped row is 0,
                        // and otherwise the row just above it, e.g. row 2 for a tap on row 3.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (data.size() > 1) {
                                LogUtils.debug("多级菜单点击", "------" + pos);
                                //判断是头收缩还是尾收缩
                                if (pos == 0) {
                                    expand(pos + 1, false);
                                    collapse(pos + 1);
                                } else {
                                    expand(pos - 1, false);
                                    collapse(pos - 1, false);
                                }
                            }
                        }
                        // Collapsing with animation removes this header's detail rows from the
                        // list; expanding inserts them right after it.
                        collapse(pos, true);// 收缩
                    } else {
                        expand(pos, true); // 展开
                    }
                }
            });
        } else {
            // Detail branch: the cast assumes every other type is a CoursePeriodBean, and getList
            // must return non-null for the loops below.
            final CoursePlanBean.CoursePeriodBean bean = (CoursePlanBean.CoursePeriodBean) item;
            childListView = helper.getView(R.id.my_list);
            tvDescription = helper.getView(R.id.tv_description);
            seekBar = helper.getView(R.id.seekbar);
            tvLookSession = helper.getView(R.id.tv_look_session);
            tvDescription.setText(bean.getDescription());
            // A score below zero leaves the seek bar at whatever value the recycled view held.
            if (bean.getFen() >= 0) {
                seekBar.setValue(bean.getFen());
            }
            // Disabled so the bar only displays the score and cannot be dragged.
            seekBar.setEnabled(false);
            for (int i = 0; i < bean.getList().size(); i++) {
                LogUtils.debug("model", bean.getList().get(i).getTitle());
            }
            if (mode == 1) {
                tvLookSession.setVisibility(View.VISIBLE);
            } else {
                tvLookSession.setVisibility(View.VISIBLE);
            }
            // If the session type is null the tap does nothing. Otherwise a logged-in user goes to
            // listener.openSession, and anyone else gets LoginActivity started from the adapter's
            // context.
            tvLookSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String type1 = bean.getType();
                    LogUtils.debug("ee", bean.toString());
                    if (type1 != null) {
                        if (UserPrefs.isLoggedIn) {
                            listener.openSession(type1);
                        } else {
                            Intent i = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(i);
                        }
                    }
                }
            });
            // A new inner adapter is built on each bind, so the inner list never carries entries
            // from the row this view showed before.
            StringListAdapter2 adapter = new StringListAdapter2(mContext);
            childListView.setAdapter(adapter);
            DisplayUtils.setListViewHeight(childListView);
            // Each child becomes one line of title, two spaces and total, e.g. title "A" with
            // total 3 gives "A  3"; notifyDataSetChanged then redraws the inner list.
            for (SampleChildBean.Child child : bean.getList()) {
                adapter.getItems().add(child.getTitle() + "  " + child.getTotal());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows already on screen are unaffected until they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }


}
