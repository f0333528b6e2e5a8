/*
 * Shows news articles in a RecyclerView. Each row has a rounded image, a title, a category tag,
 * read and like counts, and share, like and bottom areas that report the row's position back. Data
 * comes from setData, images load through Glide, and the like icon follows the flag in the
 * article's count map. Share and like taps go to the OnItemActionListener, with a boolean telling
 * share from like, and bottom taps go to the OnBottomClickListener.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bridavo.eye.R;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.RoundedCornersTransformation;
import com.bridavo.eye.view.OnBottomClickListener;
import com.bridavo.eye.view.OnItemActionListener;

import java.util.List;

/**********
 *
 *
 * 智狄界面
 *
 *
 **********/

public class HomeListAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Loaded once and shared by all rows. Bounds are set in the constructor because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    Drawable iconZanNormal;
    Drawable iconZanActive;
    OnItemActionListener listener;
    OnBottomClickListener bottomListener;
    private List<IntelligenceBean.DataBean> data;

    public HomeListAdapter1(Context context, OnItemActionListener listener, OnBottomClickListener
            bottomListener) {
        this.context = context;
        this.listener = listener;
        this.bottomListener = bottomListener;
        // Each icon's bounds are its minimum size, e.g. a 40x40 px icon gets bounds 0,0,40,40.
        this.iconZanNormal = context.getResources().getDrawable(R.drawable.icon_dianzan_1);
        this.iconZanNormal.setBounds(0, 0, this.iconZanNormal.getMinimumWidth(), this
                .iconZanNormal.getMinimumHeight());
        this.iconZanActive = context.getResources().getDrawable(R.drawable.icon_dianzan_2);
        this.iconZanActive.setBounds(0, 0, this.iconZanActive.getMinimumWidth(), this
                .iconZanActive.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_home_news, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // position is the index at bind time, and it is also what the click listeners below
        // report.
        final IntelligenceBean.DataBean dataBean = data.get(position);

        // The corner radius is 4dp converted to pixels for the screen's density.
        RoundedCornersTransformation roundedCornersTransformation = new
                RoundedCornersTransformation(context, DisplayUtils.dp2px(context,
                4f));
        //设置圆角弧度
        roundedCornersTransformation.setSquareCorners(false, false, false, false);
        // The URL last loaded into this image is kept as a tag under this id, so a recycled view
        // showing the same article skips the reload. Memory and disk caches are both bypassed, so
        // every new load fetches the image again.
        if (!dataBean.getUrl().equals(viewHolder.ivImage.getTag(R.id.iv_home_interlligence))) {
            Glide.with(context).load(dataBean.getUrl())
                    .asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform
                    (roundedCornersTransformation)
                    .into(viewHolder.ivImage);
            viewHolder.ivImage.setTag(R.id.iv_home_interlligence, dataBean.getUrl());
        }
        viewHolder.tvTitleInterlligence.setText(dataBean.getTitleB());
        //1是行业报告，否则是行业真经
        if ("1".equals(dataBean.getTitleL())) {
            // Report rows get the tag2 background; all others get the default tag background.
            viewHolder.tvTag.setText("行业报告");
            viewHolder.tvTag.setBackgroundResource(R.drawable.shape_home_tag2);
        } else {
            viewHolder.tvTag.setText("行业真经");
            viewHolder.tvTag.setBackgroundResource(R.drawable.shape_home_tag);
        }
        // Without a count map the counts and the like icon are left untouched, so a recycled row
        // keeps the previous article's values.
        if (dataBean.getArticleCountMap() != null) {
            viewHolder.tvZanNum.setText(dataBean.getArticleCountMap().getStatistics() + "");
            viewHolder.tvLookNum.setText(dataBean.getArticleCountMap().getReadCount() + "");
        }
        if (dataBean.getArticleCountMap() != null) {
            // A true flag selects the active like icon and a false one selects the normal icon.
            if (dataBean.getArticleCountMap().isFlag()) {
                viewHolder.tvZanNum.setCompoundDrawables(iconZanActive, null, null, null);
            } else {
                viewHolder.tvZanNum.setCompoundDrawables(iconZanNormal, null, null, null);
            }
        }
        // A share tap is reported as onItemAction with true.
        viewHolder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(position, true);
            }
        });
        // A true flag sends onCancelLike; otherwise onItemAction with false requests a like.
        // Without a count map the tap is ignored.
        viewHolder.rlZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getArticleCountMap() != null) {
                    if (dataBean.getArticleCountMap().isFlag()) {
                        listener.onCancelLike(position);
                    } else {
                        listener.onItemAction(position, false);
                    }
                }
            }
        });

        viewHolder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomListener.onBottomClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty.
        return data != null ? data.size() : 0;
    }

    /**
     * The list is stored as given and every row is redrawn; entries must be
     * IntelligenceBean.DataBean, because onBindViewHolder reads them as that type.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_home_interlligence)
        ImageView ivImage;
        @Bind(R.id.tv_title_interlligence)
        TextView tvTitleInterlligence;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.tv_tag)
        TextView tvTag;
        @Bind(R.id.tv_look_num)
        TextView tvLookNum;
        @Bind(R.id.tv_zan_num)
        TextView tvZanNum;
        @Bind(R.id.tv_share)
        TextView tvShare;
        @Bind(R.id.rl_share)
        RelativeLayout rlShare;
        @Bind(R.id.rl_zan)
        RelativeLayout rlZan;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
