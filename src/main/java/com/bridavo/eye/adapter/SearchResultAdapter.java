/*
 * Fills company search result rows: getView reuses or inflates a row, colors the first keyword
 * match in the company name, maps the province code to a name through cityLocal, shortens the
 * legal person name and creation time, and picks a claim icon. While binding, it calls
 * showEmptyState on the listener for rows past index 20 and for the last row by setSize's count. A
 * claim tap becomes showStatus(position), or opens LoginActivity when the user is logged out.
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
import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.search.DepthQueryContract;
import com.bridavo.eye.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchResultAdapter extends BaseListAdapter<SearchCompanyBean.Content> {
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_TWO = 2;
    Context context;
    /**
     * Receives showEmptyState calls while rows are bound, and showStatus with the row position
     * when a logged-in user taps an unclaimed row's icon.
     */
    DepthQueryContract.View2 listener;
    CityLocalBean cityLocal;

    public SearchResultAdapter(Context context, DepthQueryContract.View2 listener, CityLocalBean cityLocal) {
        this.context = context;
        this.listener = listener;
        this.cityLocal = cityLocal;
    }

    /**
     * Item count set through setSize; it is only compared with position to spot the last row, so
     * while it is 0 no row counts as last.
     */
    int size;
    /**
     * Must be non-null before any row with a non-empty company name is bound, since contains is
     * called with it.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_result_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SearchCompanyBean.Content content = items.get(position);
        // With an empty model and the same drawable as placeholder and error, the avatar shows
        // v2_center_loading.
        Glide.with(context).load("").dontAnimate().centerCrop().placeholder(R.drawable.v2_center_loading).error(R.drawable.v2_center_loading).into(holder.imgHead);
        if (TextUtils.isEmpty(content.getCompanyName()) || !content.getCompanyName().contains(keyword)) {
            holder.tvCompanayName.setTextColor(context.getResources().getColor(R.color.font_333333));
            holder.tvCompanayName.setText(content.getCompanyName());
        } else {
            // Highlight the search keyword inside the company name
            SpannableStringBuilder builder = new SpannableStringBuilder(content.getCompanyName());
            // indexOf finds only the first match: for the name "AB Tech Tech" and the keyword
            // "Tech", start is 3 and end is 7, so only the first "Tech" is colored.
            int start = content.getCompanyName().indexOf(keyword);
            int end = start + keyword.length();
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_2e82ff)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCompanayName.setText(builder);
        }
        holder.tvCompanayType.setText(content.getIndustry());
        // The placeholder stays when cityLocal is null or no entry's code equals the province
        // code; the loop never breaks, so when several entries match, the last one wins. The
        // resolved name is shown in tvComprehensiveScore.
        String address = "暂无";
        String addressCode = content.getProvinceCode();
        // Resolve the province name from its code
        if (cityLocal != null) {
            for (int j = 0; j < cityLocal.getCitylist().size(); j++) {
                address = ((CityLocalBean.Citylist) cityLocal.getCitylist().get(j)).getCode().equals(addressCode)
                        ? ((CityLocalBean.Citylist) cityLocal.getCitylist().get(j)).getName() : address;
            }
        }
        holder.tvComprehensiveScore.setText(address);
        // showEmptyState(true) fires on each bind of a row past index 20 and of the last row: with
        // size 5, binding position 4 triggers it, and scrolling back to that row triggers it
        // again.
        if (position > 20) {
            listener.showEmptyState(true);
        } else {
            LogUtils.debug("adapter", "position" + position + "size" + size);
            if (position == (size - 1)) {
                listener.showEmptyState(true);
            } else {
                LogUtils.debug("adapter", "position" + position + "size" + size);
            }
        }
        // Only the first four characters go to tvHead: a six-character name shows its first four,
        // and shorter or null names are passed as they are.
        if (content.getLegalPersonName() != null && content.getLegalPersonName().length() > 4) {
            holder.tvHead.setText(content.getLegalPersonName().substring(0, 4));
        } else {
            holder.tvHead.setText(content.getLegalPersonName());
        }

        // Only the first ten characters of the time are kept. For "2019-01-02 10:00", that leaves
        // the date part. When the time is null or ten characters or fewer, it is shown as it is.
        if (content.getCreateTime() != null && content.getCreateTime().length() > 10) {
            holder.tvCreateTime.setText(content.getCreateTime().substring(0, 10));
        } else {
            holder.tvCreateTime.setText(content.getCreateTime());
        }
        holder.tvLegalPersonName.setText(content.getLegalPersonName());
        // An id of "1" selects the claimed icon; any other id selects the claim icon.
        if ("1".equals(content.getId())) {
            holder.ivRen.setImageResource(R.drawable.icon_have_claim);
        } else {
            holder.ivRen.setImageResource(R.drawable.icon_claim);
        }
        holder.ivRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time; a logged-in tap on a row whose id is "1" does
                // nothing.
                if (UserPrefs.isLoggedIn) {
                    if (!"1".equals(content.getId())) {
                        listener.showStatus(position);
                    }
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public static class ViewHolder {
        @Bind(R.id.imgHead)
        CircleImageView imgHead;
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
        @Bind(R.id.tvHead)
        TextView tvHead;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
