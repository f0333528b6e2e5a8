/*
 * Renders each IntelligenceBean.DataBean in the inherited items list as an advice row with a
 * rounded Glide image, title, subtitle, a yyyy-MM-dd date and a download marker. getView reuses
 * rows through a ViewHolder kept in the row's tag, whose fields the generated binder fills. The
 * marker is visible only when a PDF named after the item's title exists in the external download
 * folder.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class AdviceListAdapter extends BaseListAdapter<IntelligenceBean.DataBean> {
    Context context2;

    private String downloadDir;

    public AdviceListAdapter(Context context2) {
        this.context2 = context2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdviceListAdapter.ViewHolder holder;
        // A new row is inflated and bound once; a recycled row reuses the holder in its tag, so
        // that tag must always hold a ViewHolder of this class.
        if (convertView == null) {
            convertView = LayoutInflater.from(context2).inflate(R.layout.list_item_advice, null);
            holder = new AdviceListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AdviceListAdapter.ViewHolder) convertView.getTag();
        }
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(context2, dpToPx(context2, 4));
        roundedCornersTransformation.setSquareCorners(false, false, false, false);
        // Memory and disk caching are both skipped, so the image is requested again each time a
        // row is bound.
        Glide.with(context2).load(items.get(position).getUrl()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(roundedCornersTransformation).into(holder.ivImage);
        holder.tvTitle.setText(items.get(position).getTitleB());
        holder.tvDes.setText(items.get(position).getTitleL());
        holder.tvTime.setText(DateUtils.formatTimestamp(items.get(position).getCreateTime(), "yyyy-MM-dd"));
        String filename = items.get(position).getTitleB();
        downloadDir = Environment.getExternalStorageDirectory() + "/" + "download";
        // For a title "Report" the checked path is the external storage root plus
        // /download/Report.pdf.
        java.io.File file = new java.io.File(downloadDir + "/" + filename + ".pdf");
        if (file.exists()) {
            holder.tvDown.setVisibility(View.VISIBLE);
        } else {
            holder.tvDown.setVisibility(View.GONE);
        }
        return convertView;
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 4 dp at density 2.625 is 10.5, plus 0.5 is
        // 11.0, cast to 11.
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
