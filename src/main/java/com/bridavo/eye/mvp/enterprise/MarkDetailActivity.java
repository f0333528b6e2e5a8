/*
 * Shows one trademark's details on a scrolling screen. initViews reads the reg and category extras
 * and the user token, puts up a loading dialog and asks the presenter through submitCollect.
 * showDetail hides the dialog, fills the text fields from the DetailBean, loads the image with
 * Glide and fills four lists. Any list longer than three or five rows starts collapsed to that
 * prefix, and its toggles swap the adapter items between the prefix and the full list. The
 * category text is looked up by category number in a list parsed from the gjfl.json asset.
 */
package com.bridavo.eye.mvp.enterprise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.StringListAdapter2;
import com.bridavo.eye.adapter.TrGroupAdapter;
import com.bridavo.eye.adapter.TrademarkNoticeAdapter;
import com.bridavo.eye.adapter.TrademarkProcessAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkBeanList;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.RoundedCornersTransformation;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the activity and the TrademarkContract.TrademarkView for EnterprisePresenter. The
 * presenter field itself comes from MVPBaseActivity.
 */
public class MarkDetailActivity extends MVPBaseActivity<TrademarkContract.TrademarkView,EnterprisePresenter> implements TrademarkContract.TrademarkView {
    /**
     * Holds the category names parsed from the gjfl.json asset. initViews fills it, showDetail
     * parses the asset again, and the numeric trademark category is then used as an index into
     * this list.
     */
    TrademarkBeanList trademarkBeanList;
    @Bind(R.id.head_portrait)
    ImageView headPortrait;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_brandName)
    TextView textBrandName;
    @Bind(R.id.text_category)
    TextView textCategory;
    @Bind(R.id.text_zch)
    TextView textZch;
    @Bind(R.id.text_sqrq)
    TextView textSqrq;
    @Bind(R.id.text_zyqx)
    TextView textZyqx;
    @Bind(R.id.text_txys)
    TextView textTxys;
    @Bind(R.id.text_applyName)
    TextView textApplyName;
    @Bind(R.id.text_applyAdress)
    TextView textApplyAdress;
    @Bind(R.id.text_applyName_eglish)
    TextView textApplyNameEglish;
    @Bind(R.id.text_applyAdress_eglish)
    TextView textApplyAdressEglish;
    @Bind(R.id.text_csggqh)
    TextView textCsggqh;
    @Bind(R.id.text_sbggrq)
    TextView textSbggrq;
    @Bind(R.id.text_zcggqh)
    TextView textZcggqh;
    @Bind(R.id.text_zcggrq)
    TextView textZcggrq;
    @Bind(R.id.text_sblx)
    TextView textSblx;
    @Bind(R.id.text_is_brand)
    TextView textIsBrand;
    @Bind(R.id.text_qixian)
    TextView textQixian;
    @Bind(R.id.text_dljgmc)
    TextView textDljgmc;
    @Bind(R.id.list1)
    MyListView list1;
    @Bind(R.id.list2)
    MyListView list2;
    @Bind(R.id.text_qzlb)
    TextView textQzlb;
    @Bind(R.id.list3)
    MyListView list3;
    @Bind(R.id.list4)
    MyListView list4;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    /**
     * img1 and img2 toggle list1 and list2 in the same way as tvOpen1 and tvOpen2. img3 is only
     * shown or hidden together with tvOpen3.
     */
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;

    @Bind(R.id.ll_user)
    LinearLayout ll_user;
    @Bind(R.id.mView)
    View mView;

    /**
     * tvOpen1 to tvOpen4 start out with the debounced onViewClicked listener from the binder. A
     * view holds only one click listener, so showDetail replaces it with its own expand/collapse
     * listener. The selected state of each toggle marks its list as expanded.
     */
    @Bind(R.id.tv_open1)
    TextView tvOpen1;
    @Bind(R.id.tv_open2)
    TextView tvOpen2;
    @Bind(R.id.tv_open3)
    TextView tvOpen3;
    @Bind(R.id.tv_open4)
    TextView tvOpen4;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;


    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    /**
     * showDetail creates all four adapters anew on every call. The click lambdas read these
     * fields, so they always act on the adapters from the latest call.
     */
    private TrGroupAdapter trademarkGroupAdapter;
    private StringListAdapter2 unApplyGroupAdapter;
    private TrademarkProcessAdapter processAdapter;
    private TrademarkNoticeAdapter noticeAdapter;
    private String category;
    private String regNo;
    /**
     * Assigned from the detail response in showDetail.
     */
    private String nameAndCardNo;
    private RotateAnimation arrowAnimation;
    private String userId;

    private String userName;

    /**
     * Returns the layout for MVPBaseActivity to inflate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark_detail;
    }

    /**
     * Sets up the screen and starts the detail request; the response is rendered later by
     * showDetail.
     */
    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        setTopBarTitle("商标详情");

        // Parses the category name list from the gjfl.json asset. showDetail parses it again
        // before using it.
        trademarkBeanList = FileHelper.fromJson(FileHelper.readAssetText(this, "gjfl.json"), TrademarkBeanList.class);
        String token = CommonUtils.getToken(this);
        // getStringExtra returns null for an extra the caller did not put. Both values are passed
        // to the presenter as they are.
        String reg = getIntent().getStringExtra("reg");
        String category1 = getIntent().getStringExtra("category");
        // Among this class's callbacks, only showDetail dismisses this dialog. hideLoading and
        // onRequestFailed are empty.
        showLoadingDialog();
        // Sends reg, category and token to the presenter, in that order.
        presenter.submitCollect(reg, category1, token);
        // Posting defers the scroll until after layout, so fullScroll(FOCUS_UP) brings the
        // ScrollView to its top once the content exists.
        scrollView.post(() -> {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate returns. It fills every @Bind field and
        // attaches the @OnClick listeners through the generated binder.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Left empty, so a failed request changes nothing on screen, the loading dialog included.
     */
    @Override
    public void onRequestFailed() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMonitor(MonitorBean data) {

    }

    @Override
    public void showDeleteResult(BooleanResBean data) {

    }

    @Override
    public void showCollectResult(BooleanResBean data) {

    }

    /**
     * Fills the whole screen from a detail response. With code 0 and data present it sets the
     * texts, the image and the four lists; otherwise it shows a toast with the message. A repeated
     * call rebuilds the adapters and listeners from the new data.
     */
    @Override
    public void showDetail(DetailBean data) {
        // Runs before the branch, so the dialog closes on both the success path and the error
        // path.
        hideLoadingDialog();
        if (data.getCode() == 0 && data.getData() != null) {
            // Stored even when base info turns out to be null.
            nameAndCardNo = data.getData().getNameAndCardNo();
            // When base info is null, everything below is skipped, including the lists.
            if (data.getData().getTrBaseInfo() != null) {
                String trname = data.getData().getTrBaseInfo().getTrName();//商标名称
                textName.setText(trname);
                // Parses the asset again, overwriting the list built in initViews.
                trademarkBeanList = FileHelper.fromJson(FileHelper.readAssetText(this, "gjfl.json"), TrademarkBeanList.class);
                List<TrademarkBeanList.TrademarkBean> trademarkBeans = trademarkBeanList.getList();
                LogUtils.debug("sgm", "====时间" + data.getData().getLastUpdateTime());
                if (data.getData().getTrBaseInfo() != null) {
                    String trName = data.getData().getTrBaseInfo().getTrName();//商标名称
                    textBrandName.setText(trName);
                    String trCategory = data.getData().getTrBaseInfo().getTrCategory();//类别
                    // trCategory is parsed as an integer and used directly as a list index, so
                    // "25" selects trademarkBeans.get(25). A non-numeric value throws
                    // NumberFormatException, and a value at or past the list size throws
                    // IndexOutOfBoundsException.
                    textCategory.setText(trademarkBeans.get(Integer.valueOf(trCategory)).getName());
                    String trApplyNum = data.getData().getTrBaseInfo().getTrApplyNum();//注册号
                    textZch.setText(trApplyNum);
                    String trApplyDate = data.getData().getTrBaseInfo().getTrApplyDate();//日期
                    textSqrq.setText(trApplyDate);
                    String trRegDate = data.getData().getTrBaseInfo().getTrRegDate();//有效期
                    textZyqx.setText(trRegDate);
                    List<DetailBean.DataBean.TrImageFeaturesBean> trImageFeatures = data.getData().getTrImageFeatures();
                    // Appends a semicolon after every feature code, so codes A and B give "A;B;".
                    // A null or empty feature list leaves the text empty.
                    StringBuilder txysBuilder = new StringBuilder();
                    if (trImageFeatures != null && trImageFeatures.size() > 0) {
                        for (DetailBean.DataBean.TrImageFeaturesBean trImageFeaturesBean : trImageFeatures) {
                            txysBuilder.append(trImageFeaturesBean.getCode() + ";");
                        }

                    }
                    textTxys.setText(txysBuilder.toString());//图形元素


                    // Applicant, registration and agent info are read without null checks here, so
                    // each must be present whenever base info is.
                    textApplyName.setText(data.getData().getTrApplicantInfo().getChnName());//申请人名称（中文）
                    textApplyAdress.setText(data.getData().getTrApplicantInfo().getChnAddress());//申请人地址（中文）

                    textApplyNameEglish.setText(data.getData().getTrApplicantInfo().getEnName());//申请人名称（英文）
                    textApplyAdressEglish.setText(data.getData().getTrApplicantInfo().getEnAddress());//申请人地址（英文）

                    // Wraps the issue number in the period label, so a trial number of 1500 shows
                    // as 第1500期. A null number appears as the text null.
                    textCsggqh.setText("第" + data.getData().getTrRegInfo().getTrialNum() + "期");//初审公告期号
                    textSbggrq.setText(data.getData().getTrRegInfo().getPreApprovalDate());//初审公告日期

                    textZcggqh.setText("第" + data.getData().getTrRegInfo().getApplyNum() + "期");//注册公告期号
                    textZcggrq.setText(data.getData().getTrRegInfo().getExclusivelyStartDate());//注册公告日期

                    textSblx.setText(data.getData().getTrRegInfo().getTrType());//商标类型

                    textIsBrand.setText(data.getData().getTrRegInfo().getIsShare());//是否共有商标

                    // Joins the start and end dates with a tilde to show the exclusive-use range.
                    textQixian.setText(data.getData().getTrRegInfo().getExclusivelyStartDate() + "~" + data.getData().getTrRegInfo().getExclusivelyEndDate());//专用期限

                    textDljgmc.setText(data.getData().getTrAgentsInfo().getAgentsName());

                    // The loading drawable serves as both placeholder and error image, and the
                    // rounded-corner transformation is applied with a radius of 180.
                    String img = data.getData().getImg();
                    //使用Glide加载图片
                    Glide.with(this)
                            .load(img)
                            .centerCrop()

                            .placeholder(R.drawable.v2_center_loading)//设置占位图
                            .error(R.drawable.v2_center_loading)//设置错误图片
                            .transform(new RoundedCornersTransformation(this, 180))
                            .into(headPortrait);
                    // A fresh adapter is set on each call, so rows from an earlier response are
                    // not carried over.
                    trademarkGroupAdapter = new TrGroupAdapter(this);
                    list1.setAdapter(trademarkGroupAdapter);


                    List<DetailBean.DataBean.TrGroupsBean> trGroups = data.getData().getTrGroups();
                    // With three groups or fewer, both toggles are hidden and every group is
                    // shown. With more than three, only the first three are shown and the toggles
                    // appear. A null list matches neither branch, so the adapter stays empty and
                    // the toggle visibility is left as the layout set it.
                    if (trGroups != null && trGroups.size() <= 3) {
                        img1.setVisibility(View.GONE);
                        tvOpen1.setVisibility(View.GONE);
                        trademarkGroupAdapter.getItems().clear();
                        trademarkGroupAdapter.getItems().addAll(data.getData().getTrGroups());
                        trademarkGroupAdapter.notifyDataSetChanged();

                    } else if (trGroups != null && trGroups.size() > 3) {
                        img1.setVisibility(View.VISIBLE);
                        tvOpen1.setVisibility(View.VISIBLE);
                        trademarkGroupAdapter.getItems().clear();
                        // The size check above guarantees that indices 0 to 2 exist. Seven groups,
                        // for example, show the first three.
                        List<DetailBean.DataBean.TrGroupsBean> a = new ArrayList<>();
                        a.add(trGroups.get(0));
                        a.add(trGroups.get(1));
                        a.add(trGroups.get(2));
                        trademarkGroupAdapter.getItems().addAll(a);
                        trademarkGroupAdapter.notifyDataSetChanged();
                    }
                    // The selected state of img1 means expanded. This toggle is independent of the
                    // one on tvOpen1, so the two can disagree about the current state.
                    img1.setOnClickListener(v -> {
                        // Selected means the full list is showing, so this tap collapses it back
                        // to the first three groups.
                        if (img1.isSelected()) {

                            img1.setSelected(false);
                            trademarkGroupAdapter.getItems().clear();
                            List<DetailBean.DataBean.TrGroupsBean> a = new ArrayList<>();
                            // Reached through a visible img1, and the branches above make img1
                            // visible only when there are more than three groups.
                            a.add(trGroups.get(0));
                            a.add(trGroups.get(1));
                            a.add(trGroups.get(2));
                            trademarkGroupAdapter.getItems().addAll(a);
                            trademarkGroupAdapter.notifyDataSetChanged();


                        } else {

                            img1.setSelected(true);
                            trademarkGroupAdapter.getItems().clear();
                            trademarkGroupAdapter.getItems().addAll(trGroups);
                            trademarkGroupAdapter.notifyDataSetChanged();
                        }

                    });
                    // Replaces the debounced onViewClicked listener that the binder set on
                    // tvOpen1. Seven groups, for example: the first tap selects the toggle, sets
                    // the text to 收起 and shows all seven; the next tap deselects it, sets 展开 and
                    // shows three again.
                    tvOpen1.setOnClickListener(v -> {
                        if (tvOpen1.isSelected()) {
                            tvOpen1.setSelected(false);
                            tvOpen1.setText("展开");
                            trademarkGroupAdapter.getItems().clear();
                            List<DetailBean.DataBean.TrGroupsBean> a = new ArrayList<>();
                            a.add(trGroups.get(0));
                            a.add(trGroups.get(1));
                            a.add(trGroups.get(2));
                            trademarkGroupAdapter.getItems().addAll(a);
                            trademarkGroupAdapter.notifyDataSetChanged();
                        } else {
                            tvOpen1.setSelected(true);
                            tvOpen1.setText("收起");
                            trademarkGroupAdapter.getItems().clear();
                            trademarkGroupAdapter.getItems().addAll(trGroups);
                            trademarkGroupAdapter.notifyDataSetChanged();

                        }
                    });
                    // Applies the same three-row collapse to the plain string list of goods and
                    // services that are not applied for.
                    unApplyGroupAdapter = new StringListAdapter2(this);
                    list2.setAdapter(unApplyGroupAdapter);
                    List<String> unApplyGroup = data.getData().getUnApplyGroup();//不在申请的商品和服务列表
                    if (unApplyGroup != null && unApplyGroup.size() <= 3) {

                        img2.setVisibility(View.GONE);
                        tvOpen2.setVisibility(View.GONE);
                        unApplyGroupAdapter.getItems().clear();
                        unApplyGroupAdapter.getItems().addAll(data.getData().getUnApplyGroup());
                        unApplyGroupAdapter.notifyDataSetChanged();
                    } else if (unApplyGroup != null && unApplyGroup.size() > 3) {
                        img2.setVisibility(View.VISIBLE);
                        tvOpen2.setVisibility(View.VISIBLE);
                        unApplyGroupAdapter.getItems().clear();
                        List<String> b = new ArrayList<>();
                        b.add(unApplyGroup.get(0));
                        b.add(unApplyGroup.get(1));
                        b.add(unApplyGroup.get(2));

                        unApplyGroupAdapter.getItems().addAll(b);
                        unApplyGroupAdapter.notifyDataSetChanged();
                    }
                    // Mirrors the img1 toggle for list2, using the unApplyGroup list captured from
                    // this call.
                    img2.setOnClickListener(v -> {
                        if (img2.isSelected()) {
                            img2.setSelected(false);
                            unApplyGroupAdapter.getItems().clear();
                            List<String> a = new ArrayList<>();
                            a.add(unApplyGroup.get(0));
                            a.add(unApplyGroup.get(1));
                            a.add(unApplyGroup.get(2));
                            unApplyGroupAdapter.getItems().addAll(a);
                            unApplyGroupAdapter.notifyDataSetChanged();

                        } else {
                            img2.setSelected(true);
                            unApplyGroupAdapter.getItems().clear();
                            unApplyGroupAdapter.getItems().addAll(unApplyGroup);
                            unApplyGroupAdapter.notifyDataSetChanged();
                        }

                    });
                    // Replaces the binder's listener on tvOpen2, switching between three rows and
                    // the full list and updating the label text.
                    tvOpen2.setOnClickListener(v -> {
                        if (tvOpen2.isSelected()) {
                            tvOpen2.setSelected(false);
                            tvOpen2.setText("展开");
                            unApplyGroupAdapter.getItems().clear();
                            List<String> a = new ArrayList<>();
                            a.add(unApplyGroup.get(0));
                            a.add(unApplyGroup.get(1));
                            a.add(unApplyGroup.get(2));
                            unApplyGroupAdapter.getItems().addAll(a);
                            unApplyGroupAdapter.notifyDataSetChanged();
                        } else {
                            tvOpen2.setSelected(true);
                            tvOpen2.setText("收起");
                            unApplyGroupAdapter.getItems().clear();
                            unApplyGroupAdapter.getItems().addAll(unApplyGroup);
                            unApplyGroupAdapter.notifyDataSetChanged();
                        }
                    });

                    // The process list collapses to five rows instead of three.
                    processAdapter = new TrademarkProcessAdapter(this);
                    list3.setAdapter(processAdapter);

                    List<DetailBean.DataBean.TrProcesBean> trProces = data.getData().getTrProces();
                    // Six or more records show only the first five, so eight records give indices
                    // 0 to 4.
                    if (trProces != null && trProces.size() <= 5) {
                        img3.setVisibility(View.GONE);
                        tvOpen3.setVisibility(View.GONE);
                        processAdapter.getItems().clear();
                        processAdapter.getItems().addAll(data.getData().getTrProces());
                        processAdapter.notifyDataSetChanged();
                    } else if (trProces != null && trProces.size() > 5) {
                        img3.setVisibility(View.VISIBLE);
                        tvOpen3.setVisibility(View.VISIBLE);
                        processAdapter.getItems().clear();
                        List<DetailBean.DataBean.TrProcesBean> c = new ArrayList<>();
                        c.add(trProces.get(0));
                        c.add(trProces.get(1));
                        c.add(trProces.get(2));
                        c.add(trProces.get(3));
                        c.add(trProces.get(4));
                        processAdapter.getItems().addAll(c);
                        processAdapter.notifyDataSetChanged();
                    }
                    // Only tvOpen3 gets a toggle for this list; img3 is only shown or hidden by
                    // the branches above.
                    tvOpen3.setOnClickListener(v -> {
                        if (tvOpen3.isSelected()) {
                            tvOpen3.setSelected(false);
                            tvOpen3.setText("展开");
                            processAdapter.getItems().clear();
                            List<DetailBean.DataBean.TrProcesBean> c = new ArrayList<>();
                            c.add(trProces.get(0));
                            c.add(trProces.get(1));
                            c.add(trProces.get(2));
                            c.add(trProces.get(3));
                            c.add(trProces.get(4));
                            processAdapter.getItems().addAll(c);
                            processAdapter.notifyDataSetChanged();
                        } else {
                            tvOpen3.setSelected(true);
                            tvOpen3.setText("收起");
                            processAdapter.getItems().clear();
                            processAdapter.getItems().addAll(trProces);
                            processAdapter.notifyDataSetChanged();
                        }
                    });
                    // The notice list also collapses at five rows, with tvOpen4 as its only
                    // toggle. img4 is not touched here.
                    noticeAdapter = new TrademarkNoticeAdapter(this);
                    list4.setAdapter(noticeAdapter);
                    List<DetailBean.DataBean.TrNoticeBean> trNotices = data.getData().getTrNotices();
                    if (trNotices != null && trNotices.size() <= 5) {
                        tvOpen4.setVisibility(View.GONE);
                        noticeAdapter.getItems().clear();
                        noticeAdapter.getItems().addAll(data.getData().getTrNotices());
                        noticeAdapter.notifyDataSetChanged();
                    } else if (trNotices != null && trNotices.size() > 5) {
                        tvOpen4.setVisibility(View.VISIBLE);
                        noticeAdapter.getItems().clear();
                        List<DetailBean.DataBean.TrNoticeBean> d = new ArrayList<>();
                        d.add(trNotices.get(0));
                        d.add(trNotices.get(1));
                        d.add(trNotices.get(2));
                        d.add(trNotices.get(3));
                        d.add(trNotices.get(4));
                        noticeAdapter.getItems().addAll(d);
                        noticeAdapter.notifyDataSetChanged();
                    }
                    tvOpen4.setOnClickListener(v -> {
                        // Selected means expanded, so this tap restores the first five notices.
                        if (tvOpen4.isSelected()) {
                            tvOpen4.setSelected(false);
                            tvOpen4.setText("展开");
                            noticeAdapter.getItems().clear();
                            List<DetailBean.DataBean.TrNoticeBean> d = new ArrayList<>();
                            d.add(trNotices.get(0));
                            d.add(trNotices.get(1));
                            d.add(trNotices.get(2));
                            d.add(trNotices.get(3));
                            d.add(trNotices.get(4));
                            noticeAdapter.getItems().addAll(d);
                            noticeAdapter.notifyDataSetChanged();
                        } else {
                            tvOpen4.setSelected(true);
                            tvOpen4.setText("收起");
                            noticeAdapter.getItems().clear();
                            noticeAdapter.getItems().addAll(trNotices);
                            noticeAdapter.notifyDataSetChanged();
                        }
                    });

                    // Builds the group text by adding a comma after each group's value.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (trGroups != null && trGroups.size() > 0) {
                        for (DetailBean.DataBean.TrGroupsBean trgroup : trGroups) {
                            stringBuffer.append(trgroup.getGroup() + ",");
                        }

                    }

                    // Drops the final comma, so groups A and B give "A,B,", which becomes "A,B".
                    // With no groups the buffer is empty and the text is left unchanged.
                    if (!TextUtils.isEmpty(stringBuffer)) {
                        textQzlb.setText(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                    }

                }
            }
        } else {
            // Runs for any nonzero code and also for code 0 with null data.
            showToast(data.getMessage());
            // Code 10001 also logs the user out through UserPrefs, after the toast.
            if (data.getCode() == 10001) {
                UserPrefs.logout(MarkDetailActivity.this);


            }
        }

    }

    @Override
    public void showTotals(int mTotals, int monitorTotals) {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean data) {

    }

    @Override
    public void showCompany(CompanyBean data) {

    }

    @Override
    public void showAgent(CompanyBean data) {

    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean data) {

    }

    @Override
    public void showBooleanResult(BooleanResBean data) {

    }

    /**
     * Every case is empty. This method runs only while the binder's debounced listeners are still
     * attached, because showDetail replaces them with its own.
     */
    @OnClick({R.id.tv_open1, R.id.tv_open2, R.id.tv_open3, R.id.tv_open4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open1:

                break;
            case R.id.tv_open2:

                break;
            case R.id.tv_open3:

                break;
            case R.id.tv_open4:

                break;
        }
    }


}
