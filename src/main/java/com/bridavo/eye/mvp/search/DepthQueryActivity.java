/*
 * Looks up a company for a typed or passed-in keyword, shows it as one result row, and opens an
 * enterprise detail screen when that row is tapped. A search comes from the "content" intent extra
 * or from the keyboard's search action. It shows the loading dialog and calls
 * SearchPresenter.searchKeyword. showHeightSearch fills the row and chains queryCompanyByFields
 * for the found name, and showCompany keeps that reply in companyResult for the later tap. The
 * activity listens on EventBus from initViews until onDestroy and finishes on the "backHome" or
 * "backQ" tags. A response code of 10001 logs the user out.
 */
package com.bridavo.eye.mvp.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MonitorQuen;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity2;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class DepthQueryActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter> implements View.OnClickListener, DepthQueryContract.View2 {
    @Bind(R.id.iv_s)
    ImageView ivS;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_clean_et)
    ImageView ivCleanEt;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;

    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.imgHead)
    CircleImageView imgHead;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_companay_type)
    TextView tvCompanyType;
    @Bind(R.id.iv_ren)
    ImageView ivRen;
    @Bind(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @Bind(R.id.tv_legal_person_name)
    TextView tvLegalPersonName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_comprehen)
    TextView tvComprehen;
    @Bind(R.id.tv_comprehensiveScore)
    TextView tvComprehensiveScore;
    @Bind(R.id.tv_search_num)
    TextView tvSearchNum;
    @Bind(R.id.tv_gsss)
    TextView tvGsss;
    @Bind(R.id.tv_sb)
    TextView tvSb;
    @Bind(R.id.tv_search_content)
    TextView tvSearchContent;
    @Bind(R.id.edit_search_height)
    EditText editSearchHeight;
    @Bind(R.id.tv_go_height_search)
    TextView tvGoHeightSearch;
    @Bind(R.id.ll_empty1)
    LinearLayout llEmpty1;
    @Bind(R.id.tv_search_content2)
    TextView tvSearchContent2;
    @Bind(R.id.ll_empty2)
    LinearLayout llEmpty2;
    @Bind(R.id.tv_search_content3)
    TextView tvSearchContent3;
    @Bind(R.id.ll_empty3)
    LinearLayout llEmpty3;
    @Bind(R.id.rl_empty)
    LinearLayout rlEmpty;
    @Bind(R.id.ll_item)
    LinearLayout llItem;

    /**
     * Holds the text last submitted from the keyboard, and is read only inside that listener.
     */
    String searchText;
    /**
     * Set by searchCompany before its request, so that showMonitor can put the name into the
     * bundle for EnterpriseInformationActivity.
     */
    private String currentCompanyName;
    HeightSearchBean heightSearchResult;
    /**
     * Set only when a search finds a named company. The ll_item tap parcels it under "Content", so
     * before a successful search it is null.
     */
    HeightSearchBean.DataBean heightSearchData;
    /**
     * Holds the reply to the chained queryCompanyByFields. It stays null until showCompany runs,
     * and the ll_item tap treats null the same as a failed lookup.
     */
    CompanyBean companyResult;
    SearchCompanyBean searchCompanyResult;
    /**
     * Replaced by getMonitorTime with every stored MonitorQuen row.
     */
    List<MonitorQuen> monitorQuenList;
    private Map<String, String> pendingParams = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_depth_search;
    }

    @Override
    protected void initViews() {
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        String companyIntent = getIntent().getStringExtra("content");
        // A non-empty "content" extra starts a search at once with heightSearch false, and also
        // fills the box so it shows what was searched.
        if (companyIntent != null && companyIntent.length() > 0) {
            etSearch.setText(companyIntent);
            search(companyIntent, false);
        }
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
    }

    /**
     * Every search opens the loading dialog. The callback that ends the chain closes it:
     * showHeightSearch when nothing is found or the search fails, showCompany, or onRequestFailed.
     */
    private void search(String content, boolean heightSearch) {
        showLoadingDialog();
        presenter.searchKeyword(content, heightSearch);
    }

    @Override
    protected void initListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and returning false leaves
                // the event unconsumed for the editor's own handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.getText().toString();
                    if (TextUtils.isEmpty(searchText)) {
                        showToast("搜索内容不能为空哦");
                    } else {
                        search(searchText, false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The ll_item case routes a tap on the result row. It uses companyResult if the chained lookup
     * has answered, and otherwise opens EnterpriseInformationActivity2 with heightSearchData under
     * "Content".
     */
    @OnClick({R.id.iv_clean_et, R.id.iv_ren, R.id.tv_cancle, R.id.ll_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item:
                if (companyResult != null && companyResult.getCode() == 0) {
                    // When the lookup succeeded and returned a named company record, the detail is
                    // fetched through searchCompany and queryCompanyDetail, and showMonitor later
                    // opens the screen. A record that is missing or has no name opens
                    // EnterpriseInformationActivity2 directly.
                    if (companyResult.getData().getCompanyVo() != null && companyResult.getData().getCompanyVo().getName() != null) {
                        searchCompany(companyResult.getData().getCompanyName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("Content", heightSearchData);
                        openActivity(EnterpriseInformationActivity2.class, bundle);
                    }

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Content", heightSearchData);
                    openActivity(EnterpriseInformationActivity2.class, bundle);
                    // For a 10001 code the screen is still opened first, and the logout follows.
                    if (companyResult != null && companyResult.getCode() == 10001) {
                        UserPrefs.logout(this);
                    }
                }
                break;
            case R.id.iv_clean_et:
                //  清空搜索框
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    @Override
    public void showHeightSearch(HeightSearchBean heightSearchBean, boolean heightSearch) {
        this.heightSearchResult = heightSearchBean;

        // A hit needs code 0 together with a non-null company name. Code 0 with no data or no name
        // shows the empty state, and any other code shows the server message.
        if (heightSearchBean.getCode() == 0) {
            if (heightSearchBean.getData() != null && heightSearchBean.getData().getCompanyName() != null) {
                llItem.setVisibility(View.VISIBLE);
                llEmpty1.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.GONE);
                tvCompanyName.setText(heightSearchBean.getData().getCompanyName());
                tvCompanyType.setText(heightSearchBean.getData().getCompanyType());
                tvLegalPersonName.setText(heightSearchBean.getData().getLegalPersonName());
                tvCreateTime.setText(heightSearchBean.getData().getRegDate());
                heightSearchData = heightSearchBean.getData();
                // Chains the company lookup for the found name with page "0". Its reply reaches
                // showCompany and becomes companyResult, which the ll_item tap reads.
                presenter.queryCompanyByFields(heightSearchData.getCompanyName(), "0");
            } else {
                hideLoadingDialog();
                llItem.setVisibility(View.GONE);
                // The box text is trimmed, so a search for " abc " reports abc with no surrounding
                // spaces.
                tvSearchContent2.setText("抱歉，未找到" + etSearch.getText().toString().trim() + "的相关结果！");
                llEmpty2.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the dialog is hidden here, as it is when nothing is found. On success it
            // stays up until showCompany handles the chained query's response.
            hideLoadingDialog();
            showToast(heightSearchBean.getMsg());
            // The logout runs after the toast, so the server message is still shown.
            if (heightSearchBean.getCode() == 10001) {
                UserPrefs.logout(this);
            }
        }
    }

    private void queryCompany(String keyword) {
        presenter.queryCompanyDetail(keyword);
    }

    /**
     * Stores the name before sending the request, because showMonitor reads currentCompanyName
     * when the reply arrives.
     */
    private void searchCompany(String companyName) {
        this.currentCompanyName = companyName;

        showLoadingDialog();
        queryCompany(companyName);
    }

    /**
     * Reads every stored MonitorQuen row and returns the time of the last row whose companyName
     * equals the argument. It returns 0 if no row matches or the LitePal read throws. Example: for
     * rows (a,5), (b,7), (a,9) and the name a, the result is 9.
     */
    private long getMonitorTime(String companyName) {
        try {

            DataSupport.where("companyName = ?", companyName).find(MonitorQuen.class);
            monitorQuenList = DataSupport.findAll(MonitorQuen.class);
            long time = 0;
            if (monitorQuenList != null) {
                for (int j = 0; j < monitorQuenList.size(); j++) {
                    // When at least one row exists, a null companyName throws at equals, and the
                    // catch turns that into 0.
                    if (companyName.equals(monitorQuenList.get(j).getCompanyName())) {
                        time = monitorQuenList.get(j).getTime();
                    }
                }
            }
            return time;
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            return 0;
        }

    }

    /**
     * Any failed request in the chain ends here, so the loading dialog is closed even when the
     * chain stops partway.
     */
    @Override
    public void onRequestFailed() {
        showNetworkError();
        hideLoadingDialog();
    }

    @Override
    public void showSearchCompany(SearchCompanyBean results, boolean heightSearch) {
        // Only closes the dialog and keeps the result; nothing on screen changes.
        hideLoadingDialog();
        this.searchCompanyResult = results;

    }

    @Override
    public void showTrademarks(SearchTrademarkBean results, boolean tmOrHeight) {

    }

    @Override
    public void showCityList(CityListBean results) {

    }

    @Override
    public void showHotSearch(HotSearchBean results) {

    }

    @Override
    public void showStatus(int type) {

    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean, int type) {

    }

    @Override
    public void showEmptyState(boolean b) {

    }

    @Override
    public void showCompany(CompanyBean results) {
        // Closes the dialog left open by showHeightSearch on a hit, and stores the reply for the
        // ll_item tap.
        hideLoadingDialog();
        this.companyResult = results;
    }

    @Override
    public void showMonitor(MonitorBean status) {
        hideLoadingDialog();
        // Code 0 opens EnterpriseInformationActivity only when the intellectual property section
        // is non-null. Code 666 opens it without that check, and any other code shows the server
        // message.
        if (status.getCode() == 0) {
            if (status.getData().getIntellectualPropertyRight() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", currentCompanyName);
                openActivity(EnterpriseInformationActivity.class, bundle);
            } else {
                showToast("请求出错");
            }
        } else if (status.getCode() == 666) {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", currentCompanyName);
            openActivity(EnterpriseInformationActivity.class, bundle);
        } else {
            showToast(status.getMsg());
        }
    }

    @Override
    public void showBoolean(BooleanResBean flag) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews, so a destroyed activity no longer receives
        // FirstEvent posts.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are filled here, so code that touches them has to run after this call.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        String tag = firstEvent.getTag();
        if ("backHome".equals(tag) || "backQ".equals(tag)) {
            finish();
        }
    }
}
