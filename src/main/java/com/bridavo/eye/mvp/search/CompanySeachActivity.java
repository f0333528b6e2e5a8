/*
 * Drives the company search screen: keyword entry, hot searches, stored search and view histories,
 * paged results with region, industry and extra filters, and company claiming. The typed keyword
 * and the filter selections are collected in requestParams, and search() sends them to the
 * presenter; the presenter answers through the View2 callbacks such as showSearchCompany,
 * showHotSearch, showBooleanResult and showMonitor, which switch panels on or off. Search and view
 * histories live in LitePal tables that are trimmed to a fixed size, and the filter choices come
 * from the shared FilterSelection singleton, which is reset when the screen is destroyed. Views
 * must be bound in onCreate before initData and initListeners read them.
 */
package com.bridavo.eye.mvp.search;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baiiu.filter.DropDownMenu;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.FilterMenuAdapter;
import com.bridavo.eye.adapter.FilterSelection;
import com.bridavo.eye.adapter.SearchHotAdapter;
import com.bridavo.eye.adapter.SearchLookHistoryAdapter;
import com.bridavo.eye.adapter.SearchResultAdapter;
import com.bridavo.eye.adapter.flowlayout.FlowLayout;
import com.bridavo.eye.adapter.flowlayout.TagAdapter;
import com.bridavo.eye.adapter.flowlayout.TagFlowLayout;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.ContentTableModel;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.IndustryLocalBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MonitorQuen;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchHistoryQuen;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.d;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Acts as the presenter's View2, as the filter menu's selection callback through a(int, String,
 * String), and as the click listener handed to the menu and result adapters.
 */
public class CompanySeachActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter> implements View.OnClickListener, com.baiiu.filter.b.a_2, DepthQueryContract.View2 {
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

