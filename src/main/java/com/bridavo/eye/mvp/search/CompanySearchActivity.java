/*
 * Runs the company search screen: it loads region and industry trees from asset JSON, shows stored
 * search and viewing history or else fetches hot searches, and sends keyword searches and filter
 * choices through the presenter. Every search request goes through searchCompany, which writes the
 * normalized keyword and page into the shared requestParams map, so region, industry and
 * extra-filter keys set by the drop-down callback a stay in force for later searches until
 * overwritten. Results come back through the View2 callbacks: showSearchCompany replaces or
 * appends results, keeping companyList and the adapter's items in step, and showStatus,
 * showBooleanResult and showMonitor rely on the companyName field set just before the matching
 * presenter call. Search history and viewed companies live in LitePal tables trimmed back to ten
 * rows after each save.
 */
package com.bridavo.eye.mvp.search;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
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
import com.bridavo.eye.api.Constants;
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
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class CompanySearchActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter> implements
        View.OnClickListener, com.baiiu.filter.b.a_2, DepthQueryContract.View2 {


    /**
     * Raw text of the last search; refresh, paging and filter changes reuse it, while only
     * normalizeKeyword's cleaned form goes into requestParams.
     */
    String keyword = "";
    /**
     * Only decides whether the editor-search path resets currentPage; searchCompany's parameter of
     * the same name shadows it.
     */
    boolean keepPage = true;
    int currentPage = 1;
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
    TagFlowLayout flowLayout;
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
    MyListViewN listSearchResult;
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
    /**
     * Mirrors searchResultAdapter's items row for row, since showSearchCompany clears and fills
     * both together, so a result position counted without the header indexes this list in
     * showStatus and showFollowConfirm.
     */
    List<SearchCompanyBean.Content> companyList = new ArrayList<>();
    List<CityListBean.Data.City> cityList = new ArrayList<>();
    @Bind(R.id.mFilterContentView)
    RelativeLayout mFilterContentView;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.ll_search_some)
    LinearLayout llSearchSome;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    /**
     * Shared by all searches: companyName, pageSize and number are rewritten each time, while
     * filter keys persist; clearing a filter stores an explicit null value under its key.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * 1-based page sent under pageSize; every new search resets it to 1 and the load-more listener
     * raises it.
     */
    private int pageNumber = 1;
    SearchHistoryQuen searchHistory;
    List<SearchHistoryQuen> searchHistoryList;
    List<ContentTableModel> contentTableList;
    List<MonitorQuen> monitorList;
    ContentTableModel contentTable;
    SearchResultAdapter searchResultAdapter;
    CityLocalBean cityData;
    IndustryLocalBean industryData;
    TagAdapter<SearchHistoryQuen> flowAdapter;
    /**
     * Name of the company the last detail or follow request was issued for; showMonitor and
     * showBooleanResult read it when the response arrives.
     */
    String companyName;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so receiveMsg gets FirstEvent posts only
        // while this screen exists.
        EventBus.getDefault().register(this);

        etSearch.setHint("请输入公司名称关键字");


        // Both trees are parsed once and shared with the filter menu and the result adapter; the
        // region and industry lookups in a iterate over them.
        cityData = FileHelper.fromJson(FileHelper.readAssetText(this, "city.json"), CityLocalBean.class);
        LogUtils.debug("CompanySearch", cityData.getCitylist().size() + "======");
        industryData = FileHelper.fromJson(FileHelper.readAssetText(this, "industry.json"), IndustryLocalBean.class);


        contentTable = new ContentTableModel();



        String[] titles = {"全国", "全部行业", "更多筛选"};
        dropDownMenu.setMenuAdapter(new FilterMenuAdapter(this, titles, this, cityData, industryData));
        searchResultAdapter = new SearchResultAdapter(this, this, cityData);
        View view = LayoutInflater.from(this).inflate(R.layout.list_item_search_header, null);
        // tvSearchNum is repointed from the bound view to the header's TextView, so result counts
        // set later appear in this header row.
        tvSearchNum = (TextView) view.findViewById(R.id.tv_search_num);
        // Adding the header shifts list positions by one: row 0 is the header, which the
        // item-click listener skips.
        listSearchResult.addHeaderView(view);
        listSearchResult.setAdapter(searchResultAdapter);


        // If a findAll throws, the lists not yet read keep their previous values (null on first
        // run) and the matching sections below stay hidden.
        try {
            //查询搜索记录
            searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
            //查看记录
            contentTableList = DataSupport.findAll(ContentTableModel.class);
            //重点关注
            monitorList = DataSupport.findAll(MonitorQuen.class);
            if (monitorList != null) {
                LogUtils.debug("CompanySearch", monitorList.size() + "");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            llRecommend.setVisibility(View.VISIBLE);
            initSearchHistoryFlow();
        }
        if (contentTableList != null && contentTableList.size() > 0) {
            llLook.setVisibility(View.VISIBLE);
            initLookHistory();
        }
        // Hot searches load only when both histories were read and are empty; a failed read leaves
        // a list null and skips this fetch too.
        if (searchHistoryList != null && contentTableList != null && searchHistoryList.size() == 0 && contentTableList.size() == 0) {
            showLoadingDialog();
            presenter.loadHotSearch();
        }
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);

    }


    /**
     * Reverses contentTableList in place, so the adapter shows rows opposite to the order findAll
     * returned and the field itself stays reversed afterward.
     */
    private void initLookHistory() {
        SearchLookHistoryAdapter searchLookHistoryAdapter = new SearchLookHistoryAdapter(CompanySearchActivity.this);
        listLook.setAdapter(searchLookHistoryAdapter);
        searchLookHistoryAdapter.getItems().clear();
        Collections.reverse(contentTableList);
        searchLookHistoryAdapter.getItems().addAll(contentTableList);
        searchLookHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; empty text shows a toast
                // and leaves current results in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString();

                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空哦");

                    } else {
                        pageNumber = 1;
                        searchCompany(keyword, false);
                        if (keepPage) {
                            currentPage = 1;
                        }

                    }

                }
                // Returning false leaves the action unconsumed, so the editor continues its
                // default handling.
                return false;
            }
        });
        listSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; getAdapter returns the list's header-aware wrapper, so
                // getItem(position) already accounts for it.
                if (position > 0) {
                    SearchCompanyBean.Content company = (SearchCompanyBean.Content) listSearchResult.getAdapter().getItem(position);

                    // The viewed record is stored before the detail request, so it enters history
                    // even if that request fails.
                    saveLookRecord(company);
                    onCompanyChosen(company.getCompanyName());
                    //用户行为
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "搜索结果列表", company.getCompanyName(), "企业基本资料");

                }

            }
        });
        listHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A hot-search tap searches the item's text from page one and then copies it into
                // the search box.
                HotSearchBean.Data data = (HotSearchBean.Data) listHotSearch.getAdapter().getItem(position);
                keyword = data.getContent();
                pageNumber = 1;
                searchCompany(data.getContent(), false);
                etSearch.setText(keyword);
                //用户行为
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "热门搜索列表", keyword, "搜索结果列表");

            }
        });
        listLook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentTableModel data = (ContentTableModel) listLook.getAdapter().getItem(position);
                onCompanyChosen(data.getCompanyName());
                //用户行为
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "查看记录列表", data.getCompanyName(), "企业基本资料");


            }
        });
        // The first listener registered on srSearch restarts the current keyword from page one;
        // the second, below, advances the page and asks for results to be appended.
        srSearch.a(new d() {
            @Override
            public void a_(h refreshLayout) {
                pageNumber = 1;
                searchCompany(keyword, false);
                //用户行为
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "搜索记录列表", keyword, "搜索结果列表");
            }
        });
        srSearch.a(new b_2() {
            @Override
            public void a(h refreshLayout) {
                // pageNumber is raised before the request; passing true makes showSearchCompany
                // append rather than replace.
                pageNumber = pageNumber + 1;
                searchCompany(keyword, true);
            }
        });


    }

    //查看
    private void onCompanyChosen(String companyName) {

        // The dialog shown here is hidden by showMonitor when the detail result arrives.
        showLoadingDialog();
        recordCompanyVisit(companyName);

    }

    private void recordCompanyVisit(String companyName) {
        this.companyName = companyName;
        // companyName must be set before the request, because showMonitor reads the field instead
        // of receiving the name.
        presenter.queryCompanyDetail(companyName);
    }

    //获取监控时间
    private long getMonitorTime(String companyName) {
        // Scans every MonitorQuen row and keeps the time of the last one whose name matches,
        // returning 0 when none matches or the query throws; it also refreshes the monitorList
        // field.
        long createTime = 0L;
        try {
            monitorList = DataSupport.findAll(MonitorQuen.class);
            if (monitorList != null) {
                for (int i = 0; i < monitorList.size(); i++) {
                    if (companyName.equals(monitorList.get(i).getCompanyName())) {
                        createTime = monitorList.get(i).getTime();
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
        }
        return createTime;


    }

    //保存查看的那几条信息
    private void saveLookRecord(SearchCompanyBean.Content company) {
        try {

            // Deleting rows with the same name first keeps one row per company and moves a
            // revisited company to the end of the table.
            DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", company.getCompanyName());


            contentTable = new ContentTableModel();
            contentTable.setCompanyName(company.getCompanyName());
            contentTable.setRegCapital(company.getRegCapital());
            contentTable.setLegalPersonName(company.getLegalPersonName());//企业法人
            contentTable.setCompanyType(company.getCompanyType());
            contentTable.setCreateTime(company.getCreateTime());
            contentTable.setCompanayId(company.getId());


            if (contentTable.save()) {
                LogUtils.debug("", "保存成功");

            } else {
                LogUtils.debug("", "保存失败");

            }
            //获取表中总共多少条数据
            contentTableList = DataSupport.findAll(ContentTableModel.class);
            // After one insert the table holds at most one row too many, so deleting the first row
            // findAll returned, by its unique name, brings 11 rows back to 10.
            if (contentTableList.size() > 10) {
                //超过10条时删除最早的一条
                DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", contentTableList.get(0).getCompanyName());


            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());

        }
    }


    //保存搜索记录
    private void saveSearchHistory() {
        try {
            //如果有重复的先删除
            DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", keyword);
            //再保存
            if (!keyword.equals("")) {
                searchHistory = new SearchHistoryQuen();
                searchHistory.setContent(keyword);
                searchHistory.save();

            }
            searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
            // Same ten-row cap as the viewed list: with 11 rows, the first one returned is
            // removed.
            if (searchHistoryList.size() > 10) {
                //超过10条时删除最早的一条
                DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", searchHistoryList.get(0).getContent());


            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    private void searchCompany(String keyword, boolean keepPage) {
        // A fresh search hides the tip panel that showEmptyState may have shown; paging leaves it
        // as is.
        if (!keepPage) {
            llTip.setVisibility(View.GONE);
            LogUtils.debug("adpter", keepPage + "load");
        }

        // The adapter gets the raw keyword while the request gets the normalized one.
        searchResultAdapter.setKeyword(keyword);
        String uppercaseKeyword = normalizeKeyword(keyword);
        requestParams.put("companyName", uppercaseKeyword);
        // pageSize carries the page number and number is fixed at "10"; these keys are overwritten
        // on every call, unlike the filter keys.
        requestParams.put("pageSize", "" + pageNumber);
        requestParams.put("number", "10");

        showLoadingDialog();
        //收起软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // saveSearchHistory reads the keyword field, not this parameter, so callers set the field
        // first; history is saved before the request, so a search that fails or finds nothing
        // still counts.
        saveSearchHistory();
        // keepPage tells showSearchCompany whether to append a page or replace the whole list.
        presenter.searchWithParams(requestParams, keepPage);

    }

    /**
     * Strips every character in the class (ASCII and full-width punctuation), trims, removes the
     * remaining ASCII spaces and uppercases, so " ab（c) d" becomes "ABCD"; a full-width space
     * inside the text survives, and if anything in the try throws, whatever result held at that
     * point is returned.
     */
    public String normalizeKeyword(String keyword) {
        String result = keyword;


        String regEx = "[`~!#$&*()|{}':'<>~！#￥……&*（）——|{}【】‘：”“’。、？，@]";
        Pattern p = null;
        try {
            p = Pattern.compile(regEx);
            Matcher m = p.matcher(keyword);
            result = m.replaceAll("").trim();              // 这里把特殊字符替换成""
            result = result.replace(" ", "");
            result = result.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the CompanySearchActivity$$ViewBinder class.
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * One handler for the six ids bound with debounced listeners; each case is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_clean_et, R.id.tv_cancle, R.id.tv_go_height_search_bottom, R.id.tv_clean_look, R.id.tv_go_height_search, R.id.tv_clean_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_et:
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_go_height_search_bottom:
                openActivity(DepthQueryActivity.class);
                break;
            case R.id.tv_clean_look:
                // Deletes every viewed-company row but only hides the section; the list's adapter
                // keeps its items until rebuilt.
                DataSupport.deleteAll(ContentTableModel.class);
                llLook.setVisibility(View.GONE);
                break;
            case R.id.tv_clean_search:
                clearAllSearchHistory();
                llRecommend.setVisibility(View.GONE);
                break;
            case R.id.tv_go_height_search:
                Bundle bundle = new Bundle();
                // Passes the depth-search box's text as the content extra.
                bundle.putString("content", editSearchHeight.getText().toString());
                openActivity(DepthQueryActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    /**
     * Called when a drop-down filter is chosen: position 0 is region, 1 industry, 2 the
     * extra-filter panel. Each branch turns FilterSelection's chosen names into codes in
     * requestParams and restarts the search from page one; if a chosen name matches nothing in the
     * local trees, no search is sent.
     */
    @Override
    public void a(int position, String positionTitle, String urlValue) {
        if (position == 0 || position == 1) {
            dropDownMenu.a(FilterSelection.getInstance().tabPosition, FilterSelection.getInstance().childName);
        }
        switch (position) {

            case 0://地区
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String city = FilterSelection.getInstance().childName;
                String province = FilterSelection.getInstance().parentName;

                // Both loops scan the same top-level list, so this ends as the code of the last
                // entry named province, or null if none is; only the municipality district branch
                // uses it.
                String selectedProvinceCode = null;
                for (int m = 0; m < cityData.getCitylist().size(); m++) {
                    //判断省份是否相等
                    if (cityData.getCitylist().get(m).getName().equals(province)) {
                        List<CityLocalBean.Citylist> cityList = cityData.getCitylist();
                        for (int i = 0; i < cityList.size(); i++) {
                            if (cityList.get(i).getName().equals(province)) {
                                selectedProvinceCode = cityList.get(i).getCode();
                            }
                        }

                    }

                }
                // 全国 clears all three region codes, so the search is no longer limited by region.
                if ("全国".equals(province)) {
                    dropDownMenu.a(0, "全国");
                    requestParams.put("provinceCode", null);
                    requestParams.put("cityCode", null);
                    requestParams.put("countyCode", null);
                    pageNumber = 1;
                    searchCompany(keyword, false);
                } else if ("北京市".equals(province) || "天津市".equals(province) || "上海市".equals(province) || "重庆市".equals(province)) {
                    // A child name containing 全部 selects the whole province and sends only
                    // provinceCode.
                    if (city.contains("全部")) {
                        for (int m = 0; m < cityData.getCitylist().size(); m++) {
                            //判断省份是否相等
                            if (cityData.getCitylist().get(m).getName().equals(province)) {
                                List<CityLocalBean.Citylist> cityList = cityData.getCitylist();
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (cityList.get(i).getName().equals(province)) {
                                        String provinceCode = cityList.get(i).getCode();
                                        requestParams.put("provinceCode", provinceCode);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        // searchCompany sits inside the loops, so it runs once per
                                        // entry whose name matches; with unique names that is one
                                        // request.
                                        searchCompany(keyword, false);
                                    }
                                }

                            }

                        }

                    } else {//选择到区
                        for (int m = 0; m < cityData.getCitylist().size(); m++) {
                            //判断省份是否相等
                            if (cityData.getCitylist().get(m).getName().equals(province)) {
                                //再遍历区
                                List<CityLocalBean.Citylist.Children> cityList = cityData.getCitylist().get(m).getChildren();
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (cityList.get(i).getName().equals(city)) {
                                        String countyCode = cityList.get(i).getCode();
                                        requestParams.put("provinceCode", selectedProvinceCode);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", countyCode);
                                        pageNumber = 1;
                                        searchCompany(keyword, false);
                                    }
                                }

                            }

                        }
                    }


                } else {
                    if (city.contains("全部")) {//选择到省

                        for (int m = 0; m < cityData.getCitylist().size(); m++) {
                            //判断省份是否相等
                            if (cityData.getCitylist().get(m).getName().equals(province)) {
                                List<CityLocalBean.Citylist> cityList = cityData.getCitylist();
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (cityList.get(i).getName().equals(province)) {
                                        String provinceCode = cityList.get(i).getCode();
                                        requestParams.put("provinceCode", provinceCode);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        searchCompany(keyword, false);
                                    }
                                }

                            }

                        }
                    } else {//选择到市
                        for (int m = 0; m < cityData.getCitylist().size(); m++) {
                            //判断省份是否相等
                            if (cityData.getCitylist().get(m).getName().equals(province)) {
                                //再遍历市
                                List<CityLocalBean.Citylist.Children> cityList = cityData.getCitylist().get(m).getChildren();
                                for (int i = 0; i < cityList.size(); i++) {
                                    if (cityList.get(i).getName().equals(city)) {
                                        String cityCode = cityList.get(i).getCode();
                                        // For other provinces a chosen city is sent as cityCode
                                        // with provinceCode and countyCode set to null.
                                        requestParams.put("provinceCode", null);
                                        requestParams.put("countyCode", null);
                                        requestParams.put("cityCode", cityCode);
                                        pageNumber = 1;
                                        searchCompany(keyword, false);
                                    }
                                }

                            }

                        }
                    }


                }
                break;
            case 1://行业
                String industry = null;
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String industry1 = FilterSelection.getInstance().childName;
                String industry2 = FilterSelection.getInstance().parentName;

                // Cleared first so only the 不限 branch sets it; a specific child industry sends
                // industryCode alone.
                requestParams.put("industryFatherCode", null);
                if ("全部行业".equals(industry2)) {
                    dropDownMenu.a(1, "全部行业");
                    requestParams.put("industryCode", null);
                    pageNumber = 1;
                    searchCompany(keyword, false);

                } else if ("不限".equals(industry1)) {//选择到一级（不限）
                    for (int m = 0; m < industryData.getIndustry().size(); m++) {
                        //判断行业是否相等
                        if (industryData.getIndustry().get(m).getName().equals(industry2)) {
                            requestParams.put("industryCode", null);
                            String code = industryData.getIndustry().get(m).getCode();
                            requestParams.put("industryFatherCode", code);
                            pageNumber = 1;
                            searchCompany(keyword, false);
                        }

                    }


                } else {
                    for (int m = 0; m < industryData.getIndustry().size(); m++) {
                        //判断行业是否相等
                        if (industryData.getIndustry().get(m).getName().equals(industry2)) {
                            //再遍历子行业
                            List<IndustryLocalBean.Industry.Children> industryList = industryData.getIndustry().get(m).getChildren();
                            for (int i = 0; i < industryList.size(); i++) {
                                if (industryList.get(i).getName().equals(industry1)) {
                                    industry = industryList.get(i).getCode();
                                    requestParams.put("industryCode", industry);
                                    pageNumber = 1;
                                    searchCompany(keyword, false);
                                }
                            }

                        }

                    }
                }
                break;
            case 2://筛选
                LogUtils.debug("SearchActivity", "更多筛选条件" + FilterSelection.getInstance().createYear + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().regStatusCode + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().emailHave + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().trademarkHave + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().patentHave);

                // Copies FilterSelection's extra filters straight into the shared map; the year
                // goes under the key ceateYear as written.
                requestParams.put("ceateYear", FilterSelection.getInstance().createYear);
                requestParams.put("capitalScope", FilterSelection.getInstance().capitalScope);
                // The organisation type goes under the key the presenter reads, "companyType".
                requestParams.put("companyType", FilterSelection.getInstance().extraFilter);
                requestParams.put("regStatusCode", FilterSelection.getInstance().regStatusCode);
                requestParams.put("phoneHave", FilterSelection.getInstance().phoneHave);
                requestParams.put("emailHave", FilterSelection.getInstance().emailHave);
                requestParams.put("trademarkHave", FilterSelection.getInstance().trademarkHave);
                requestParams.put("patentHave", FilterSelection.getInstance().patentHave);
                pageNumber = 1;
                searchCompany(keyword, false);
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

    @Override
    public void showSearchCompany(SearchCompanyBean bean, boolean keepPage) {


        hideLoadingDialog();
        llNoSearch.setVisibility(View.GONE);
        // Code 0 hides both history sections, then either appends a page or replaces the whole
        // result set; any other code shows the server message.
        if (bean.getCode() == 0) {
            llRecommend.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);

            if (keepPage) {//加载更多
                srSearch.p();
                // An empty page leaves the list unchanged and calls q() instead of appending.
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {
                    companyList.addAll(bean.getData().getContent());
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();
                } else {
                    srSearch.q();
                }

            } else {//下拉刷新
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {

                    // The total count goes to both the adapter and the header count; the page's
                    // items replace everything in companyList and the adapter.
                    searchResultAdapter.setSize(bean.getData().getTotalElements());
                    srSearch.o();
                    srSearch.r();
                    companyList.clear();
                    companyList.addAll(bean.getData().getContent());
                    tvSearchNum.setText(bean.getData().getTotalElements() + "");
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();
                } else {
                    srSearch.o();
                    companyList.clear();
                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.notifyDataSetChanged();
                    tvSearchNum.setText("0");
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    llEmpty1.setVisibility(View.VISIBLE);
                    String searchContent = "抱歉，没有找到“" + etSearch.getText().toString() + "“相关结果";
                    SpannableStringBuilder style = new SpannableStringBuilder(searchContent);
                    // The colour span starts at index 7, the opening quote after the seven
                    // characters before it, and ends after the typed text and its closing quote:
                    // for "AB" it covers indices 7 to 10, end 11 exclusive.
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_2e82ff)), 7, 7 + etSearch.getText().toString().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置文字
                    tvSearchContent.setText(style);

                }
            }
        } else {
            showToast(bean.getMsg());
            // Besides the toast, 10001 calls UserPrefs.logout; paging or refresh mode still
            // decides whether p() or o() runs below.
            if (bean.getCode() == 10001) {
                UserPrefs.logout(this);

            }
            if (keepPage) {
                srSearch.p();
            } else {
                srSearch.o();
            }

        }
    }

    @Override
    public void showHeightSearch(HeightSearchBean bean, boolean keepPage) {

    }

    @Override
    public void showTrademarks(SearchTrademarkBean bean, boolean keepPage) {

    }

    @Override
    public void showCityList(CityListBean bean) {
        // Replaces the cityList field; the region filter in a reads cityData, not this list.
        cityList = bean.getData().getData();

    }

    @Override
    public void showHotSearch(HotSearchBean bean) {
        // A new adapter is built on each call and the hot-search section is shown only on code 0.
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            SearchHotAdapter searchHotAdapter = new SearchHotAdapter(CompanySearchActivity.this);
            listHotSearch.setAdapter(searchHotAdapter);
            searchHotAdapter.getItems().clear();
            searchHotAdapter.getItems().addAll(bean.getData());
            searchHotAdapter.notifyDataSetChanged();

        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showStatus(int position) {
        // A company already stored in UserPrefs.companyName makes the user confirm replacing it;
        // otherwise the follow request goes straight out.
        if (UserPrefs.companyName != null) {//企业提示确认框

            showFollowConfirm("你已经关注了“" + UserPrefs.companyName + "“公司，你确认替换为当前公司吗", position);

        } else {//直接关注
            companyName = companyList.get(position).getCompanyName();
            // The third argument joins parent and child industry codes with a dash, e.g. C and 13
            // give "C-13"; position travels with the request so showBooleanResult can update that
            // row.
            presenter.queryCompanyPage(companyList.get(position).getCompanyName(), companyList.get(position).getCityCode(), companyList.get(position).getIndustryFatherCode() + "-" + companyList.get(position).getIndustryCode(), position);

        }
    }

    private void showFollowConfirm(String tip, final int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // 85% of the display width, e.g. 1080 px gives 918.
        lp.width = (int) (size.x * 0.85); // 宽度为屏幕宽度的85%
        dialogWindow.setAttributes(lp);
        confirmDialog.setTitleText(tip);
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                // Same request as the direct path in showStatus, sent only after the user
                // confirms.
                companyName = companyList.get(position).getCompanyName();
                presenter.queryCompanyPage(companyList.get(position).getCompanyName(), companyList.get(position).getCityCode(), companyList.get(position).getIndustryFatherCode() + "-" + companyList.get(position).getIndustryCode(), position);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void showBooleanResult(BooleanResBean bean, int position) {
        //关注成功后更改状态
        if (bean.getCode() == 0 && bean.isData()) {
            // getChildAt indexes visible children, not adapter rows. position+1 skips the header,
            // and the first visible position is subtracted. The row is null when it is off screen.
            View view = listSearchResult.getChildAt(position + 1 - listSearchResult.getFirstVisiblePosition());
            LogUtils.debug("position", position + "第几");
            // The company is saved and MonitorActivity opened whether or not the row is on screen;
            // only the icon change depends on the row.
            UserPrefs.saveCompany(this, companyName, UserPrefs.isClaim);
            if (view != null) {
                ImageView ivRen = (ImageView) view.findViewById(R.id.iv_ren);
                ivRen.setImageResource(R.drawable.icon_have_claim);
            }
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            openActivity(MonitorActivity.class, bundle);

        } else {
            showToast("关注失败");
        }

    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        LogUtils.debug("adpter", isEmpty + "");
        // Shows the tip panel when the presenter reports an empty state; the next fresh search
        // hides it again in searchCompany.
        if (isEmpty) {
            llTip.setVisibility(View.VISIBLE);
            LogUtils.debug("adpter", isEmpty + "");

        } else {
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void showMonitor(MonitorBean bean) {
        hideLoadingDialog();
        // Code 0 opens the detail page only when the data has intellectualPropertyRight; code 666
        // opens it without checking data; both pass the companyName set in recordCompanyVisit.
        if (bean.getCode() == 0 && bean.getData() != null) {
            //跳转企业信息
            if (bean.getData().getIntellectualPropertyRight() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                openActivity(EnterpriseInformationActivity.class, bundle);
            } else {
                showToast("请求出错");
            }

        } else if (bean.getCode() == 666) {
            //跳转企业信息
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            openActivity(EnterpriseInformationActivity.class, bundle);

        } else {//请求出错
            showToast(bean.getMsg());
        }

    }

    @Override
    public void showBoolean(BooleanResBean bean) {

    }

    private void initSearchHistoryFlow() {
        // Reverses searchHistoryList in place, so tags appear opposite to findAll's order and the
        // field stays reversed.
        Collections.reverse(searchHistoryList);
        flowAdapter = new TagAdapter<SearchHistoryQuen>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchHistoryQuen s) {
                TextView tv = (TextView) LayoutInflater.from(CompanySearchActivity.this).inflate(R.layout.search_page_flowlayout_tv, flowLayout, false);
                tv.setText(s.getContent());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag tap copies its text into the box, puts the cursor at the end and
                        // runs a page-one search; a blank entry does nothing.
                        if (!TextUtils.isEmpty(s.getContent())) {
                            etSearch.setText(s.getContent());
                            etSearch.setSelection(s.getContent().length());
                            keyword = s.getContent();
                            pageNumber = 1;
                            searchCompany(s.getContent(), false);


                        }

                    }
                });
                return tv;
            }
        };
        flowLayout.setAdapter(flowAdapter);
    }

    private void clearAllSearchHistory() {
        // Deletes every stored search; tags already on screen stay until the caller hides their
        // section.
        DataSupport.deleteAll(SearchHistoryQuen.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // FilterSelection is a shared instance, so resetting it keeps this screen's filter choices
        // from carrying over to the next one.
        FilterSelection.getInstance().reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {

        String msg = event.getTag();
        // Either tag closes this screen; the subscriber runs on the main thread.
        if ("backHome".equals(msg) || "backQ".equals(msg)) {
            finish();
        }


    }
}
