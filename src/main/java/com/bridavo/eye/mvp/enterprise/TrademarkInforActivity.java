/*
 * Shows one trademark's details. Setup reads a category table from the app assets into
 * categoryList. It then asks the EnterprisePresenter for the detail, using the registration number
 * and category from the launching Intent plus the app version. Results come back through the
 * TrademarkView callbacks the class implements. Views are bound to the annotated fields by
 * ButterKnife in onCreate, and the four toggle views route their taps to onViewClicked.
 */
package com.bridavo.eye.mvp.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkBeanList;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.enterprise.TrademarkContract.TrademarkView;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.NoScrollRecyclerView;

public class TrademarkInforActivity extends MVPBaseActivity<TrademarkView,EnterprisePresenter> implements TrademarkView {
    /**
     * Filled in initViews from the gjfl.json asset.
     */
    TrademarkBeanList categoryList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trademark;
    }

    @Override
    protected void initViews() {
        // Sets the top bar title text.
        setTopBarTitle("商标详情");
        // The asset text is parsed by FileHelper.fromJson into a TrademarkBeanList.
        String gjflStr = FileHelper.readAssetText(this, "gjfl.json");
        categoryList = FileHelper.fromJson(gjflStr, TrademarkBeanList.class);

        // getStringExtra returns null when an extra is absent, so reg and category can reach the
        // presenter as null if the Intent omits them.
        String version = RetrofitManager.appVersion;
        String reg = getIntent().getStringExtra("reg");
        String category = getIntent().getStringExtra("category");
        // presenter comes from MVPBaseActivity, typed as EnterprisePresenter by the class's
        // generic arguments.
        presenter.loadTrademarkDetail(reg,category,version);
        // Uses the bound title layout, so title must already have been bound when this runs.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
    }

    @Override
    protected void initListeners() {

    }

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.iv_trademark_logo)
    ImageView ivTrademarkLogo;
    @Bind(R.id.tv_trademark_name)
    TextView tvTrademarkName;
    @Bind(R.id.tv_mingcheng)
    TextView tvMingcheng;
    @Bind(R.id.tv_trademark_type)
    TextView tvTrademarkType;
    @Bind(R.id.tv_trademark_register_num)
    TextView tvTrademarkRegisterNum;
    @Bind(R.id.tv_trademark_apply_time)
    TextView tvTrademarkApplyTime;
    @Bind(R.id.tv_trademark_register_time)
    TextView tvTrademarkRegisterTime;
    @Bind(R.id.tv_trademark_yaosu)
    TextView tvTrademarkYaosu;
    @Bind(R.id.tv_trademark_personc_name)
    TextView tvTrademarkPersoncName;
    @Bind(R.id.tv_trademark_personc_address)
    TextView tvTrademarkPersoncAddress;
    @Bind(R.id.tv_trademark_yw_name)
    TextView tvTrademarkYwName;
    @Bind(R.id.tv_trademark_yw_address)
    TextView tvTrademarkYwAddress;
    @Bind(R.id.tv_chushen_num)
    TextView tvChushenNum;
    @Bind(R.id.tv_trademark_gg_num)
    TextView tvTrademarkGgNum;
    @Bind(R.id.tv_register_gg_num)
    TextView tvRegisterGgNum;
    @Bind(R.id.tv_register_gg_time)
    TextView tvRegisterGgTime;
    @Bind(R.id.tv_trademark_leixing)
    TextView tvTrademarkLeixing;
    @Bind(R.id.tv_if_trademark)
    TextView tvIfTrademark;
    @Bind(R.id.tv_self_time)
    TextView tvSelfTime;
    @Bind(R.id.tv_daili_name)
    TextView tvDailiName;
    @Bind(R.id.rv_trademark_list)
    NoScrollRecyclerView rvTrademarkList;
    @Bind(R.id.tv_open_trademark)
    TextView tvOpenTrademark;
    @Bind(R.id.rv_group_list)
    NoScrollRecyclerView rvGroupList;
    @Bind(R.id.tv_open_group)
    TextView tvOpenGroup;
    @Bind(R.id.tv_group_id)
    TextView tvGroupId;
    @Bind(R.id.rv_use_trademark)
    NoScrollRecyclerView rvUseTrademark;
    @Bind(R.id.tv_open_use_trademark)
    TextView tvOpenUseTrademark;
    @Bind(R.id.rv_gg_trademark)
    NoScrollRecyclerView rvGgTrademark;
    @Bind(R.id.tv_open_gg_trademark)
    TextView tvOpenGgTrademark;

    /**
     * The layout must already be set when ButterKnife.bind(this) runs, so binding comes after
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * These four ids are the views whose debouncing listeners forward here; the switch picks a
     * branch by the clicked view's id.
     */
    @OnClick({R.id.tv_open_trademark, R.id.tv_open_group, R.id.tv_open_use_trademark, R.id.tv_open_gg_trademark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_trademark:
                break;
            case R.id.tv_open_group:
                break;
            case R.id.tv_open_use_trademark:
                break;
            case R.id.tv_open_gg_trademark:
                break;
        }
    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean trademarkInfoBean) {

    }

    @Override
    public void showDetail(DetailBean detailBean) {

    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {}

    @Override
    public void showAgent(CompanyBean booleanResBean) {}

    @Override
    public void showMonitor(MonitorBean monitorBean) {}

    @Override
    public void showTotals(int ipNum, int trademarkNum) {}

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean companyBean) {}

    @Override
    public void showEmpty() {}

    @Override
    public void showCollectResult(BooleanResBean booleanResBean) {}

    @Override
    public void showDeleteResult(BooleanResBean booleanResBean) {}
}
