/*
 * Renders IntelligenceBean.DataBean items as article rows with image, title, summary, time, a
 * download marker, read and like counts, and share and like buttons. getView recycles rows through
 * a tagged ViewHolder and skips reloading the image when the view already shows the same URL. Taps
 * go to the OnItemActionListener passed to the constructor, with the row position: share and like
 * through onItemAction, removing a like through onCancelLike.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.RoundedCornersTransformation;
import com.bridavo.eye.view.OnItemActionListener;

public class AdviceZJListAdapter extends BaseListAdapter<IntelligenceBean.DataBean> {
    /**
     * context3 inflates rows, starts Glide loads and reads resources; listener receives every row
     * tap.
     */
    Context context3;
    OnItemActionListener listener;
    Drawable likeIcon;
    Drawable unlikeIcon;

    public AdviceZJListAdapter(Context context2, OnItemActionListener listener) {
        this.context3 = context2;
        this.listener = listener;
        // Both like icons are loaded once and given bounds here, because setCompoundDrawables
        // draws a drawable at its own bounds and shows nothing when they are empty.
        unlikeIcon = context2.getResources().getDrawable(R.drawable.icon_dianzan_1);
        unlikeIcon.setBounds(0, 0, unlikeIcon.getMinimumWidth(), unlikeIcon.getMinimumHeight());
        likeIcon = context2.getResources().getDrawable(R.drawable.icon_dianzan_2);
        likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
    }

    /**
     * Rebuilt on every getView call; it holds only the folder path computed last.
     */
    private String downloadDir;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context3).inflate(R.layout.list_item_zj, null);
            holder = new AdviceZJListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AdviceZJListAdapter.ViewHolder) convertView.getTag();
        }
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(context3, dpToPx(context3, 4));
        roundedCornersTransformation.setSquareCorners(false, false, false, false);
        // The URL last loaded into the ImageView is kept as a tag under R.id.iv_image, so a
        // recycled row that already shows this URL skips the request; getUrl must not be null,
        // since equals is called on it.
        if (!items.get(position).getUrl().equals(holder.ivImage.getTag(R.id.iv_image))) {
            holder.ivImage.setTag(R.id.iv_image, null);
            Glide.with(context3).load(items.get(position).getUrl()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(roundedCornersTransformation).into(holder.ivImage);
            holder.ivImage.setTag(R.id.iv_image, items.get(position).getUrl());
        }
        holder.tvTitle.setText(items.get(position).getTitleB());
        holder.tvDes.setText(items.get(position).getTitleL());
        holder.tvTime.setText(DateUtils.formatTimeAgo(Long.valueOf(items.get(position).getCreateTime())));
        String filename = items.get(position).getTitleB();
        downloadDir = Environment.getExternalStorageDirectory() + "/" + "download";
        // Unlike AdviceListAdapter, no .pdf suffix is added: the marker looks for a file named
        // exactly like the title under the external download folder.
        java.io.File file = new java.io.File(downloadDir + "/" + filename);
        if (file.exists()) {
            holder.tvDown.setVisibility(View.VISIBLE);
        } else {
            holder.tvDown.setVisibility(View.GONE);
        }
        // When the count map is null the counters are cleared and the unliked icon is shown.
        if (items.get(position).getArticleCountMap() != null) {
            // Appending "" turns the counts into text; passing an int straight to setText would be
            // taken as a string resource id.
            holder.tvZanNum.setText(items.get(position).getArticleCountMap().getStatistics() + "");
            holder.tvLookNum.setText(items.get(position).getArticleCountMap().getReadCount() + "");
            if (items.get(position).getArticleCountMap().isFlag()) {
                holder.tvZanNum.setCompoundDrawables(likeIcon, null, null, null);
            } else {
                holder.tvZanNum.setCompoundDrawables(unlikeIcon, null, null, null);
            }
        } else {
            holder.tvZanNum.setText("");
            holder.tvLookNum.setText("");
            holder.tvZanNum.setCompoundDrawables(unlikeIcon, null, null, null);
        }
        // Listeners are set again on each bind so a recycled row reports its current position, not
        // the one it was created for.
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemAction's second argument is true for share and false for like.
                listener.onItemAction(position, true);
            }
        });
        holder.rlZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no count map the tap does nothing; a liked item asks the listener to cancel
                // the like.
                if (items.get(position).getArticleCountMap() != null)
                    if (items.get(position).getArticleCountMap().isFlag()) {
                        listener.onCancelLike(position);
                    } else {
                        listener.onItemAction(position, false);

                    }
            }
        });
        return convertView;
    }

    /**
     * Same rounding as AdviceListAdapter.dpToPx: 4 dp at density 3 is 12.0, plus 0.5 is 12.5, cast
     * to 12.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    public static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_down)
        TextView tvDown;
        @Bind(R.id.iv_image)
        ImageView ivImage;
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