    //热门搜索
    @Bind(R.id.tv_hot_search)
    TextView tvHotSearch;
    @Bind(R.id.list_hot_search)
    MyListViewN listHotSearch;
    @Bind(R.id.ll_no_search)
    LinearLayout llNoSearch;

    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_clean_search)
    TextView tvCleanSearch;
    @Bind(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;

    @Bind(R.id.tv_look)
    TextView tvLook;
    @Bind(R.id.tv_clean_look)
    TextView tvCleanLook;
    @Bind(R.id.list_look)
    MyListViewN listLook;
    @Bind(R.id.ll_look)
    LinearLayout llLook;

    @Bind(R.id.list_search_result)
    MyListViewN listSearchResult;//搜索结果
    @Bind(R.id.ll_search_result)
    LinearLayout llSearchResult;

    @Bind(R.id.tv_go_height_search_bottom)
    TextView tvGoHeightSearchBottom;
    @Bind(R.id.tv_search_num)
    TextView tvSearchNum;
    @Bind(R.id.tv_search_content)
    TextView tvSearchContent;
    @Bind(R.id.edit_search_height)
    EditText editSearchHeight;
    @Bind(R.id.tv_go_height_search)
    TextView tvGoHeightSearch;
    //没有搜到结果
    @Bind(R.id.ll_empty1)
    LinearLayout llEmpty1;
    @Bind(R.id.tv_search_content2)
    TextView tvSearchContent2;
    @Bind(R.id.ll_empty2)
    LinearLayout llEmpty2;
    @Bind(R.id.rl_empty)
    LinearLayout rlEmpty;

    @Bind(R.id.sr_search)
    SmartRefreshLayout srSearch;
    @Bind(R.id.mFilterContentView)
    RelativeLayout mFilterContentView;


    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @Bind(R.id.ll_search_some)
    LinearLayout llSearchSome;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.tv_refresh)
    TextView tvRefresh;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_reset_search)
    TextView tvResetSearch;
    @Bind(R.id.tv_go_home)
    TextView tvGoHome;
    @Bind(R.id.ll_empty4)
    LinearLayout llEmpty4;
    @Bind(R.id.ll_search_num)
    LinearLayout llSearchNum;
    /**
     * searchKeyword holds the last submitted text; refresh, load more, retry, filter changes and
     * saveSearchHistory all reuse it instead of rereading the field.
     */
    private String[] menuTitlesA;
    private String[] menuTitlesB;
    String searchKeyword = "";
    /**
     * When true, each keyboard-submitted search also sets currentPage back to 1.
     */
    boolean resetPageOnSearch = true;
    int currentPage = 1;

    TagAdapter<SearchHistoryQuen> historyTagAdapter;

    SearchResultAdapter searchResultAdapter;

    List<SearchHistoryQuen> searchHistoryList;

    List<ContentTableModel> lookHistoryList;
    /**
     * Kept in step with searchResultAdapter's items: both are cleared and refilled together, and
     * appended together on load more. showStatus indexes this list with the adapter row position,
     * so the two must stay aligned.
     */
    List<SearchCompanyBean.Content> companyResults = new ArrayList<>();
    List<MonitorQuen> monitorList;
    /**
     * Name of the company whose detail or claim request is in flight; showMonitor and
     * showBooleanResult read it when the answer arrives.
     */
    String currentCompanyName;
    SearchHistoryQuen currentHistory;
    ContentTableModel currentLookItem;
    List<CityListBean.Data.City> cityList = new ArrayList<>();
    CityLocalBean cityData;
    IndustryLocalBean industryData;
    private JSONObject cityJson;
    ConfirmDialog claimDialog;
    /**
     * Every search sends this map. Filter entries stay in it until a later filter change
     * overwrites them, so they carry across keyword changes. Entries cleared with null values are
     * still sent as keys.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * One-based page counter. Each fresh search sets it to 1, and load more increments it before
     * the request.
     */
    private int pageNumber = 1;
    private CountDownTimer refreshTimer;
    private String pendingText;
    private String cachedText;

    /**
     * Sets the soft-keyboard mode to hidden so the keyboard does not pop up when the window opens.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Order matters here. The city and industry data must be parsed before the filter menu adapter
     * and the result adapter are built from them. The header must be added before setAdapter,
     * otherwise it never appears on older platform versions. The history lists are loaded before
     * deciding which panels to show.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        etSearch.setHint("请输入公司名称关键字");
        loadCityJson();
        // The same city asset is parsed a second time, into a typed bean. If the asset cannot be
        // parsed, cityData stays null and the size log on the next line fails.
        cityData = FileHelper.fromJson(FileHelper.readAssetText(this, "city.json"), CityLocalBean.class);
        LogUtils.debug("CompanySearch", cityData.getCitylist().size() + "======");
        industryData = FileHelper.fromJson(FileHelper.readAssetText(this, "industry.json"), IndustryLocalBean.class);
        currentLookItem = new ContentTableModel();
        final String[] menuTitles = new String[]{"全国", "全部行业", "更多筛选"};
        dropDownMenu.setMenuAdapter(new FilterMenuAdapter(this, menuTitles, this, cityData, industryData));
        searchResultAdapter = new SearchResultAdapter(this, this, cityData);
        View headerView = LayoutInflater.from(this).inflate(R.layout.list_item_search_header, null);
        // Replaces the bound tvSearchNum with the header's own TextView, so later total counts are
        // written into the list header row.
        tvSearchNum = (TextView) headerView.findViewById(R.id.tv_search_num);
        listSearchResult.addHeaderView(headerView);
        listSearchResult.setAdapter(searchResultAdapter);

        // Any database error here is only printed. The lists then stay null, every visibility
        // check below is skipped, and no panel is shown.
        try {
            searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
            lookHistoryList = DataSupport.findAll(ContentTableModel.class);
            monitorList = DataSupport.findAll(MonitorQuen.class);
            if (monitorList != null) {
                LogUtils.debug("CompanySearch", "" + monitorList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            llRecommend.setVisibility(View.VISIBLE);
            showHistoryTags();
        }

        if (lookHistoryList != null && lookHistoryList.size() > 0) {
            llLook.setVisibility(View.VISIBLE);
            showLookHistory();
        }
        // Hot searches are requested only when both histories loaded and are empty. Example: 0
        // stored searches and 0 viewed companies shows the loading dialog and calls loadHotSearch;
        // 1 stored search skips it.
        if (searchHistoryList != null && lookHistoryList != null && searchHistoryList.size() == 0 && lookHistoryList.size() == 0) {
            showLoadingDialog();
            presenter.loadHotSearch();
        }

        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);

    }

    /**
     * Reverses lookHistoryList in place so the most recently saved row, which findAll returns
     * last, is shown first. The field itself keeps the reversed order.
     */
    private void showLookHistory() {
        SearchLookHistoryAdapter lookHistoryAdapter = new SearchLookHistoryAdapter(this);
        listLook.setAdapter(lookHistoryAdapter);
        lookHistoryAdapter.getItems().clear();
        Collections.reverse(lookHistoryList);
        lookHistoryAdapter.getItems().addAll(lookHistoryList);
        lookHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Every listener that starts a search sets searchKeyword before calling search, because
     * saveSearchHistory saves the field, not the argument.
     */
    @Override
    protected void initListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false leaves the
                // event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = v.getText().toString();

                    if (!TextUtils.isEmpty(searchKeyword)) {
                        pageNumber = 1;
                        search(searchKeyword, false);
                        if (resetPageOnSearch) {
                            currentPage = 1;
                        }
                    } else {
                        showToast("搜索内容不能为空哦");
                    }

                }
                return false;
            }
        });

        listSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header row. ListView's getAdapter returns the header-aware
                // wrapper, so getItem(position) already maps a row to the right result without
                // subtracting 1.
                if (position > 0) {
                    SearchCompanyBean.Content item = (SearchCompanyBean.Content) listSearchResult.getAdapter().getItem(position);
                    // Records the tapped company in the view history before asking for its
                    // details.
                    saveLookHistory(item);

                    searchByCompanyName(item.getCompanyName());

                }

            }
        });
        // Filling the text field after the search only makes the chosen term visible; the query
        // itself uses contentBean's content directly.
        listHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HotSearchBean.Data contentBean = (HotSearchBean.Data) listHotSearch.getAdapter().getItem(position);
                searchKeyword = contentBean.getContent();
                pageNumber = 1;
                search(contentBean.getContent(), false);
                etSearch.setText(searchKeyword);
            }
        });
        // A viewed company is opened by name directly, with no new keyword search and no history
        // update.
        listLook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentTableModel item = (ContentTableModel) listLook.getAdapter().getItem(position);
                searchByCompanyName(item.getCompanyName());


            }
        });
        //下拉刷新上拉加载
        srSearch.a(new d() {

            @Override
            public void a_(h refreshLayout) {

                // Refresh restarts from page 1 with the stored keyword and replaces the current
                // results.
                pageNumber = 1;
                search(searchKeyword, false);
            }
        });
        srSearch.a(new com.scwang.smartrefresh.layout.d.b_2() {

            @Override
            public void a(h refreshlayout) {
                // Load more asks for the next page and appends it. Example: after the first page
                // and one load more, pageNumber is 2; the next pull makes it 3.
                pageNumber++;

                search(searchKeyword, true);

            }
        });


    }

    @Override
    public void onClick(View v) {
    }

    //筛选菜单选择完成后的回调
    @Override
    public void a(int position, String tabText, String filterText) {
        // Only the region (0) and industry (1) tabs pass FilterSelection's tab position and child
        // name to dropDownMenu.a.
        if (position == 0 || position == 1) {
            dropDownMenu.a(FilterSelection.getInstance().tabPosition, FilterSelection.getInstance().childName);
        }

        switch (position) {
            case 0:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String code;
                // FilterSelection holds the chosen parent name (province or industry group) and
                // child name (district, city or industry).
                String industrySub = FilterSelection.getInstance().childName;
                String industryFather = FilterSelection.getInstance().parentName;
                String parentCode = null;
                // parentCode ends as the code of the last top-level entry whose name equals the
                // chosen parent, or null if none matches. Only the municipality branch with a
                // specific district reads it.
                for (int i = 0; i < cityData.getCitylist().size(); i++) {

                    if (cityData.getCitylist().get(i).getName().equals(industryFather)) {
                        List<CityLocalBean.Citylist> children1 = cityData.getCitylist();

                        for (int f = 0; f < children1.size(); f++) {
                            parentCode = children1.get(f).getName().equals(industryFather) ? children1.get(f).getCode() : parentCode;
                        }
                    }
                }
                // The whole-country entry clears all three region codes and searches again from
                // page 1.
                if ("全国".equals(industryFather)) {
                    dropDownMenu.a(0, "全国");
                    requestParams.put("provinceCode", null);
                    requestParams.put("cityCode", null);
                    requestParams.put("countyCode", null);
                    pageNumber = 1;
                    search(searchKeyword, false);

                } else if ("北京市".equals(industryFather) || "天津市".equals(industryFather) || "上海市".equals(industryFather) || "重庆市".equals(industryFather)) {
                    //直辖市：选择的是区县
                    if (industrySub.contains("全部")) {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {

                            if (cityData.getCitylist().get(i).getName().equals(industryFather)) {

                                List<CityLocalBean.Citylist> children1 = cityData.getCitylist();

                                for (int f = 0; f < children1.size(); f++) {

                                    if (children1.get(f).getName().equals(industryFather)) {

                                        code = children1.get(f).getCode();
                                        requestParams.put("provinceCode", code);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        // The search runs inside the match, so a parent name with
                                        // no entry in cityData changes no parameters and sends no
                                        // request.
                                        search(searchKeyword, false);

                                    }

                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {

                            if (cityData.getCitylist().get(i).getName().equals(industryFather)) {

                                List<CityLocalBean.Citylist.Children> children = cityData.getCitylist().get(i).getChildren();

                                for (int j = 0; j < children.size(); j++) {

                                    if (children.get(j).getName().equals(industrySub)) {

                                        code = children.get(j).getCode();
                                        requestParams.put("provinceCode", parentCode);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", code);
                                        pageNumber = 1;
                                        search(searchKeyword, false);

                                    }

                                }
                            }
                        }
                    }
                } else {
                    // Other provinces take their child list as cities. An entry containing "全部"
                    // sends only the provinceCode; a specific city sends only the cityCode, with
                    // province and county cleared.
                    if (industrySub.contains("全部")) {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {

                            if (cityData.getCitylist().get(i).getName().equals(industryFather)) {

                                List<CityLocalBean.Citylist> children1 = cityData.getCitylist();

                                for (int f = 0; f < children1.size(); f++) {

                                    if (children1.get(f).getName().equals(industryFather)) {

                                        code = children1.get(f).getCode();
                                        requestParams.put("provinceCode", code);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        search(searchKeyword, false);

                                    }

                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {

                            if (cityData.getCitylist().get(i).getName().equals(industryFather)) {

                                List<CityLocalBean.Citylist.Children> children = cityData.getCitylist().get(i).getChildren();

                                for (int j = 0; j < children.size(); j++) {

                                    if (children.get(j).getName().equals(industrySub)) {

                                        // Example: choosing a specific city under a non-municipal
                                        // province leaves the map with provinceCode null,
                                        // countyCode null and cityCode set to that city's code
                                        // from cityData.
                                        code = children.get(j).getCode();
                                        requestParams.put("provinceCode", null);
                                        requestParams.put("countyCode", null);
                                        requestParams.put("cityCode", code);
                                        pageNumber = 1;
                                        search(searchKeyword, false);
                                    }

                                }
                            }
                        }
                    }
                }
                break;


            case 1:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String code2;
                String industrySub2 = FilterSelection.getInstance().childName;
                String industryFather2 = FilterSelection.getInstance().parentName;
                // industryFatherCode is cleared first, so only the "不限" branch below leaves a
                // group code in place.
                requestParams.put("industryFatherCode", null);
                // "全部行业" clears the industry code as well, so no industry filter is sent.
                if ("全部行业".equals(industryFather2)) {
                    dropDownMenu.a(1, "全部行业");
                    requestParams.put("industryCode", null);
                    pageNumber = 1;
                    search(searchKeyword, false);
                } else {
                    // "不限" under a group searches by the group code alone; any other child sends
                    // that child's industryCode with no group code.
                    if ("不限".equals(industrySub2)) {
                        for (int i = 0; i < industryData.getIndustry().size(); i++) {

                            if (industryData.getIndustry().get(i).getName().equals(industryFather2)) {

                                code2 = industryData.getIndustry().get(i).getCode();

                                requestParams.put("industryCode", null);
                                requestParams.put("industryFatherCode", code2);
                                pageNumber = 1;
                                search(searchKeyword, false);
                            }
                        }
                    } else {
                        for (int i = 0; i < industryData.getIndustry().size(); i++) {

                            if (industryData.getIndustry().get(i).getName().equals(industryFather2)) {

                                List<IndustryLocalBean.Industry.Children> children = industryData.getIndustry().get(i).getChildren();

                                for (int j = 0; j < children.size(); j++) {

                                    if (children.get(j).getName().equals(industrySub2)) {
                                        code2 = children.get(j).getCode();

                                        requestParams.put("industryCode", code2);
                                        pageNumber = 1;
                                        search(searchKeyword, false);

                                    }

                                }
                            }
                        }
                    }
                }

                break;
            // Copies the extra filter fields from FilterSelection into the request as they are;
            // null fields are sent as null entries.
            case 2:

                LogUtils.debug("SearchActivity", "更多筛选条件" + FilterSelection.getInstance().createYear + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().regStatusCode + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().emailHave + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().trademarkHave + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().patentHave);
                // Keys are sent exactly as written here, including "ceateYear"; the organisation
                // type goes under the key the presenter reads, "companyType".
                requestParams.put("ceateYear", FilterSelection.getInstance().createYear);
                requestParams.put("capitalScope", FilterSelection.getInstance().capitalScope);
                requestParams.put("companyType", FilterSelection.getInstance().extraFilter);
                requestParams.put("regStatusCode", FilterSelection.getInstance().regStatusCode);
                requestParams.put("phoneHave", FilterSelection.getInstance().phoneHave);
                requestParams.put("emailHave", FilterSelection.getInstance().emailHave);
                requestParams.put("trademarkHave", FilterSelection.getInstance().trademarkHave);
                requestParams.put("patentHave", FilterSelection.getInstance().patentHave);


                // Every filter change restarts at page 1, so load more continues from the first
                // page of the filtered results.
                pageNumber = 1;
                search(searchKeyword, false);
                break;
        }

        dropDownMenu.d();

    }

    @Override
    public void onRequestFailed() {
        hideLoadingDialog();
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * Receives the search answer. Code 0 carries results, code 777 shows the wait-and-retry panel,
     * and any other code shows the server message. loadmore chooses whether the results are
     * appended or replace the list.
     */
    @Override
    public void showSearchCompany(SearchCompanyBean bean, boolean loadmore) {
        hideLoadingDialog();
        llNoSearch.setVisibility(View.GONE);
        if (bean.getCode() == 0) {
            llEmpty4.setVisibility(View.GONE);
            llRecommend.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);
            // On load more, a page with items is appended to both companyResults and the adapter.
            // An empty or missing page calls srSearch.q() instead of adding rows.
            if (loadmore) {
                srSearch.p();
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {
                    companyResults.addAll(bean.getData().getContent());
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();

                } else {
                    srSearch.q();
                }


            } else {
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {
                    // A fresh result passes the total count to the adapter and to the header's
                    // counter. Example: totalElements 57 shows "57", while only the current page's
                    // rows are listed.
                    searchResultAdapter.setSize(bean.getData().getTotalElements());
                    srSearch.o();
                    srSearch.r();
                    companyResults.clear();
                    companyResults.addAll(bean.getData().getContent());
                    tvSearchNum.setText(bean.getData().getTotalElements() + "");
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);

                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();


                } else {
                    //查不到结果
                    srSearch.o();
                    // No hits: the list is emptied and the no-result panel shows the submitted
                    // text inside the message.
                    companyResults.clear();
                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.notifyDataSetChanged();
                    llSearchSome.setVisibility(View.VISIBLE);
                    llSearchNum.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    llEmpty1.setVisibility(View.VISIBLE);
                    String content1 = "抱歉，没有找到“" + etSearch.getText().toString() + "“相关结果";
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(content1);

                    // The highlight starts at index 7, the opening quote after the seven-character
                    // prefix, and runs through the closing quote. Example: text "abc" gives the
                    // span [7, 12), covering the quote, the three letters and the second quote. It
                    // reads the text field again, so it assumes the field still holds what was
                    // searched.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_2e82ff)), 7, 7 + 2 + etSearch.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSearchContent.setText(spannableString);

                }
            }
        } else if (bean.getCode() == 777) {
            // Code 777 hides both history sections, shows llEmpty4 and starts the ten-second
            // countdown before the retry control appears.
            llRecommend.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);
            llEmpty4.setVisibility(View.VISIBLE);
            startRefreshCountdown();
        } else {
            showToast(bean.getMsg());
            if (loadmore) {
                srSearch.p();
            } else {
                srSearch.o();
            }
        }
    }


    @Override
    public void showHeightSearch(HeightSearchBean bean, boolean loadmore) {

    }

    @Override
    public void showTrademarks(SearchTrademarkBean bean, boolean loadmore) {

    }

    /**
     * Stores the list but does not rebuild the filter menu, which keeps using cityData parsed from
     * the asset.
     */
    @Override
    public void showCityList(CityListBean bean) {
        cityList = bean.getData().getData();
    }

    /**
     * A code-0 answer builds a fresh adapter each time and shows the hot-search panel; any other
     * code only shows the server message.
     */
    @Override
    public void showHotSearch(HotSearchBean bean) {
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            SearchHotAdapter searchHotAdapter = new SearchHotAdapter(this);
            listHotSearch.setAdapter(searchHotAdapter);
            searchHotAdapter.getItems().clear();
            searchHotAdapter.getItems().addAll(bean.getData());
            searchHotAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
        }

    }

    /**
     * Counts down 10 s in 1 s ticks. Each tick hides the retry control and shows the whole seconds
     * left through integer division: 9400 ms remaining shows 9. When it finishes, the retry
     * control comes back.
     */
    private void startRefreshCountdown() {
        refreshTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.GONE);
                tvTime.setText(millisUntilFinished / 1000+"s后刷新重试");

            }

            @Override
            public void onFinish() {
                tvTime.setVisibility(View.GONE);
                tvRefresh.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    /**
     * Claim entry point from the result adapter. itemPosition indexes companyResults, with no
     * header offset. If a company is already stored in UserPrefs, a replacement confirmation comes
     * first; otherwise the company page is queried at once.
     */
    @Override
    public void showStatus(int itemPosition) {
        if (UserPrefs.companyName != null) {
            showClaimDialog("你已经认领了“" + UserPrefs.companyName + "“公司，你确认替换为当前公司吗", itemPosition);
        } else {
            currentCompanyName = companyResults.get(itemPosition).getCompanyName();
            // The industry argument joins the group code and the industry code with a hyphen, for
            // example "F" and "C" become "F-C".
            presenter.queryCompanyPage(companyResults.get(itemPosition).getCompanyName(), companyResults.get(itemPosition).getCityCode(), companyResults.get(itemPosition).getIndustryFatherCode() + "-" + companyResults.get(itemPosition).getIndustryCode(), itemPosition
            );
        }
    }

    /**
     * Sizes the dialog to 85% of the display width: a 1080 px wide screen gives (int)(1080 × 0.85)
     * = 918 px. Confirming sends the same query as showStatus for the same row.
     */
    private void showClaimDialog(String content, final int itemPosition) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        lp.width = (int) (size.x * 0.85);
        dialogWindow.setAttributes(lp);
        confirmDialog.setTitleText(content);
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {

            @Override
            public void onConfirm(ConfirmDialog dialog) {
                currentCompanyName = companyResults.get(itemPosition).getCompanyName();
                presenter.queryCompanyPage(companyResults.get(itemPosition).getCompanyName(), companyResults.get(itemPosition).getCityCode(), companyResults.get(itemPosition).getIndustryFatherCode() + "-" + companyResults.get(itemPosition).getIndustryCode(), itemPosition
                );
            }
        });
        confirmDialog.show();
    }

    /**
     * A successful claim stores the claimed name in UserPrefs with the value "1", marks the row's
     * icon if it is on screen, and opens the monitor screen for that company.
     */
    @Override
    public void showBooleanResult(BooleanResBean bean, int itemPosition) {
        if (bean.getCode() == 0 && bean.isData()) {
            // The +1 skips the header row. getChildAt counts only the visible child views, so the
            // first visible position is subtracted. It returns null if the row is off screen.
            View target = listSearchResult.getChildAt(itemPosition + 1 - listSearchResult.getFirstVisiblePosition());

            LogUtils.debug("position", itemPosition + "第几");

            UserPrefs.saveCompany(this, currentCompanyName, "1");
            if (target != null) {
                ((ImageView) target.findViewById(R.id.iv_ren)).setImageResource(R.drawable.icon_have_claim);
            }

            Bundle bundle = new Bundle();
            bundle.putString("companyName", currentCompanyName);
            openActivity(MonitorActivity.class, bundle);
        } else {
            showToast("认领失败");
        }

    }

    /**
     * Shows llTip when the adapter reports true and hides it otherwise; search() also hides it at
     * the start of every fresh search.
     */
    @Override
    public void showEmptyState(boolean b) {
        LogUtils.debug("adpter", "" + b);
        if (b) {
            llTip.setVisibility(View.VISIBLE);
            LogUtils.debug("adpter", "" + b);
        } else {
            llTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void showBoolean(BooleanResBean bean) {

    }

    /**
     * Company detail answer. Code 0 with intellectual-property data opens the monitor screen or
     * the score result screen, depending on how old this company's saved timestamp is. Code 666
     * opens the enterprise information screen, and other codes show the server message.
     */
    @Override
    public void showMonitor(MonitorBean bean) {
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            if (bean.getData().getIntellectualPropertyRight() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", currentCompanyName);
                // Zero means no saved timestamp, or a lookup error.
                long time = queryMonitorTime(currentCompanyName);
                LogUtils.debug("companySearch", time + "----保存的时间");
                if (time != 0) {
                    // When DateUtils.isOlderThanOneDay reports true, the timestamp is replaced
                    // with the current time before the monitor screen opens; a recent timestamp
                    // leads to the score result screen instead.
                    if (DateUtils.isOlderThanOneDay(time)) {
                        DataSupport.deleteAll(MonitorQuen.class, "companyName = ?", currentCompanyName);
                        MonitorQuen quen = new MonitorQuen();
                        quen.setCompanyName(currentCompanyName);
                        quen.setTime(System.currentTimeMillis());
                        quen.save();
                        openActivity(MonitorActivity.class, bundle);
                    } else {
                        openActivity(ScoreResultActivity.class, bundle);
                    }
                } else {
                    // The first visit stores a timestamp, so the next visit within the same day
                    // goes to the score result screen.
                    MonitorQuen quen = new MonitorQuen();
                    quen.setCompanyName(currentCompanyName);
                    quen.setTime(System.currentTimeMillis());
                    quen.save();
                    openActivity(MonitorActivity.class, bundle);
                }
            } else {
                showToast("请求出错");
            }
        } else if (bean.getCode() == 666) {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", currentCompanyName);
            openActivity(EnterpriseInformationActivity.class, bundle);
        } else {
            showToast(bean.getMsg());
        }

    }

    /**
     * Sets currentCompanyName before the request so the answer handlers use the name asked for.
     */
    private void requestCompanyDetail(String companyName) {
        currentCompanyName = companyName;
        presenter.queryCompanyDetail(companyName);
    }

    //查询数据库中公司名的时间
    private long queryMonitorTime(String companyName) {
        long time = 0;
        try {

            DataSupport.where("companyName = ?", companyName).find(MonitorQuen.class);
            monitorList = DataSupport.findAll(MonitorQuen.class);


            if (monitorList != null) {
                for (int i = 0; i < monitorList.size(); i++) {

                    time = companyName.equals(monitorList.get(i).getCompanyName()) ? monitorList.get(i).getTime() : time;


                }
            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            time = 0;
        }
        return time;

    }

    /**
     * Deleting any row with the same name first moves a re-viewed company to the end instead of
     * duplicating it.
     */
    private void saveLookHistory(SearchCompanyBean.Content item) {
        //清除公司查询历史数据  如果遇到相同item的名字，则删除历史 重新添加进去最后一个，然后超出限定条数的就把从头部删除一个
        try {
            DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", item.getCompanyName());
            currentLookItem = new ContentTableModel();
            currentLookItem.setCompanyName(item.getCompanyName());
            currentLookItem.setRegCapital(item.getRegCapital());
            currentLookItem.setLegalPersonName(item.getLegalPersonName());
            currentLookItem.setCompanyType(item.getCompanyType());
            currentLookItem.setCreateTime(item.getCreateTime());
            currentLookItem.setCompanayId(item.getId());
            boolean b = currentLookItem.save();
            if (b) {
                LogUtils.debug("", "保存成功");
            } else {

                LogUtils.debug("", "保存失败");
            }

            lookHistoryList = DataSupport.findAll(ContentTableModel.class);
            // At most one row is removed per call: the first one findAll returns. Example: 11 rows
            // after saving drops to 10. Because each call adds one row, the table stays at 10 or
            // fewer as long as it starts within the limit.
            if (lookHistoryList.size() > 10) {
                DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", lookHistoryList.get(0).getCompanyName());
            }
        } catch (Exception e) {

            LogUtils.debug("", "保存" + e.getMessage());

        }
    }

    /**
     * Saves searchKeyword, not the text passed to search, with the same move-to-end and
     * trim-to-ten handling as the view history. An empty keyword still removes matching rows but
     * is not saved.
     */
    private void saveSearchHistory() {
        try {

            DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", searchKeyword);
            if (!searchKeyword.equals("")) {
                currentHistory = new SearchHistoryQuen();
                currentHistory.setContent(searchKeyword);
                currentHistory.save();
            }

            searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
            if (searchHistoryList.size() > 10) {
                DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", searchHistoryList.get(0).getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void searchByCompanyName(String companyName) {
        showLoadingDialog();
        requestCompanyDetail(companyName);
    }

    /**
     * Each call sends requestParams with the keyword in "companyName", the current pageNumber
     * under the "pageSize" key and a fixed "10" under "number". It also hides the keyboard and
     * records the search history before handing loadMore to the presenter.
     */
    private void search(String text, boolean loadMore) {
        // Only a fresh search hides llTip; load more keeps it as it is.
        if (!loadMore) {

            llTip.setVisibility(View.GONE);
            LogUtils.debug("adpter", loadMore + "load");
        }
        // The adapter is given the keyword it uses when drawing the result rows.
        searchResultAdapter.setKeyword(text);
        requestParams.put("companyName", text);
        requestParams.put("pageSize", pageNumber + "");
        requestParams.put("number", "10");
        showLoadingDialog();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        saveSearchHistory();

        presenter.searchWithParams(requestParams, loadMore);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * Reverses searchHistoryList in place so the newest saved keyword comes first. Tapping a tag
     * fills the text field, moves the cursor to the end and runs a fresh page-1 search for that
     * keyword.
     */
    private void showHistoryTags() {
        Collections.reverse(searchHistoryList);
        historyTagAdapter = new TagAdapter<SearchHistoryQuen>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchHistoryQuen history) {
                TextView tv = (TextView) LayoutInflater.from(CompanySeachActivity.this).inflate(R.layout.search_page_flowlayout_tv, flowlayout, false);
                tv.setText(history.getContent());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(history.getContent())) {
                            etSearch.setText(history.getContent());
                            etSearch.setSelection(history.getContent().length());
                            searchKeyword = history.getContent();
                            pageNumber = 1;
                            search(history.getContent(), false);
                        }
                    }
                });
                return tv;

            }
        };
        flowlayout.setAdapter(historyTagAdapter);
    }

    /**
     * Deletes every stored search keyword. The tags already on screen remain until the section is
     * hidden by the caller.
     */
    private void clearSearchHistory() {
        DataSupport.deleteAll(SearchHistoryQuen.class);
    }

    /**
     * One dispatcher for the nine ids wired by the binder, each chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_clean_et, R.id.tv_cancle, R.id.tv_clean_search, R.id.tv_clean_look, R.id.tv_go_home, R.id.tv_reset_search, R.id.tv_go_height_search_bottom, R.id.tv_go_height_search, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_et:
                etSearch.setText("");
                break;
            // Passes the depth-search field's text under "content"; the bottom variant opens the
            // same screen with no extras.
            case R.id.tv_go_height_search:
                Bundle bundle1 = new Bundle();
                bundle1.putString("content", editSearchHeight.getText().toString());
                openActivity(DepthQueryActivity.class, bundle1);
                break;
            case R.id.tv_go_height_search_bottom:
                openActivity(DepthQueryActivity.class);
                break;
            case R.id.tv_go_home:
                llRecommend.setVisibility(View.VISIBLE);
                llLook.setVisibility(View.VISIBLE);
                llEmpty4.setVisibility(View.GONE);
                break;
            case R.id.tv_reset_search:
                etSearch.requestFocus();
                etSearch.setSelection(etSearch.getText().length());
                break;
            case R.id.tv_cancle:
                finish();
                break;
            // Deletes the whole view history table and hides its section.
            case R.id.tv_clean_look:
                DataSupport.deleteAll(ContentTableModel.class);
                llLook.setVisibility(View.GONE);

                break;
            // Reruns the stored keyword with the current pageNumber and the current filters.
            case R.id.tv_refresh:
                search(searchKeyword, false);
                break;

            case R.id.tv_clean_search:
                clearSearchHistory();
                llRecommend.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads city.json with a buffer sized by available(), decodes each chunk as UTF-8 and parses
     * the result into cityJson. Any failure only prints the stack trace and leaves cityJson null.
     */
    private void loadCityJson() {
        try {

            StringBuffer sb = new StringBuffer();
            InputStream is = this.getAssets().open("city.json");
            byte[] bs = new byte[is.available()];
            int len = -1;

            while ((len = is.read(bs)) != -1) {
                sb.append(new String(bs, 0, len, "UTF-8"));
            }

            is.close();

            this.cityJson = new JSONObject(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from EventBus, matching the register in initData, and resets FilterSelection so
     * the next search screen starts with no filters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FilterSelection.getInstance().reset();

    }

    /**
     * Runs on the main thread. A FirstEvent tagged "backc" closes this screen; events with any
     * other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {

        if ("backc".equals(firstEvent.getTag())) {
            finish();
        }
    }


}
