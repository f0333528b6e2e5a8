/*
 * Renders SearchCompanyBean.Content results as company rows with the name (the search keyword
 * colored), industry, a province name looked up in CityLocalBean, legal person, creation date and
 * a claim icon. setKeyword and setTotalSize must be called before rows are drawn: getView reads
 * the keyword for the highlight and the total to decide when to call showEmptyState(true) on the
 * DepthQueryContract.View2 listener. A tap on the icon calls showStatus for an unclaimed row when
 * logged in, or opens LoginActivity otherwise.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.search.DepthQueryContract;
import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClaimSearchResultAdapter extends BaseListAdapter<SearchCompanyBean.Content> {
    /**
     * Result count given by setTotalSize; with 0, no position equals totalSize - 1.
     */
    int totalSize;
    private String keyword;

    /**
     * getView reads the keyword at bind time, so rows already drawn keep their old highlight until
     * they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    Context context4;
    CityLocalBean cityData;
    DepthQueryContract.View2 listener;

    public ClaimSearchResultAdapter(Context context4, DepthQueryContract.View2 listener, CityLocalBean cityData) {
        this.context4 = context4;
        this.listener = listener;
        this.cityData = cityData;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context4).inflate(R.layout.search_result_item1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SearchCompanyBean.Content content = items.get(position);
        // Placeholder and error are the same drawable, so the head image shows it whether the
        // empty-string load is pending or has failed.
        Glide.with(context4).load("")
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.v2_center_loading)
                .error(R.drawable.v2_center_loading)
                .into(holder.imgHead);
        // keyword must be non-null, since contains(null) throws. Only the first match is colored:
        // for name "Acme Tech Acme" and keyword "Acme", indexOf gives 0 and end is 4, so only the
        // first "Acme" gets the span.
        if (!TextUtils.isEmpty(content.getCompanyName()) && content.getCompanyName().contains(keyword)) {
            SpannableStringBuilder style = new SpannableStringBuilder(content.getCompanyName());
            int start = content.getCompanyName().indexOf(keyword);
            int end = start + keyword.length();
            style.setSpan(new ForegroundColorSpan(context4.getResources().getColor(R.color.font_2e82ff)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvCompanayName.setText(style);
        } else {
            holder.tvCompanayName.setTextColor(context4.getResources().getColor(R.color.font_333333));
            holder.tvCompanayName.setText(content.getCompanyName());
        }
        holder.tvCompanayType.setText(content.getIndustry());
        String provinceCode = content.getProvinceCode();
        // The fixed default stays when cityData is null or no city code equals the province code.
        String provinceName = "暂无";
        // the last city whose code matches the province code gives the shown name
        if (cityData != null)
        { for (int i = 0; i < cityData.getCitylist().size(); i++) {
            provinceName = cityData.getCitylist().get(i).getCode().equals(provinceCode) ? cityData.getCitylist().get(i).getName() : provinceName;
        }}
        holder.tvComprehensiveScore.setText(provinceName);
        // From position 21 on, every bind calls showEmptyState(true); below that, only the row at
        // totalSize - 1 does. With totalSize 5, binding position 4 triggers it, while positions 0
        // to 3 only log.
        if (position > 20) {
            listener.showEmptyState(true);
        } else {
            LogUtils.debug("adapter", "position" + position + "size" + totalSize);
            if (position == totalSize - 1) {
                listener.showEmptyState(true);
            } else {
                LogUtils.debug("adapter", "position" + position + "size" + totalSize);
            }
        }
        // Names longer than four characters are cut to their first four for the head label; a null
        // name passes to setText unchanged.
        if (content.getLegalPersonName() != null && content.getLegalPersonName().length() > 4) {
            holder.tvHead.setText(content.getLegalPersonName().substring(0, 4));
        } else {
            holder.tvHead.setText(content.getLegalPersonName());
        }
        // Keeps the first 10 chars, for example "2020-01-02 10:00" becomes "2020-01-02"; shorter
        // values are shown as they are, and null clears the text.
        if (content.getCreateTime() != null && content.getCreateTime().length() > 10) {
            holder.tvCreateTime.setText(content.getCreateTime().substring(0, 10));
        } else {
            holder.tvCreateTime.setText(content.getCreateTime());
        }
        holder.tvLegalPersonName.setText(content.getLegalPersonName());
        // An id equal to "1" marks the row as claimed: it gets the claimed icon and its tap does
        // nothing for a logged-in user.
        if ("1".equals(content.getId())) {
            holder.ivRen.setImageResource(R.drawable.icon_have_claim);
        } else {
            holder.ivRen.setImageResource(R.drawable.icon_claim);
        }
        holder.ivRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read when the icon is tapped, not when the row is bound.
                if (UserPrefs.isLoggedIn) {
                    if (!"1".equals(content.getId())) {
                        listener.showStatus(position);
                    }
                } else {
                    Intent intent = new Intent(context4, LoginActivity.class);
                    context4.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    public void setTotalSize(int size) {
        totalSize = size;
    }

    public static class ViewHolder {

        @Bind(R.id.imgHead)
        CircleImageView imgHead;
        @Bind(R.id.tvHead)
        TextView tvHead;
        @Bind(R.id.tv_companay_name)
        TextView tvCompanayName;
        @Bind(R.id.tv_companay_type)
        TextView tvCompanayType;
        @Bind(R.id.tv_legal_person_name)
        TextView tvLegalPersonName;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_comprehensiveScore)
        TextView tvComprehensiveScore;
        @Bind(R.id.iv_ren)
        ImageView ivRen;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
}
