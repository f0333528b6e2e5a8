/*
 * Renders a BaseQuickAdapter list of MyEnterPrice.DataBean.CompanyInfoBean companies, one of which
 * can be marked as the chosen company. For each item, convert fills the row through
 * bindCompanyInfo and then attaches two click handlers. A click on the content view reports a
 * selection to the OnItemActionListener, and a click on tv_delete reports a deletion to the
 * ItemActionListener. Both the selection look and the selection flag compare the item's company
 * name with the shared UserPrefs.companyName, so a change to that value shows only after the rows
 * are bound again.
 */
package com.bridavo.eye.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.view.ItemActionListener;
import com.bridavo.eye.view.OnItemActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyEnterpriseListAdapter extends BaseQuickAdapter<MyEnterPrice.DataBean.CompanyInfoBean,BaseViewHolder> {

    Context context;
    OnItemActionListener selectListener;
    ItemActionListener deleteListener;
    /**
     * @param layoutResId The layout resource id of each item.
     * @param context used for colors and drawables
     * @param selectListener notified when an item is selected
     * @param deleteListener notified when an item is deleted
     */
    public MyEnterpriseListAdapter(@LayoutRes int layoutResId, Context context, OnItemActionListener selectListener, ItemActionListener deleteListener) {
        // BaseQuickAdapter inflates this layout for every item, so the layout must hold each id
        // that convert and bindCompanyInfo look up.
        super(layoutResId);
        this.context = context;

        this.selectListener  =selectListener;
        this.deleteListener =deleteListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MyEnterPrice.DataBean.CompanyInfoBean bean) {
        bindCompanyInfo(holder,bean);
        // The position is read from the holder when the click happens, not when the row is bound,
        // so it stays correct after rows move. The flag is false for the company that matches
        // UserPrefs.companyName and true for any other.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCompanyName() must not return null, because equals is called on its result
                // here and again in bindCompanyInfo.
                if(bean.getCompanyName().equals(UserPrefs.companyName)){
                    selectListener.onItemAction(holder.getLayoutPosition(),false);
                }else {
                    selectListener.onItemAction(holder.getLayoutPosition(),true);
                }
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              deleteListener.onItemAction(holder.getLayoutPosition());
            }
        });
    }

    /**
     * context.getDrawable(int) exists only from API level 21, and this annotation records that
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bindCompanyInfo(BaseViewHolder holder,MyEnterPrice.DataBean.CompanyInfoBean info){
        holder.getLayoutPosition();
        holder.a(R.id.tv_companay_name,info.getCompanyName());

       // The matching company gets the tv_guanzhu text 已选择 with font_2e82ff and shape_tv_guanzhu;
       // every other company gets 选择 with font_bdc1cc and shape_tv_xuanze. Both branches set all
       // three values, so a reused row never keeps the other state's look.
       if(info.getCompanyName().equals(UserPrefs.companyName)){
          holder.a(R.id.tv_guanzhu,"已选择");
           holder.e(R.id.tv_guanzhu,context.getResources().getColor(R.color.font_2e82ff));
           holder.getView(R.id.tv_guanzhu).setBackground(context.getDrawable(R.drawable.shape_tv_guanzhu));
       }else {
           holder.e(R.id.tv_guanzhu,context.getResources().getColor(R.color.font_bdc1cc));
           holder.a(R.id.tv_guanzhu,"选择");
           holder.getView(R.id.tv_guanzhu).setBackground(context.getDrawable(R.drawable.shape_tv_xuanze));
       }

        String city = info.getProvincesVo().getCitiy();
        String provinces = info.getProvincesVo().getProvinces();
        if (provinces != null ) {
            if (provinces.contains("北京") || provinces.contains("上海") || provinces.contains("天津") || provinces.contains("重庆")) {
                city = info.getProvincesVo().getProvinces();
            }
        }
        holder.a(R.id.tv_type,info.getIndustryVo().getName());
        holder.a(R.id.tv_register_money,info.getRegCapital());
        holder.a(R.id.tv_create_time,info.getRegDate());
        holder.a(R.id.tv_legal_person_name,info.getLegalPersonName());
        // The tv_logo text is at most four chars of the legal person's name: a six-char name keeps
        // its first four, while a name of four or fewer chars, or null, is passed on unchanged.
        String logoPeopleName = info.getLegalPersonName();
        if(logoPeopleName!=null&&logoPeopleName.length()>4){
            holder.a(R.id.tv_logo,logoPeopleName.substring(0,4));
        }else {
            holder.a(R.id.tv_logo,logoPeopleName);
        }
    }
    /**
     * Holder whose fields ButterKnife fills from a row view by id through
     * MyEnterpriseListAdapter$ViewHolder$$ViewBinder.
     */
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
