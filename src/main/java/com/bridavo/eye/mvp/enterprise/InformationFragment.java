/*
 * Shows counts for one company and opens a detail web page when an entry is tapped. initViews
 * loads and sizes an enabled and a disabled icon for each entry, and initData asks the presenter
 * for the data of companyName. The data arrives in showAgent, which forwards the bean to the
 * listener, writes each count into its label, and for each entry either shows the enabled icon or
 * makes the entry unclickable with the disabled icon. A null data block shows the error layout
 * instead, and tapping it repeats the request. onViewClicked builds a bundle with the company
 * name, a page path and a title, records an event through the presenter and starts
 * CouponWebActivity.
 */
package com.bridavo.eye.mvp.enterprise;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.enterprise.TrademarkContract.TrademarkView;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The lint warning is silenced because this fragment has a constructor with arguments. If Android
 * recreates the fragment, it uses the no-argument constructor; companyName then comes from the
 * arguments and the listener is the host activity.
 */
@SuppressLint("ValidFragment")
public class InformationFragment extends MVPBaseFragment<TrademarkView, EnterprisePresenter> implements TrademarkView {


    @Bind(R.id.tv_gsxx)
    TextView tvGsxx;
    @Bind(R.id.tv_gdxx)
    TextView tvGdxx;
    @Bind(R.id.tv_zycy)
    TextView tvZycy;
    @Bind(R.id.tv_hxtd)
    TextView tvHxtd;
    @Bind(R.id.tv_fzjg)
    TextView tvFzjg;
    @Bind(R.id.tv_dwtz)
    TextView tvDwtz;
    @Bind(R.id.tv_bgjl)
    TextView tvBgjl;
    @Bind(R.id.tv_qynb)
    TextView tvQynb;
    @Bind(R.id.tv_rzls)
    TextView tvRzls;
    @Bind(R.id.tv_tzsj)
    TextView tvTzsj;
    @Bind(R.id.tv_jpxx)
    TextView tvJpxx;
    @Bind(R.id.tv_qyyw)
    TextView tvQyyw;
    @Bind(R.id.tv_bzxr)
    TextView tvBzxr;
    @Bind(R.id.tv_flss)
    TextView tvFlss;
    @Bind(R.id.tv_fygg)
    TextView tvFygg;
    @Bind(R.id.tv_ktgg)
    TextView tvKtgg;
    @Bind(R.id.tv_xzcf)
    TextView tvXzcf;
    @Bind(R.id.tv_gqcz)
    TextView tvGqcz;
    @Bind(R.id.tv_sbxx)
    TextView tvSbxx;
    @Bind(R.id.tv_zlxx)
    TextView tvZlxx;
    @Bind(R.id.tv_zzq)
    TextView tvZzq;
    @Bind(R.id.tv_wzba)
    TextView tvWzba;
    @Bind(R.id.tv_cpxx)
    TextView tvCpxx;
    @Bind(R.id.tv_zpxx)
    TextView tvZpxx;
    @Bind(R.id.tv_swpj)
    TextView tvSwpj;
    @Bind(R.id.tv_ccjc)
    TextView tvCcjc;
    @Bind(R.id.tv_ztb)
    TextView tvZtb;
    @Bind(R.id.tv_zzzs)
    TextView tvZzzs;
    @Bind(R.id.tv_jckxx)
    TextView tvJckxx;
    @Bind(R.id.tv_wxgzh)
    TextView tvWxgzh;


