/*
 * Shows a list of companies with their score breakdown, one row per
 * MyEnterPrice.DataBean.CompanyInfoBean. getView picks a row layout from the source string given
 * at construction and reuses the ViewHolder kept in a recycled view's tag. It then writes the
 * company name, the industry, a shortened legal person name, and either the total and seven index
 * scores or placeholders. The row at position 2 also shows a link that opens MyClaimActivity.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.mvp.me.MyClaimActivity;

public class MyFocusAdapter extends BaseListAdapter<MyEnterPrice.DataBean.CompanyInfoBean> {
    Context context;
    /**
     * Set only in the constructor here and read only when a row is first inflated, so recycled
     * views keep the layout that this value chose.
     */
    String source;

    public MyFocusAdapter(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Exactly home picks list_item_home_focus; any other value, null included, picks
            // list_item_my_focus.
            if ("home".equals(source)) {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_home_focus, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.list_item_my_focus, null);
            }

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // getCompanyScoreBean() must not return null, since the scores are read from it without a
        // check.
        MyEnterPrice.DataBean.CompanyScoreBean bean1 = items.get(position).getCompanyScoreBean();
        // Only the third row shows the look-more link. The else branch hides it again, because a
        // recycled view may be one that had it visible.
        if (position == 2) {
            holder.tvLookMore.setVisibility(View.VISIBLE);
            holder.tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看更多
                    Intent intent = new Intent(context, MyClaimActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.tvLookMore.setVisibility(View.GONE);
        }
        String logoPeopleName = items.get(position).getLegalPersonName();
        // Keeps at most four chars: a five-char name becomes its first four, while a shorter name
        // or null is set as it is.
        if (logoPeopleName != null && logoPeopleName.length() > 4) {
            holder.tvHeader.setText(logoPeopleName.substring(0, 4));
        } else {
            holder.tvHeader.setText(logoPeopleName);
        }
        // The intellectual property index alone picks the branch: when it is zero, the total and
        // all seven indexes show placeholders, even if other scores are nonzero.
        if (bean1.getIntellectualPropertyRight() != 0) {
            // Appending an empty string turns each number into its text, so an index of 85 becomes
            // 85.
            String tvFen1 = bean1.getIntellectualPropertyRight() + "";
            String tvFen2 = bean1.getBrandOperationIndex() + "";
            String tvFen3 = bean1.getAptitudeSystemIndex() + "";
            String tvFen4 = bean1.getLegalRiskIndex() + "";
            String tvFen5 = bean1.getOperatingRiskIndex() + "";
            String tvFen6 = bean1.getInvestmentAndFinancingIndex() + "";
            String tvFen7 = bean1.getTalentAupplyAndDemandIndex() + "";
            holder.tvCompanayName.setText(items.get(position).getCompanyName());
            holder.tvCompanayType.setText(items.get(position).getIndustryVo().getName());
            holder.tvFen.setText("" + items.get(position).getCompanyScoreBean().getTotalScore());
            holder.tvFen1.setText(tvFen1);
            holder.tvFen2.setText(tvFen2);
            holder.tvFen3.setText(tvFen3);
            holder.tvFen4.setText(tvFen4);
            holder.tvFen5.setText(tvFen5);
            holder.tvFen6.setText(tvFen6);
            holder.tvFen7.setText(tvFen7);
        } else {
            // Both branches set the name, the industry and every score view, so nothing from a row
            // the view showed earlier is left behind.
            String tvFen = "暂无";
            String fen = "--";
            holder.tvCompanayName.setText(items.get(position).getCompanyName());
            holder.tvCompanayType.setText(items.get(position).getIndustryVo().getName());
            holder.tvFen.setText(tvFen);
            holder.tvFen1.setText(fen);
            holder.tvFen2.setText(fen);
            holder.tvFen3.setText(fen);
            holder.tvFen4.setText(fen);
            holder.tvFen5.setText(fen);
            holder.tvFen6.setText(fen);
            holder.tvFen7.setText(fen);
        }
        return view;
    }

    /**
     * Views found by id in either focus layout; the binder requires all fifteen to be present.
     */
    public static class ViewHolder {

        @Bind(R.id.tv_companay_name)
        TextView tvCompanayName;
        @Bind(R.id.tv_companay_type)
        TextView tvCompanayType;
        @Bind(R.id.tv_fen)
        TextView tvFen;
        @Bind(R.id.ll_fen)
        RelativeLayout llFen;
        @Bind(R.id.iv_tag)
        ImageView ivTag;
        @Bind(R.id.tv_fen1)
        TextView tvFen1;
        @Bind(R.id.tv_fen2)
        TextView tvFen2;
        @Bind(R.id.tv_fen3)
        TextView tvFen3;
        @Bind(R.id.tv_fen4)
        TextView tvFen4;
        @Bind(R.id.tv_fen5)
        TextView tvFen5;
        @Bind(R.id.tv_fen6)
        TextView tvFen6;
        @Bind(R.id.tv_fen7)
        TextView tvFen7;
        @Bind(R.id.tv_look_more)
        TextView tvLookMore;
        @Bind(R.id.ll_company)
        LinearLayout llCompany;
        @Bind(R.id.tv_logo)
        TextView tvHeader;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
