/*
 * Fills the rows of a plain list of followed companies built from MyFocusBean.Data.CompanyInfoBean
 * items, reusing the convert view when one is passed in. Each row's views come from a ViewHolder
 * kept in the view's tag. A click on the row's tv_guanzhu view is reported to the
 * ItemActionListener with that row's position.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseListAdapter;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.view.ItemActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCompanyListAdapter extends BaseListAdapter<MyFocusBean.Data.CompanyInfoBean> {
    Context context;
    ItemActionListener listener;


    public MyCompanyListAdapter(Context context, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated, and its holder stored as the tag, only when no recycled view is
        // given; a recycled view already carries its holder, so the id lookups run once per view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_my_company, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MyFocusBean.Data.CompanyInfoBean bean = items.get(position);
        holder.tvCompanayName.setText(bean.getCompanyName());
        // getProvincesVo() must not be null, since both values are read from it without a check;
        // when provinces is null the city value is kept.
        String city = bean.getProvincesVo().getCitiy();
        String provinces = bean.getProvincesVo().getProvinces();
        // Municipalities show the province name instead of the city
        if (provinces != null) {
            if (provinces.contains("北京") || provinces.contains("上海") || provinces.contains("天津") || provinces.contains("重庆")) {
                city = bean.getProvincesVo().getProvinces();
            }
        }
        // For example, a provinces value containing 天津 replaces the city, so the row reads that
        // province, then " | ", then the industry name; getIndustryVo() must not be null either.
        holder.tvType.setText(city + " | " + bean.getIndustryVo().getName());
        holder.tvRegisterMoney.setText(bean.getRegCapital());
        holder.tvCreateTime.setText(bean.getRegDate());
        holder.tvLegalPersonName.setText(bean.getLegalPersonName());
        // A new listener is set on every bind and replaces the one from the view's earlier row, so
        // a recycled view reports the position it now shows.
        holder.tvGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemAction(position);
            }
        });
        return view;
    }

    public static class ViewHolder {

        @Bind(R.id.imgHead)
        CircleImageView imgHead;
        @Bind(R.id.tv_companay_name)
        TextView tvCompanayName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_legal_person)
        TextView tvLegalPerson;
        @Bind(R.id.tv_legal_person_name)
        TextView tvLegalPersonName;
        @Bind(R.id.tv_comprehen)
        TextView tvComprehen;
        @Bind(R.id.tv_register_money)
        TextView tvRegisterMoney;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        @Bind(R.id.tv_guanzhu)
        TextView tvGuanzhu;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