    /**
     * The views whose ids end in 1 are the tappable entries. showAgent sets their top icon and
     * their clickable flag, and onViewClicked routes taps by their ids.
     */
    @Bind(R.id.tv_gsxx1)
    TextView tvGsxx1;
    @Bind(R.id.tv_gdxx1)
    TextView tvGdxx1;
    @Bind(R.id.tv_zycy1)
    TextView tvZycy1;
    @Bind(R.id.tv_hxtd1)
    TextView tvHxtd1;
    @Bind(R.id.tv_fzjg1)
    TextView tvFzjg1;
    @Bind(R.id.tv_dwtz1)
    TextView tvDwtz1;
    @Bind(R.id.tv_bgjl1)
    TextView tvBgjl1;
    @Bind(R.id.tv_qynb1)
    TextView tvQynb1;
    @Bind(R.id.tv_rzls1)
    TextView tvRzls1;
    @Bind(R.id.tv_tzsj1)
    TextView tvTzsj1;
    @Bind(R.id.tv_jpxx1)
    TextView tvJpxx1;
    @Bind(R.id.tv_qyyw1)
    TextView tvQyyw1;
    @Bind(R.id.tv_bzxr1)
    TextView tvBzxr1;
    @Bind(R.id.tv_flss1)
    TextView tvFlss1;
    @Bind(R.id.tv_fygg1)
    TextView tvFygg1;
    @Bind(R.id.tv_ktgg1)
    TextView tvKtgg1;
    @Bind(R.id.tv_xzcf1)
    TextView tvXzcf1;
    @Bind(R.id.tv_gqcz1)
    TextView tvGqcz1;
    @Bind(R.id.tv_sbxx1)
    TextView tvSbxx1;
    @Bind(R.id.tv_zlxx1)
    TextView tvZlxx1;
    @Bind(R.id.tv_zzq1)
    TextView tvZzq1;
    @Bind(R.id.tv_wzba1)
    TextView tvWzba1;
    @Bind(R.id.tv_cpxx1)
    TextView tvCpxx1;
    @Bind(R.id.tv_zpxx1)
    TextView tvZpxx1;
    @Bind(R.id.tv_swpj1)
    TextView tvSwpj1;
    @Bind(R.id.tv_ccjc1)
    TextView tvCcjc1;
    @Bind(R.id.tv_ztb1)
    TextView tvZtb1;
    @Bind(R.id.tv_zzzs1)
    TextView tvZzzs1;
    @Bind(R.id.tv_jckxx1)
    TextView tvJckxx1;
    /**
     * This field is spelled tvWxggh1, while its label and both of its icons use the wxgzh
     * spelling.
     */
    @Bind(R.id.tv_wxggh1)
    TextView tvWxggh1;
    /**
     * showAgent toggles llError and llInfomation as a pair: after each response, one is VISIBLE
     * and the other GONE.
     */
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.ll_infomation)
    LinearLayout llInfomation;
    /**
     * captureScreen reads only this view, and the heights of its children decide the height of the
     * image.
     */
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The enabled icons are null until initViews fills them. setCompoundDrawables with a null
     * entry draws no icon, so showAgent must not run before initViews.
     */
    Drawable gsxxIcon;
    Drawable gdxxIcon;
    Drawable zycyIcon;
    Drawable hxtdIcon;
    Drawable fzjgIcon;
    Drawable dwtzIcon;
    Drawable bgjlIcon;
    Drawable qynbIcon;
    Drawable rzlsIcon;
    Drawable tzsjIcon;
    Drawable jpxxIcon;
    Drawable qyywIcon;
    Drawable bzxrIcon;
    Drawable flssIcon;
    Drawable fyggIcon;
    Drawable ktggIcon;
    Drawable xzcfIcon;
    Drawable gqczIcon;
    Drawable sbxxIcon;
    Drawable zlxxIcon;
    Drawable zzqIcon;
    Drawable wzbaIcon;
    Drawable cpxxIcon;
    Drawable zpxxIcon;
    Drawable swpjIcon;
    Drawable ccjcIcon;
    Drawable ztbIcon;
    Drawable zzzsIcon;
    Drawable jckxxIcon;
    Drawable wxgzhIcon;

    /**
     * The disabled counterparts are used when a count is null or empty, and for tvGsxx1 from
     * initViews until the first response with data.
     */
    Drawable gsxxIconDisabled;
    Drawable gdxxIconDisabled;
    Drawable zycyIconDisabled;
    Drawable hxtdIconDisabled;
    Drawable fzjgIconDisabled;
    Drawable dwtzIconDisabled;
    Drawable bgjlIconDisabled;
    Drawable qynbIconDisabled;
    Drawable rzlsIconDisabled;
    Drawable tzsjIconDisabled;
    Drawable jpxxIconDisabled;
    Drawable qyywIconDisabled;
    Drawable bzxrIconDisabled;
    Drawable flssIconDisabled;
    Drawable fyggIconDisabled;
    Drawable ktggIconDisabled;
    Drawable xzcfIconDisabled;
    Drawable gqczIconDisabled;
    Drawable sbxxIconDisabled;
    Drawable zlxxIconDisabled;
    Drawable zzqIconDisabled;
    Drawable wzbaIconDisabled;
    Drawable cpxxIconDisabled;
    Drawable zpxxIconDisabled;
    Drawable swpjIconDisabled;
    Drawable ccjcIconDisabled;
    Drawable ztbIconDisabled;
    Drawable zzzsIconDisabled;
    Drawable jckxxIconDisabled;
    Drawable wxgzhIconDisabled;

    /**
     * The name sent to the presenter and passed to every detail page. It is set by the
     * two-argument constructor, or from the arguments after a re-creation.
     */
    String companyName;
    String companyNameText;
    // 构造函数
    public InformationFragment() {
    }
    /**
     * Receives the same CompanyBean that showAgent gets, so the host can show the company data as
     * well. It may be null, and showAgent checks for that before calling it.
     */
    TrademarkView listener;

    /**
     * Stores the company to query and the view to forward results to. The fetch itself happens
     * later in initData.
     */
    public InformationFragment(String companyName, TrademarkView listener) {
        super();
        this.listener = listener;
        this.companyName = companyName;
        // setArguments must be called before the fragment is added to a manager. Calling it in the
        // constructor meets that requirement.
        Bundle args = new Bundle();
        args.putString("companyName", companyName);
        setArguments(args);
    }

    /**
     * The layout must contain every id the binder looks up, or binding fails at the first missing
     * one.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    /**
     * Loads all thirty enabled icons, then all thirty disabled ones. Each icon gets bounds from
     * (0,0) to its minimum size, because setCompoundDrawables, unlike
     * setCompoundDrawablesWithIntrinsicBounds, draws a drawable at its current bounds; without
     * them the icon would be empty. The method also uses tvGsxx1, so it must run after
     * ButterKnife.bind.
     */
    @Override
    protected void initViews() {
        gsxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_1gsxx_icon);
        // The base Drawable returns the intrinsic size as its minimum. For example, an icon that
        // is 72×72 pixels gets bounds (0,0,72,72).
        gsxxIcon.setBounds(0, 0, gsxxIcon.getMinimumWidth(),gsxxIcon.getMinimumHeight());
        gdxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_2gdxx_icon);
        gdxxIcon.setBounds(0, 0, gdxxIcon.getMinimumWidth(),gdxxIcon.getMinimumHeight());
        zycyIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_3zycy_icon);
        zycyIcon.setBounds(0, 0, zycyIcon.getMinimumWidth(),zycyIcon.getMinimumHeight());
        hxtdIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_4hxtd_icon);
        hxtdIcon.setBounds(0, 0, hxtdIcon.getMinimumWidth(),hxtdIcon.getMinimumHeight());
        fzjgIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_5fzjg_icon1);
        fzjgIcon.setBounds(0, 0, fzjgIcon.getMinimumWidth(),fzjgIcon.getMinimumHeight());
        dwtzIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_6dwtz_icon);
        dwtzIcon.setBounds(0, 0, dwtzIcon.getMinimumWidth(),dwtzIcon.getMinimumHeight());
        bgjlIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_7bgjl_icon);
        bgjlIcon.setBounds(0, 0, bgjlIcon.getMinimumWidth(),bgjlIcon.getMinimumHeight());
        qynbIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_8qynb_icon);
        qynbIcon.setBounds(0, 0, qynbIcon.getMinimumWidth(),qynbIcon.getMinimumHeight());
        rzlsIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_1rzls_icon);
        rzlsIcon.setBounds(0, 0, rzlsIcon.getMinimumWidth(),rzlsIcon.getMinimumHeight());
        tzsjIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_2tzsj_icon);
        tzsjIcon.setBounds(0, 0, tzsjIcon.getMinimumWidth(),tzsjIcon.getMinimumHeight());
        jpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_3jpxx_icon);
        jpxxIcon.setBounds(0, 0, jpxxIcon.getMinimumWidth(),jpxxIcon.getMinimumHeight());
        qyywIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_4qyyw_icon);
        qyywIcon.setBounds(0, 0, qyywIcon.getMinimumWidth(),qyywIcon.getMinimumHeight());
        bzxrIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_1bzxr_icon);
        bzxrIcon.setBounds(0, 0, bzxrIcon.getMinimumWidth(),bzxrIcon.getMinimumHeight());
        flssIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_2fl_icon);
        flssIcon.setBounds(0, 0, flssIcon.getMinimumWidth(),flssIcon.getMinimumHeight());
        fyggIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_3gg_icon1);
        fyggIcon.setBounds(0, 0, fyggIcon.getMinimumWidth(),fyggIcon.getMinimumHeight());
        ktggIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_4kt_icon);
        ktggIcon.setBounds(0, 0, ktggIcon.getMinimumWidth(),ktggIcon.getMinimumHeight());
        xzcfIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_5xz_icon);
        xzcfIcon.setBounds(0, 0, xzcfIcon.getMinimumWidth(),xzcfIcon.getMinimumHeight());
        gqczIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_6gq_icon);
        gqczIcon.setBounds(0, 0, gqczIcon.getMinimumWidth(),gqczIcon.getMinimumHeight());
        sbxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_1sb_icon);
        sbxxIcon.setBounds(0, 0, sbxxIcon.getMinimumWidth(),sbxxIcon.getMinimumHeight());
        zlxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_2zl_icon);
        zlxxIcon.setBounds(0, 0, zlxxIcon.getMinimumWidth(),zlxxIcon.getMinimumHeight());
        zzqIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_3zzq_icon);
        zzqIcon.setBounds(0, 0, zzqIcon.getMinimumWidth(),zzqIcon.getMinimumHeight());
        wzbaIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_4wz_icon);
        wzbaIcon.setBounds(0, 0, wzbaIcon.getMinimumWidth(),wzbaIcon.getMinimumHeight());
        cpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_1cp_icon);
        cpxxIcon.setBounds(0, 0, cpxxIcon.getMinimumWidth(),cpxxIcon.getMinimumHeight());
        zpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_2zp_icon);
        zpxxIcon.setBounds(0, 0, zpxxIcon.getMinimumWidth(),zpxxIcon.getMinimumHeight());
        swpjIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_3sw_icon);
        swpjIcon.setBounds(0, 0, swpjIcon.getMinimumWidth(),swpjIcon.getMinimumHeight());
        ccjcIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_4cc_icon);
        ccjcIcon.setBounds(0, 0, ccjcIcon.getMinimumWidth(),ccjcIcon.getMinimumHeight());
        ztbIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_5ztb_icon);
        ztbIcon.setBounds(0, 0, ztbIcon.getMinimumWidth(),ztbIcon.getMinimumHeight());
        zzzsIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_6zzzs_icon);
        zzzsIcon.setBounds(0, 0, zzzsIcon.getMinimumWidth(),zzzsIcon.getMinimumHeight());
        jckxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_7jck_icon);
        jckxxIcon.setBounds(0, 0, jckxxIcon.getMinimumWidth(),jckxxIcon.getMinimumHeight());
        wxgzhIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_8gzh_icon);
        wxgzhIcon.setBounds(0, 0, wxgzhIcon.getMinimumWidth(),wxgzhIcon.getMinimumHeight());



        // The disabled set mirrors the enabled set one to one. Adding an entry means adding a
        // field, a load and a setBounds call in both blocks.
        gsxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_1gsxx_icon1);
        gsxxIconDisabled.setBounds(0, 0, gsxxIconDisabled.getMinimumWidth(),gsxxIconDisabled.getMinimumHeight());
        gdxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_2gdxx_icon1);
        gdxxIconDisabled.setBounds(0, 0, gdxxIconDisabled.getMinimumWidth(),gdxxIconDisabled.getMinimumHeight());
        zycyIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_3zycy_icon1);
        zycyIconDisabled.setBounds(0, 0, zycyIconDisabled.getMinimumWidth(),zycyIconDisabled.getMinimumHeight());
        hxtdIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_4hxtd_icon1);
        hxtdIconDisabled.setBounds(0, 0, hxtdIconDisabled.getMinimumWidth(),hxtdIconDisabled.getMinimumHeight());
        fzjgIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_5fzjg_icon);
        fzjgIconDisabled.setBounds(0, 0, fzjgIconDisabled.getMinimumWidth(),fzjgIconDisabled.getMinimumHeight());
        dwtzIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_6dwtz_icon1);
        dwtzIconDisabled.setBounds(0, 0, dwtzIconDisabled.getMinimumWidth(),dwtzIconDisabled.getMinimumHeight());
        bgjlIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_7bgjl_icon1);
        bgjlIconDisabled.setBounds(0, 0, bgjlIconDisabled.getMinimumWidth(),bgjlIconDisabled.getMinimumHeight());
        qynbIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_3_8qynb_icon1);
        qynbIconDisabled.setBounds(0, 0, qynbIconDisabled.getMinimumWidth(),qynbIconDisabled.getMinimumHeight());
        rzlsIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_4_1rzls_icon1);
        rzlsIconDisabled.setBounds(0, 0, rzlsIconDisabled.getMinimumWidth(),rzlsIconDisabled.getMinimumHeight());
        tzsjIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_4_2tzsj_icon1);
        tzsjIconDisabled.setBounds(0, 0, tzsjIconDisabled.getMinimumWidth(),tzsjIconDisabled.getMinimumHeight());
        jpxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_4_3jpxx_icon1);
        jpxxIconDisabled.setBounds(0, 0, jpxxIconDisabled.getMinimumWidth(),jpxxIconDisabled.getMinimumHeight());
        qyywIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_4_4qyyw_icon1);
        qyywIconDisabled.setBounds(0, 0, qyywIconDisabled.getMinimumWidth(),qyywIconDisabled.getMinimumHeight());
        bzxrIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_1bzxr_icon1);
        bzxrIconDisabled.setBounds(0, 0, bzxrIconDisabled.getMinimumWidth(),bzxrIconDisabled.getMinimumHeight());
        flssIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_2fl_icon1);
        flssIconDisabled.setBounds(0, 0, flssIconDisabled.getMinimumWidth(),flssIconDisabled.getMinimumHeight());
        fyggIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_3gg_icon);
        fyggIconDisabled.setBounds(0, 0, fyggIconDisabled.getMinimumWidth(),fyggIconDisabled.getMinimumHeight());
        ktggIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_4kt_icon1);
        ktggIconDisabled.setBounds(0, 0, ktggIconDisabled.getMinimumWidth(),ktggIconDisabled.getMinimumHeight());
        xzcfIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_5xz_icon1);
        xzcfIconDisabled.setBounds(0, 0, xzcfIconDisabled.getMinimumWidth(),xzcfIconDisabled.getMinimumHeight());
        gqczIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_5_6gq_icon1);
        gqczIconDisabled.setBounds(0, 0, gqczIconDisabled.getMinimumWidth(),gqczIconDisabled.getMinimumHeight());
        sbxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_6_1sb_icon1);
        sbxxIconDisabled.setBounds(0, 0, sbxxIconDisabled.getMinimumWidth(),sbxxIconDisabled.getMinimumHeight());
        zlxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_6_2zl_icon1);
        zlxxIconDisabled.setBounds(0, 0, zlxxIconDisabled.getMinimumWidth(),zlxxIconDisabled.getMinimumHeight());
        zzqIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_6_3zzq_icon1);
        zzqIconDisabled.setBounds(0, 0, zzqIconDisabled.getMinimumWidth(),zzqIconDisabled.getMinimumHeight());
        wzbaIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_6_4wz_icon1);
        wzbaIconDisabled.setBounds(0, 0, wzbaIconDisabled.getMinimumWidth(),wzbaIconDisabled.getMinimumHeight());
        cpxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_1cp_icon1);
        cpxxIconDisabled.setBounds(0, 0, cpxxIconDisabled.getMinimumWidth(),cpxxIconDisabled.getMinimumHeight());
        zpxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_2zp_icon1);
        zpxxIconDisabled.setBounds(0, 0, zpxxIconDisabled.getMinimumWidth(),zpxxIconDisabled.getMinimumHeight());
        swpjIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_3sw_icon1);
        swpjIconDisabled.setBounds(0, 0, swpjIconDisabled.getMinimumWidth(),swpjIconDisabled.getMinimumHeight());
        ccjcIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_4cc_icon1);
        ccjcIconDisabled.setBounds(0, 0, ccjcIconDisabled.getMinimumWidth(),ccjcIconDisabled.getMinimumHeight());
        ztbIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_5ztb_icon1);
        ztbIconDisabled.setBounds(0, 0, ztbIconDisabled.getMinimumWidth(),ztbIconDisabled.getMinimumHeight());
        zzzsIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_6zzzs_icon1);
        zzzsIconDisabled.setBounds(0, 0, zzzsIconDisabled.getMinimumWidth(),zzzsIconDisabled.getMinimumHeight());
        jckxxIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_7jck_icon1);
        jckxxIconDisabled.setBounds(0, 0, jckxxIconDisabled.getMinimumWidth(),jckxxIconDisabled.getMinimumHeight());
        wxgzhIconDisabled = getResources().getDrawable(R.drawable.shouye_3zl_7_8gzh_icon1);
        wxgzhIconDisabled.setBounds(0, 0, wxgzhIconDisabled.getMinimumWidth(),wxgzhIconDisabled.getMinimumHeight());

        // Until showAgent receives data, tvGsxx1 shows its disabled icon, and the other entries
        // keep whatever top drawable the layout gives them. Every entry can still be tapped at
        // this point, because the binder's listeners made them clickable.
        tvGsxx1.setCompoundDrawables(null, gsxxIconDisabled, null, null);

    }

    /**
     * An instance built by the two-argument constructor skips the restore branch, because
     * companyName is already set. If both companyName and the arguments are null, the request is
     * sent with a null name.
     */
    @Override
    protected void initData() {
        if (companyName == null && getArguments() != null) {
            // getString returns null when the key is missing, which leaves companyName null for
            // the request.
            companyName = getArguments().getString("companyName");
            // This cast throws ClassCastException if the host activity does not implement
            // TrademarkView.
            listener = (TrademarkView) getActivity();
        }
        // The tag only groups this debug log line and is used nowhere else.
        String simplePath = "information";
        LogUtils.debug(simplePath,companyName+"公司名称");
        // No result comes back here. Data arrives later through the TrademarkView callbacks, and
        // of those, only showAgent acts on it in this fragment.
        presenter.loadTrademarkInfo(companyName,"0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are set only after ButterKnife.bind returns, so nothing inside
        // super.onCreateView may read them.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }


    /**
     * Left empty. Company data reaches this fragment through showAgent, which passes it on to the
     * listener's showCompany.
     */
    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    /**
     * The listener is notified and the loading dialog hidden before the data check, so both happen
     * on success and on error. For each single-count entry, the label gets the raw count string.
     * The tappable view gets the enabled icon when that string is neither null nor empty;
     * otherwise it is made unclickable and shows the disabled icon. For example, "5" shows 5 with
     * the enabled icon, while null or "" leaves the label empty and disables the entry.
     * companyBean itself must be non-null; only its data block may be null.
     */
    @Override
    public void showAgent(CompanyBean companyBean) {
        CompanyBean.DataBean data = companyBean.getData();
        if(listener !=null){
            listener.showCompany(companyBean);
        }
        hideLoadingDialog();
        if (data !=null){
            // tvGsxx has no count. Whenever data is present, its label is cleared and tvGsxx1
            // switches to the enabled icon without any check.
            tvGsxx.setText("");
            tvGsxx1.setCompoundDrawables(null, gsxxIcon, null, null);
            tvGdxx.setText(data.getStockAndFundCount());
            // Every single-count entry below uses the same test: the string is not null and not
            // empty. "0" or a blank string passes this test and enables the entry.
            if (data.getStockAndFundCount() != null && !"".equals(data.getStockAndFundCount())){
                tvGdxx1.setCompoundDrawables(null, gdxxIcon, null, null);
            } else{
                // Because the binder's setOnClickListener has already made this view clickable,
                // this call only takes effect because it comes after binding.
                tvGdxx1.setClickable(false);
                tvGdxx1.setCompoundDrawables(null, gdxxIconDisabled, null, null);
            }
            tvZycy.setText(data.getKeyPersonCount());
            if (data.getKeyPersonCount() != null && !"".equals(data.getKeyPersonCount())){
                tvZycy1.setCompoundDrawables(null, zycyIcon, null, null);
            } else{
                tvZycy1.setClickable(false);
                tvZycy1.setCompoundDrawables(null, zycyIconDisabled, null, null);
            }
            tvHxtd.setText(data.getTeamMemberCount());
            if (data.getTeamMemberCount() != null && !"".equals(data.getTeamMemberCount())){
                tvHxtd1.setCompoundDrawables(null, hxtdIcon, null, null);
            } else{
                tvHxtd1.setClickable(false);
                tvHxtd1.setCompoundDrawables(null, hxtdIconDisabled, null, null);
            }
            tvFzjg.setText(data.getBranchCount());
            if (data.getBranchCount() != null && !"".equals(data.getBranchCount())){
                tvFzjg1.setCompoundDrawables(null, fzjgIcon, null, null);
            } else{
                tvFzjg1.setClickable(false);
                tvFzjg1.setCompoundDrawables(null, fzjgIconDisabled, null, null);
            }
            // tvQynb1 is made unclickable whenever data is present, with no count check, and its
            // icon is left as the layout sets it. Before the first response, or after an error
            // response, it can still be tapped.
            tvQynb1.setClickable(false);// 企业年报入口始终不可点击
            tvDwtz.setText(data.getInvestCount());
            if (data.getInvestCount() != null && !"".equals(data.getInvestCount())){
                tvDwtz1.setCompoundDrawables(null, dwtzIcon, null, null);
            } else{
                tvDwtz1.setClickable(false);
                tvDwtz1.setCompoundDrawables(null, dwtzIconDisabled, null, null);
            }
            tvBgjl.setText(data.getChangeCount());
            if (data.getChangeCount() != null && !"".equals(data.getChangeCount())){
                tvBgjl1.setCompoundDrawables(null, bgjlIcon, null, null);
            } else{
                tvBgjl1.setClickable(false);
                tvBgjl1.setCompoundDrawables(null, bgjlIconDisabled, null, null);
            }
            tvRzls.setText(data.getRongziCount());
            if (data.getRongziCount() != null && !"".equals(data.getRongziCount())){
                tvRzls1.setCompoundDrawables(null, rzlsIcon, null, null);
            } else{
                tvRzls1.setClickable(false);
                tvRzls1.setCompoundDrawables(null, rzlsIconDisabled, null, null);
            }
            tvTzsj.setText(data.getTouziCount());
            if (data.getTouziCount() != null && !"".equals(data.getTouziCount())){
                tvTzsj1.setCompoundDrawables(null, tzsjIcon, null, null);
            } else{
                tvTzsj1.setClickable(false);
                tvTzsj1.setCompoundDrawables(null, tzsjIconDisabled, null, null);
            }
            tvJpxx.setText(data.getJingpinCount());
            if (data.getJingpinCount() != null && !"".equals(data.getJingpinCount())){
                tvJpxx1.setCompoundDrawables(null, jpxxIcon, null, null);
            } else{
                tvJpxx1.setClickable(false);
                tvJpxx1.setCompoundDrawables(null, jpxxIconDisabled, null, null);
            }
            tvQyyw.setText(data.getFirmProductCount());
            if (data.getFirmProductCount() != null && !"".equals(data.getFirmProductCount())){
                tvQyyw1.setCompoundDrawables(null, qyywIcon, null, null);
            } else{
                tvQyyw1.setClickable(false);
                tvQyyw1.setCompoundDrawables(null, qyywIconDisabled, null, null);
            }
            tvBzxr.setText(data.getZhixingCount());
            if (data.getZhixingCount() != null && !"".equals(data.getZhixingCount())){
                tvBzxr1.setCompoundDrawables(null, bzxrIcon, null, null);
            } else{
                tvBzxr1.setClickable(false);
                tvBzxr1.setCompoundDrawables(null, bzxrIconDisabled, null, null);
            }
            tvFlss.setText(data.getLawsuitCount());
            if (data.getLawsuitCount() != null && !"".equals(data.getLawsuitCount())){
                tvFlss1.setCompoundDrawables(null, flssIcon, null, null);
            } else{
                tvFlss1.setClickable(false);
                tvFlss1.setCompoundDrawables(null, flssIconDisabled, null, null);
            }
            tvFygg.setText(data.getCourtCount());
            if (data.getCourtCount() != null && !"".equals(data.getCourtCount())){
                tvFygg1.setCompoundDrawables(null, fyggIcon, null, null);
            } else{
                tvFygg1.setClickable(false);
                tvFygg1.setCompoundDrawables(null, fyggIconDisabled, null, null);
            }
            tvKtgg.setText(data.getAnnouncementCount());
            if (data.getAnnouncementCount() != null && !"".equals(data.getAnnouncementCount())){
                tvKtgg1.setCompoundDrawables(null, ktggIcon, null, null);
            } else{
                tvKtgg1.setClickable(false);
                tvKtgg1.setCompoundDrawables(null, ktggIconDisabled, null, null);
            }
            tvXzcf.setText(data.getPunishCount());
            if (data.getPunishCount() != null && !"".equals(data.getPunishCount())){
                tvXzcf1.setCompoundDrawables(null, xzcfIcon, null, null);
            } else{
                tvXzcf1.setClickable(false);
                tvXzcf1.setCompoundDrawables(null, xzcfIconDisabled, null, null);
            }
            tvGqcz.setText(data.getEquityCount());
            if (data.getEquityCount() != null && !"".equals(data.getEquityCount())){
                tvGqcz1.setCompoundDrawables(null, gqczIcon, null, null);
            } else{
                tvGqcz1.setClickable(false);
                tvGqcz1.setCompoundDrawables(null, gqczIconDisabled, null, null);
            }
            tvSbxx.setText(data.getTmInfoCount());
            if (data.getTmInfoCount() != null && !"".equals(data.getTmInfoCount())){
                tvSbxx1.setCompoundDrawables(null, sbxxIcon, null, null);
            } else{
                tvSbxx1.setClickable(false);
                tvSbxx1.setCompoundDrawables(null, sbxxIconDisabled, null, null);
            }
            tvZlxx.setText(data.getPatentCount());
            if (data.getPatentCount() != null && !"".equals(data.getPatentCount())){
                tvZlxx1.setCompoundDrawables(null, zlxxIcon, null, null);
            } else{
                tvZlxx1.setClickable(false);
                tvZlxx1.setCompoundDrawables(null, zlxxIconDisabled, null, null);
            }
            int copyrights = 0;int copyWorks =0;
            if (data.getCopyrightCount() !=null){
                if("".equals(data.getCopyrightCount())){
                    copyrights = 0;
                }else{
                    copyrights = Integer.parseInt(data.getCopyrightCount());
                }
            }
            if (data.getCopyrightWorksCount() !=null){
                if("".equals(data.getCopyrightWorksCount())){
                    copyWorks = 0;
                }else{
                    copyWorks = Integer.parseInt(data.getCopyrightWorksCount());
                }
            }
            // Only the non-zero branch writes the label; the sum becomes a string by concatenation
            // with an empty string.
            if(copyrights == 0 && copyWorks == 0){
                tvZzq1.setClickable(false);
                tvZzq1.setCompoundDrawables(null, zzqIconDisabled, null, null);
            }else{
                tvZzq1.setCompoundDrawables(null, zzqIcon, null, null);
                tvZzq.setText((copyrights+copyWorks)+"");
            }

            tvWzba.setText(data.getIcpCount());
            if (data.getIcpCount() != null && !"".equals(data.getIcpCount())){
                tvWzba1.setCompoundDrawables(null, wzbaIcon, null, null);
            } else{
                tvWzba1.setClickable(false);
                tvWzba1.setCompoundDrawables(null, wzbaIconDisabled, null, null);
            }
            tvCpxx.setText(data.getProductCount());
            if (data.getProductCount() != null && !"".equals(data.getProductCount())){
                tvCpxx1.setCompoundDrawables(null, cpxxIcon, null, null);
            } else{
                tvCpxx1.setClickable(false);
                tvCpxx1.setCompoundDrawables(null, cpxxIconDisabled, null, null);
            }
            tvZpxx.setText(data.getRecruitCount());
            if (data.getRecruitCount() != null && !"".equals(data.getRecruitCount())){
                tvZpxx1.setCompoundDrawables(null, zpxxIcon, null, null);
            } else{
                tvZpxx1.setClickable(false);
                tvZpxx1.setCompoundDrawables(null, zpxxIconDisabled, null, null);
            }
            tvSwpj.setText(data.getTaxcreditCount());
            if (data.getTaxcreditCount() != null && !"".equals(data.getTaxcreditCount())){
                tvSwpj1.setCompoundDrawables(null, swpjIcon, null, null);
            } else{
                tvSwpj1.setClickable(false);
                tvSwpj1.setCompoundDrawables(null, swpjIconDisabled, null, null);
            }
            tvCcjc.setText(data.getCheckCount());
            if (data.getCheckCount() != null && !"".equals(data.getCheckCount())){
                tvCcjc1.setCompoundDrawables(null, ccjcIcon, null, null);
            } else{
                tvCcjc1.setClickable(false);
                tvCcjc1.setCompoundDrawables(null, ccjcIconDisabled, null, null);
            }
            tvZtb.setText(data.getBidCount());
            if (data.getBidCount() != null && !"".equals(data.getBidCount())){
                tvZtb1.setCompoundDrawables(null, ztbIcon, null, null);
            } else{
                tvZtb1.setClickable(false);
                tvZtb1.setCompoundDrawables(null, ztbIconDisabled, null, null);
            }
            tvZzzs.setText(data.getCertificateCount());
            if (data.getCertificateCount() != null && !"".equals(data.getCertificateCount())){
                tvZzzs1.setCompoundDrawables(null, zzzsIcon, null, null);
            } else{
                tvZzzs1.setClickable(false);
                tvZzzs1.setCompoundDrawables(null, zzzsIconDisabled, null, null);
            }
            tvJckxx.setText(data.getImportAndExportCount());
            if (data.getImportAndExportCount() != null && !"".equals(data.getImportAndExportCount())){
                tvJckxx1.setCompoundDrawables(null, jckxxIcon, null, null);
            } else{
                tvJckxx1.setClickable(false);
                tvJckxx1.setCompoundDrawables(null, jckxxIconDisabled, null, null);
            }
            String wxgzhCount = data.getWechatCount();
            tvWxgzh.setText(wxgzhCount);
            if (data.getWechatCount() != null && !"".equals(data.getWechatCount())){
                tvWxggh1.setCompoundDrawables(null, wxgzhIcon, null, null);
            } else{
                tvWxggh1.setClickable(false);
                tvWxggh1.setCompoundDrawables(null, wxgzhIconDisabled, null, null);
            }
            // The switch to the information layout comes last. If any earlier step throws, both
            // containers keep their previous visibility.
            llError.setVisibility(View.GONE);
            llInfomation.setVisibility(View.VISIBLE);
        }else{
            // This branch leaves labels, icons and clickable flags exactly as a previous response
            // set them; only the toast and the two containers change.
            showToast("请求出错，请重试");
            llError.setVisibility(View.VISIBLE);
            llInfomation.setVisibility(View.GONE);
        }
    }

    /**
     * The remaining TrademarkView callbacks are empty because this fragment only uses
     * showAgent.
     */
    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean data) {

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showTotals(int result, int code) {

    }

    @Override
    public void showDetail(DetailBean detail) {

    }

    @Override
    public void showBooleanResult(BooleanResBean result) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean searchCompanyBean) {

    }

    /**
     * An empty result causes no visible change, because neither layout is toggled here.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showCollectResult(BooleanResBean collectResultBean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean deleteResultBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Handles every tappable entry plus the error layout. Each entry case fills the url and name
     * keys; url is a page path without a host. Each case also calls presenter.trackEvent with the
     * group constant, a fixed second string, a section string, and then the title twice. After the
     * switch, the activity opens with that bundle. For example, tapping tv_bgjl1 opens
     * CouponWebActivity with companyName, url m/enterprise/businessChange and its title.
     */
    @OnClick({R.id.ll_error,R.id.tv_gsxx1, R.id.tv_gdxx1, R.id.tv_zycy1, R.id.tv_hxtd1, R.id.tv_fzjg1, R.id.tv_dwtz1, R.id.tv_bgjl1, R.id.tv_qynb1, R.id.tv_rzls1, R.id.tv_tzsj1, R.id.tv_jpxx1, R.id.tv_qyyw1, R.id.tv_bzxr1, R.id.tv_flss1, R.id.tv_fygg1, R.id.tv_ktgg1, R.id.tv_xzcf1, R.id.tv_gqcz1, R.id.tv_sbxx1, R.id.tv_zlxx1, R.id.tv_zzq1, R.id.tv_wzba1, R.id.tv_cpxx1, R.id.tv_zpxx1, R.id.tv_swpj1, R.id.tv_ccjc1, R.id.tv_ztb1, R.id.tv_zzzs1, R.id.tv_jckxx1, R.id.tv_wxggh1})
    public void onViewClicked(View view) {
        // url and name start empty, so a view id that no case matches would open the page with
        // only companyName in the bundle.
        String url = "";
        String name = "";
        Bundle bundle = new Bundle();
        // companyName goes into the bundle before the switch, so every page receives it. It is
        // null if initData found no name.
        bundle.putString("companyName",companyName);
        switch (view.getId()) {
            // The first eight cases share one section string as the third trackEvent argument.
            case R.id.tv_gsxx1:
                //工商信息
                url = "m/enterprise/businessIcbc";
                name = "工商信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","工商信息","工商信息");
                break;
            case R.id.tv_gdxx1:
                //股东信息
                url = "m/enterprise/businessShareholder";
                name = "股东信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","股东信息","股东信息");
                break;
            case R.id.tv_zycy1:
                //主要成员
                url = "m/enterprise/businessMember";
                name = "主要成员";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","主要成员","主要成员");
                break;
            case R.id.tv_hxtd1:
                url = "m/enterprise/coreTeam";
                name = "核心团队";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","核心团队","核心团队");
                break;
            case R.id.tv_fzjg1:
                //分支机构
                url = "m/enterprise/branches";
                name = "分支机构";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","分支机构","分支机构");
                break;
            case R.id.tv_dwtz1:
                //对外投资
                url = "m/enterprise/businessInvest";
                name = "对外投资";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","对外投资","对外投资");
                break;
            case R.id.tv_bgjl1:
                //变更记录
                url = "m/enterprise/businessChange";
                name = "变更记录";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","变更记录","变更记录");
                break;
            // This case can only be reached while tvQynb1 is still clickable, which means before
            // data arrives or after an error response.
            case R.id.tv_qynb1:
                //企业年报
                url = "m/enterprise/businessAnnals";
                name = "企业年报";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—基本信息","企业年报","企业年报");
                break;
            // The third trackEvent argument changes here and groups the next four entries under
            // another section.
            case R.id.tv_rzls1:
                //融资历史
                url = "m/enterprise/financingHistory";
                name = "融资历史";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—企业发展","融资历史","融资历史");
                break;
            case R.id.tv_tzsj1:
                //投资事件
                url = "m/enterprise/invEvents";
                name = "投资事件";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—企业发展","投资事件","投资事件");
                break;
            case R.id.tv_jpxx1:
                //竞品信息
                url = "m/enterprise/competitionProInfo";
                name = "竞品信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—企业发展","竞品信息","竞品信息");
                break;
            case R.id.tv_qyyw1:
                //企业业务
                url = "m/enterprise/businessWork";
                name = "企业业务";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—企业发展","企业业务","企业业务");
                break;
            // A third section string starts here and covers the next six entries.
            case R.id.tv_bzxr1:
                //被执行人
                url = "m/enterprise/businessExecutor";
                name = "被执行人";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","被执行人","被执行人");
                break;
            case R.id.tv_flss1:
                //法律诉讼
                url = "m/enterprise/legalPro";
                name = "法律诉讼";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","法律诉讼","法律诉讼");
                break;
            case R.id.tv_fygg1:
                //法院公告
                url = "m/enterprise/courtNotice";
                name = "法院公告";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","法院公告","法院公告");
                break;
            case R.id.tv_ktgg1:
                //开庭公告
                url = "m/enterprise/businessNotice";
                name = "开庭公告";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","开庭公告","开庭公告");
                break;
            case R.id.tv_xzcf1:
                //行政处罚
                url = "m/enterprise/businessPunish";
                name = "行政处罚";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","行政处罚","行政处罚");
                break;
            case R.id.tv_gqcz1:
                //股权出质
                url = "m/enterprise/businessGuquan";
                name = "股权出质";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—风险信息","股权出质","股权出质");
                break;
            // Another section string covers the next four entries. This is the only path outside
            // m/enterprise/, but it opens through the same activity with the same keys.
            case R.id.tv_sbxx1:
                //商标信息
                url = "m/brand/list/view";
                name = "商标信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—知识产权","商标信息","商标信息");
                break;
            case R.id.tv_zlxx1:
                //专利信息
                url = "m/enterprise/patentInfo";
                name = "专利信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—知识产权","专利信息","专利信息");
                break;
            case R.id.tv_zzq1:
                //著作权
                url = "m/enterprise/businessCopyright";
                name = "著作权";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—知识产权","著作权","著作权");
                break;
            case R.id.tv_wzba1:
                //网站备案
                url = "m/enterprise/websiteFiling";
                name = "网站备案";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—知识产权","网站备案","网站备案");
                break;
            // The last section string covers the remaining eight entries.
            case R.id.tv_cpxx1:
                //产品信息
                url = "m/enterprise/product";
                name = "产品信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","产品信息","产品信息");
                break;
            case R.id.tv_zpxx1:
                //招聘信息
                url = "m/enterprise/businessJobs";
                name = "招聘信息";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","招聘信息","招聘信息");
                break;
            case R.id.tv_swpj1:
                //税务评级
                url = "m/enterprise/taxRating";
                name = "税务评级";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","税务评级","税务评级");
                break;
            case R.id.tv_ccjc1:
                //抽查检查
                url = "m/enterprise/companyCheck";
                name = "抽查检查";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","抽查检查","抽查检查");
                break;
            case R.id.tv_ztb1:
                //招投标
                url = "m/enterprise/bidding";
                name = "招投标";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","招投标","招投标");
                break;
            case R.id.tv_zzzs1:
                //资质证书
                url = "m/enterprise/businessCredential";
                name = "资质证书";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","资质证书","资质证书");
                break;
            case R.id.tv_jckxx1:
                //进出口信息
                url = "m/enterprise/exitInfo";
                name = "进出口信用";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","进出口信用","进出口信用");
                break;
            case R.id.tv_wxggh1:
                //微信公众号
                url = "m/enterprise/businessWechat";
                name = "微信公众号";
                bundle.putString("url", url);
                bundle.putString("name", name);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH,"监测","基本资料—经营信息","微信公众号","微信公众号");
                break;
            // Retry shows the dialog and requests again with the same arguments as initData.
            // The early return keeps it from opening a web page.
            case R.id.ll_error:
                //重新加载
                showLoadingDialog();
                presenter.loadTrademarkInfo(companyName,"0");
                return;
        }
        // Every entry case reaches this line; only the error-layout case returns before it.
        openActivity(CouponWebActivity.class, bundle);
    }

    /**
     * 截屏功能
     */
    public Bitmap captureScreen() {


        // Needs the views bound and laid out, because the width and child heights come from
        // layout. After onDestroyView, scrollView is null and this call throws
        // NullPointerException.
        return captureScrollView(scrollView);
    }

    /**
     * 截取整个ScrollView的内容，并保存到应用私有目录的screen_test.png
     */
    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        // h adds up the laid-out heights of all direct children, which gives the full scrollable
        // height instead of the visible area. For example, a 1080-wide view with one 3200-tall
        // child gives a 1080×3200 bitmap, about 13.8 MB at four bytes per ARGB_8888 pixel.
        // createBitmap throws IllegalArgumentException when the width or the sum is 0, as happens
        // before the first layout pass.
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(),h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing into a canvas backed by the bitmap renders the view off screen. The bitmap is
        // returned even if saving it below fails.
        scrollView.draw(canvas);
        FileOutputStream out = null;
        // The file name is fixed, so each capture overwrites the previous one in the app's
        // internal files directory. If opening the file fails, the exception is only printed and
        // out stays null, which skips writing.
        try {
            out = new FileOutputStream(new File(scrollView.getContext().getFilesDir(), "screen_test.png"));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        if (null != out) {
            try {
                // PNG is lossless, so the quality argument has no effect. An IOException here is
                // only printed, and the bitmap is still returned.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The caller receives the same bitmap object that was written to the file.
        return bitmap;
    }

}
