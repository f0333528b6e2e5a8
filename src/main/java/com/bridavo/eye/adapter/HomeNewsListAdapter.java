/*
 * Builds the rows of a news list from the IntelligenceBean.DataBean items held by BaseListAdapter.
 * Each row shows a Glide-loaded image, a title, a tag chosen by the item's TitleL value, like and
 * read counts, and share and like buttons. Clicks go back to the OnItemActionListener with the row
 * position, and the like button asks to cancel or to like depending on the item's current flag.
 * The two like icons are prepared once in the constructor and reused for every row.
 * setSkipImageLoad turns image loading off around a single refresh.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.RoundedCornersTransformation;
import com.bridavo.eye.view.OnItemActionListener;

public class HomeNewsListAdapter extends BaseListAdapter<IntelligenceBean.DataBean> {

    Context context;

    OnItemActionListener actionListener;

    Drawable unlikedIcon;
    Drawable likedIcon;

    public HomeNewsListAdapter(Context context, OnItemActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
        // The bounds must be set before use, because setCompoundDrawables below draws a drawable
        // only inside its existing bounds. Here they are sized to each icon's minimum width and
        // height.
        unlikedIcon = context.getResources().getDrawable(R.drawable.icon_dianzan_1);
        unlikedIcon.setBounds(0, 0, unlikedIcon.getMinimumWidth(), unlikedIcon.getMinimumHeight());
        likedIcon = context.getResources().getDrawable(R.drawable.icon_dianzan_2);
        likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
    }

    /**
     * Read by getView. It is true only while setSkipImageLoad is inside its notifyDataSetChanged
     * call.
     */
    boolean skipImageLoad;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is stored as the view's tag, so a recycled row skips the id lookups and
            // only gets new data below.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_home_news, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final IntelligenceBean.DataBean item = items.get(position);


        // A new transformation is built on every getView call, with a 4dp radius converted to
        // pixels for this screen and all four setSquareCorners flags false.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, DisplayUtils.dp2px(context, 4.0F));
        transformation.setSquareCorners(false, false, false, false);

        if (!skipImageLoad) {
            // Memory and disk caching are both turned off, so every bind loads the URL again. The
            // image is taken as a bitmap before the transformation is applied.
            Glide.with(context)
                    .load(items.get(position).getUrl())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(transformation)
                    .into(holder.ivImage);
        }

        holder.tvTitleInterlligence.setText(item.getTitleB());
        // Only the exact string "1" selects the first label and its background. null or any other
        // value falls to the second label.
        if ("1".equals(item.getTitleL())) {
            holder.tvTag.setText("行业报告");
            holder.tvTag.setBackgroundResource(R.drawable.shape_home_tag2);
        } else {
            holder.tvTag.setText("行业真经");
            holder.tvTag.setBackgroundResource(R.drawable.shape_home_tag);
        }
        // With no count map the counters are cleared and the unliked icon is shown.
        if (item.getArticleCountMap() != null) {
            // The counts are joined to an empty string so setText receives a String. A bare int
            // would be read as a resource id.
            holder.tvZanNum.setText(item.getArticleCountMap().getStatistics() + "");
            holder.tvLookNum.setText(item.getArticleCountMap().getReadCount() + "");
        } else {
            holder.tvZanNum.setText("");
            holder.tvLookNum.setText("");
            holder.tvZanNum.setCompoundDrawables(unlikedIcon, null, null, null);
        }

        // When a count map exists, its flag picks the icon: true shows the liked icon, false the
        // unliked one. Every branch sets an icon, so a recycled row never keeps the previous
        // item's icon.
        if (item.getArticleCountMap() != null) {
            if (items.get(position).getArticleCountMap().isFlag()) {
                holder.tvZanNum.setCompoundDrawables(likedIcon, null, null, null);
            } else {
                holder.tvZanNum.setCompoundDrawables(unlikedIcon, null, null, null);
            }
        }

        // Listeners are replaced on each bind. The final position is captured, so a click reports
        // the row this view was last bound to.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks a share. The like path below passes false to the same callback.
                actionListener.onItemAction(position, true);
            }
        });

        holder.rlZan.setOnClickListener(new View.OnClickListener() {
            //取消还是获得点赞
            @Override
            public void onClick(View v) {
                // A missing count map makes the click do nothing. A set flag requests
                // onCancelLike, and a clear flag sends a like through onItemAction with false.
                if (items.get(position).getArticleCountMap() != null) {
                    if (items.get(position).getArticleCountMap().isFlag()) {
                        //去取消点赞
                        actionListener.onCancelLike(position);
                    } else {
                        //获得点赞
                        actionListener.onItemAction(position, false);
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * Sets the flag, refreshes, then clears it at once. Only getView calls made while
     * notifyDataSetChanged runs skip the image, and later binds load images again.
     */
    public void setSkipImageLoad(boolean skipImageLoad) {
        this.skipImageLoad = skipImageLoad;
        notifyDataSetChanged();
        this.skipImageLoad = false;
    }

    public static class ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }


}
