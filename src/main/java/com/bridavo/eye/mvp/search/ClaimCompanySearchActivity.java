/*
 * Runs a company search screen from which the user can open or follow a company. Keyword, region,
 * industry and extra filters collect in one shared requestParams map that searchCompany sends
 * through presenter.searchWithParams. Results arrive in showSearchCompany, which replaces or
 * appends to companyList and the list adapter in step. Viewed companies, keywords and monitor
 * visit times are kept in LitePal tables. Filter choices are read from the FilterSelection
 * singleton. EventBus is registered in initViews and unregistered in onDestroy, which also resets
 * FilterSelection.
 */
package com.bridavo.eye.mvp.search;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.bridavo.eye.adapter.ClaimSearchResultAdapter;
import com.bridavo.eye.adapter.FilterMenuAdapter;
import com.bridavo.eye.adapter.FilterSelection;
import com.bridavo.eye.adapter.SearchHotAdapter;
import com.bridavo.eye.adapter.SearchLookHistoryAdapter;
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
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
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

/**
 * Serves as the presenter's View2. It is also passed to FilterMenuAdapter, and a(int, String,
 * String) reads the chosen filter from FilterSelection. onClick from View.OnClickListener has an
 * empty body.
 */
public class ClaimCompanySearchActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter>
        implements View.OnClickListener, com.baiiu.filter.b.a_2, DepthQueryContract.View2 {

    @Bind(R.id.iv_s)
    ImageView ivS;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_clean_et)
    ImageView ivCleanEt;
    @Bind(R.id.v)
    View dividerView;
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
    /**
     * Adapter for the keyword tags shown in flowLayout. It is assigned only by setupHistoryTags.
     */
    TagAdapter<SearchHistoryQuen> mAdapter;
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

    ClaimSearchResultAdapter claimResultAdapter;

    /**
     * Holds the same items in the same order as claimResultAdapter. showStatus and showClaimDialog
     * index it with a row position, so every change must be made to both together.
     */
    List<SearchCompanyBean.Content> companyList = new ArrayList<>();//公司列表
    /**
     * Raw text of the current search. searchCompany's own parameter shadows this field, so the
     * normalized keyword never lands here. saveSearchKeyword therefore stores this raw value.
     */
    String searchText = "";//搜索关键字
    List<SearchHistoryQuen> searchHistory;//搜索记录
    List<ContentTableModel> lookHistory;//查看历史
    List<MonitorQuen> monitorQuens;//监控试用

    /**
     * Keyword taken from the intent extra keyStore. It is null when the extra is missing, and it
     * is searched at once at the end of initViews.
     */
    String keyword;

    /**
     * When true, a keyboard search also sets startPage back to 1 after starting the request.
     */
    boolean resetPageOnSearch = true;

    @Bind(R.id.mFilterContentView)
    RelativeLayout mFilterContentView;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;


    /**
     * 页码
     */
    int startPage = 1;

    List<CityListBean.Data.City> cityList = new ArrayList<>();//城市列表

    CityLocalBean cityData;
    IndustryLocalBean industryData;
    @Bind(R.id.ll_search_some)
    LinearLayout llSearchSome;

    /**
     * Filter and paging values sent with every search. Entries persist between calls, so a region
     * or industry picked once stays in effect for later keyword searches until a filter branch in
     * a(...) overwrites it or sets it to null.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * 1-based page number. Every fresh search sets it to 1 first and load-more increments it.
     * searchCompany copies it into requestParams when called, so it must be set before that call.
     */
    private int pageNumber = 1;

    ContentTableModel companyRecord;
    SearchHistoryQuen historyItem;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    /**
     * Company the pending detail or follow request is about. showMonitor, showBooleanResult and
     * showBoolean read it when their results arrive, so it must be assigned before each request is
     * sent.
     */
    String currentCompanyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Sets up adapters, local data and the first search. It reads bound views, so the ButterKnife
     * fields must already be filled when it runs.
     */
    @Override
    protected void initViews() {
        // Undone in onDestroy. Without it, receiveMsg never receives backHome or backQ.
        EventBus.getDefault().register(this);

        // A null extra leaves the box empty, because TextView shows null text as empty.
        keyword = getIntent().getStringExtra("keyStore");
        etSearch.setText(keyword);


        searchText = keyword;

        // city.json and industry.json are parsed from assets once. cityData and industryData are
        // then shared by the filter menu, the result adapter and a(...), which looks up region and
        // industry codes by name in them.
        cityData = FileHelper.fromJson(FileHelper.readAssetText(this, "city.json"), CityLocalBean.class);
        LogUtils.debug("CompanySearch", cityData.getCitylist().size() + "======");
        industryData = FileHelper.fromJson(FileHelper.readAssetText(this, "industry.json"), IndustryLocalBean.class);

        companyRecord = new ContentTableModel();


        // Tab titles in order: region, industry, more filters. a(...) switches on the same order,
        // 0, 1 and 2.
        String headers[] = {"全国", "全部行业", "更多筛选"};
        dropDownMenu.setMenuAdapter(new FilterMenuAdapter(this, headers, this, cityData, industryData));

        claimResultAdapter = new ClaimSearchResultAdapter(this, this, cityData);

        View headView = LayoutInflater.from(this).inflate(R.layout.list_item_search_header, null);
        // Rebinds tvSearchNum to the header's own TextView, so the total written in
        // showSearchCompany appears at the top of the list. The header also becomes position 0 of
        // listSearchResult.
        tvSearchNum = headView.findViewById(R.id.tv_search_num);
        listSearchResult.addHeaderView(headView);
        listSearchResult.setAdapter(claimResultAdapter);

        // A failure is only printed. Any of the three lists not yet read when it happens stays
        // null.
        try {
            searchHistory = DataSupport.findAll(SearchHistoryQuen.class);
            lookHistory = DataSupport.findAll(ContentTableModel.class);
            monitorQuens = DataSupport.findAll(MonitorQuen.class);
            if (monitorQuens != null) {
                LogUtils.debug("CompanySearch", monitorQuens.size() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
        // The first search uses the intent keyword with pageNumber still at its starting value of
        // 1.
        searchCompany(keyword, false);
    }

    /**
     * Reverses lookHistory in place before showing it, so the field's order flips on every call. A
     * new adapter is created each time.
     */
    private void setupLookHistory() {

        SearchLookHistoryAdapter searchLookHistoryAdapter = new SearchLookHistoryAdapter(this);
        listLook.setAdapter(searchLookHistoryAdapter);
        searchLookHistoryAdapter.getItems().clear();
        Collections.reverse(lookHistory);
        searchLookHistoryAdapter.getItems().addAll(lookHistory);
        searchLookHistoryAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action starts a search. Every path returns false, so the event
                // is never marked consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.getText().toString();
                    if (TextUtils.isEmpty(searchText)) {
                        showToast("搜索内容不能为空哦");
                    } else {
                        // pageNumber must be reset before searchCompany, which copies it into the
                        // request.
                        pageNumber = 1;
                        searchCompany(searchText, false);
                        if (resetPageOnSearch) {
                            startPage = 1;
                        }
                    }
                }

                return false;
            }
        });

        listSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the header added in initViews. For later rows, ListView's
                // header-aware adapter maps the position to the matching result, so position 1
                // gives the first company.
                if (position > 0) {
                    SearchCompanyBean.Content item = (SearchCompanyBean.Content) listSearchResult.getAdapter().getItem(position);
                    // The visit is saved before the detail request, so it appears in the
                    // look-history table even if that request fails.
                    saveLookRecord(item);
                    goCompanyDetail(item.getCompanyName());
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "搜索结果列表", item.getCompanyName(), "企业基本资料");
                }


            }
        });

        listHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The hot list has no header, so position indexes its items directly.
                HotSearchBean.Data item = (HotSearchBean.Data) listHotSearch.getAdapter().getItem(position);

                searchText = item.getContent();
                pageNumber = 1;
                searchCompany(item.getContent(), false);

                // The box is filled after the search starts. searchCompany has already taken its
                // keyword from the item.
                etSearch.setText(searchText);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "热门搜索列表", searchText, "搜索结果列表");
            }
        });

        listLook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ContentTableModel item = (ContentTableModel) listLook.getAdapter().getItem(position);
                goCompanyDetail(item.getCompanyName());
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "查看记录列表", item.getCompanyName(), "企业基本资料");
            }
        });


        srSearch.a(new d() {
            @Override
            public void a_(h refreshLayout) {
                // Restarts from page 1 with the current searchText, so the shown results are
                // replaced rather than extended.
                pageNumber = 1;
                searchCompany(searchText, false);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "企业搜索", "搜索记录列表", searchText, "搜索结果列表");
            }
        });

        srSearch.a(new com.scwang.smartrefresh.layout.d.b_2() {
            @Override
            public void a(h refreshLayout) {
                // pageNumber goes up before the request and is not rolled back when the page is
                // empty or the request fails, so the next load asks for the page after that one.
                pageNumber++;
                searchCompany(searchText, true);
            }
        });


    }

    /**
     * showMonitor and onRequestFailed both hide this loading dialog. currentCompanyName is set
     * before the request because later handlers read it.
     */
    private void goCompanyDetail(String name) {
        showLoadingDialog();
        rememberCompany(name);
    }

    private void rememberCompany(String companyName) {
        currentCompanyName = companyName;
        presenter.queryCompanyDetail(companyName);
    }


    /**
     * Reloads every MonitorQuen row and returns the time of the last row whose companyName
     * matches. 0 means no match, no rows or a caught failure (including a null name), and
     * showMonitor treats 0 as a first visit. Example: rows (A, 100), (B, 200), (A, 300) with name
     * A return 300.
     */
    private long getMonitorTime(String companyName) {
        long time = 0;
        try {
            monitorQuens = DataSupport.findAll(MonitorQuen.class);
            if (monitorQuens != null) {
                for (int i = 0; i < monitorQuens.size(); i++) {
                    time = companyName.equals(monitorQuens.get(i).getCompanyName()) ? monitorQuens.get(i).getTime() : time;
                }
            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            time = 0;
        }
        return time;
    }


    /**
     * Deleting by name first keeps one row per company, so opening a company again replaces its
     * row instead of adding a second. The save result is only logged, and any exception is logged
     * and swallowed.
     */
    private void saveLookRecord(SearchCompanyBean.Content content) {

        try {
            DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", content.getCompanyName());
            companyRecord = new ContentTableModel();
            companyRecord.setCompanyName(content.getCompanyName());
            companyRecord.setRegCapital(content.getRegCapital());
            companyRecord.setLegalPersonName(content.getLegalPersonName());
            companyRecord.setCompanyType(content.getCompanyType());
            companyRecord.setCreateTime(content.getCreateTime());
            companyRecord.setCompanayId(content.getId());
            if (companyRecord.save()) {
                LogUtils.debug("", "保存成功");
            } else {
                LogUtils.debug("", "保存失败");
            }

            lookHistory = DataSupport.findAll(ContentTableModel.class);
            // Caps the table at about ten rows by deleting every row named like the first row
            // findAll returns. Example: with ten rows, an eleventh save makes 11, one name is
            // removed and 10 remain.
            if (lookHistory.size() > 10) {
                DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", lookHistory.get(0).getCompanyName());
            }

        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
        }
    }

    /**
     * Works on the searchText field, not the normalized text. An existing row with the same
     * content is deleted first, so a repeated keyword is stored once, and an empty keyword is not
     * saved. Above ten rows, every row with the first row's content is removed. A null field ends
     * in the catch.
     */
    private void saveSearchKeyword() {
        try {
            DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", searchText);

            if (!searchText.equals("")) {
                historyItem = new SearchHistoryQuen();
                historyItem.setContent(searchText);
                historyItem.save(); //保存到表中
            }

            searchHistory = DataSupport.findAll(SearchHistoryQuen.class);
            if (searchHistory.size() > 10) {
                DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", searchHistory.get(0).getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds one request from the shared requestParams and the current pageNumber. Example: text
     * "ab c" with pageNumber 2 puts companyName "ABC", pageSize "2" and number "10". isLoadMore is
     * handed on to the presenter with the map.
     */
    private void searchCompany(String searchText, boolean isLoadMore) {
        //处理非法字符
        if (!isLoadMore) {
            llTip.setVisibility(View.GONE);
            LogUtils.debug("adpter", isLoadMore + "load");
        }
        // The adapter receives the text before normalization. The next line reassigns only the
        // parameter, so the field keeps the raw text.
        claimResultAdapter.setKeyword(searchText);
        searchText = normalizeKeyword(searchText);

        requestParams.put("companyName", searchText);
        requestParams.put("pageSize", pageNumber + "");
        requestParams.put("number", "10");
        showLoadingDialog();

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // Runs on every call, load-more included, so the keyword is written to history again on
        // each page.
        saveSearchKeyword();
        presenter.searchWithParams(requestParams, isLoadMore);
    }


    //过滤掉非法字符
    public String normalizeKeyword(String keyword) {
        try {
            String regEx = "[`~!#$&*()|{}':'<>~！#￥……&*（）——|{}【】‘：”“’。、？，@]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(keyword);
            keyword = m.replaceAll("").replace(" ", "").trim();
            return keyword.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyword;

    }


    /**
     * Binding happens after super.onCreate. Each binding is required, so the layout must be in
     * place by then or bind fails at the first missing id. The soft keyboard starts hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * Handles the six ids wired by the ViewBinder. Clearing search or look history deletes the
     * table rows and hides the section, but leaves the in-memory lists and adapters as they are.
     * The top height-search button passes editSearchHeight's text as content, while the bottom one
     * passes nothing.
     */
    @OnClick({R.id.iv_clean_et, R.id.tv_cancle, R.id.tv_clean_search, R.id.tv_clean_look, R.id.tv_go_height_search, R.id.tv_go_height_search_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_et:
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_clean_search:
                clearSearchHistory();
                llRecommend.setVisibility(View.GONE);
                break;
            case R.id.tv_clean_look:
                DataSupport.deleteAll(ContentTableModel.class);
                llLook.setVisibility(View.GONE);
                break;
            case R.id.tv_go_height_search:
                Bundle bundle = new Bundle();
                bundle.putString("content", editSearchHeight.getText().toString());
                openActivity(DepthQueryActivity.class, bundle);
                break;
            case R.id.tv_go_height_search_bottom:
                openActivity(DepthQueryActivity.class);
                break;
        }
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Turns a filter choice into request parameters and starts a fresh page-1 search. position
     * selects the tab: 0 region, 1 industry, 2 more filters. The names come from the
     * FilterSelection singleton, with parentName as the upper level and childName as the lower.
     * title and value are not read.
     */
    @Override
    public void a(int position, String title, String value) {
        if (position == 0 || position == 1) {
            dropDownMenu.a(FilterSelection.getInstance().tabPosition, FilterSelection.getInstance().childName);
        }
        switch (position) {
            case 0: {
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String district = FilterSelection.getInstance().childName;
                String city = FilterSelection.getInstance().parentName;
                //所选省份的编码
                String provinceCode = null;
                // provinceCode ends as the code of the citylist entry named city, or null when
                // none matches. Only the municipality district branch below uses it.
                for (int i = 0; i < cityData.getCitylist().size(); i++) {
                    if (cityData.getCitylist().get(i).getName().equals(city)) {
                        List<CityLocalBean.Citylist> citylists = cityData.getCitylist();
                        for (int j = 0; j < citylists.size(); j++) {
                            if (citylists.get(j).getName().equals(city)) {
                                provinceCode = citylists.get(j).getCode();
                            }
                        }
                    }
                }

                // 全国 clears all three region codes. HashMap keeps the keys with null values, and
                // the search still runs.
                if ("全国".equals(city)) {
                    dropDownMenu.a(0, "全国");
                    requestParams.put("provinceCode", null);
                    requestParams.put("cityCode", null);
                    requestParams.put("countyCode", null);
                    pageNumber = 1;
                    searchCompany(searchText, false);
                } else if ("北京市".equals(city) || "天津市".equals(city) || "上海市".equals(city) || "重庆市".equals(city)) {
                    // A child name containing 全部 means the whole province, so only provinceCode is
                    // set. Example: 上海市 with such a child sends the 上海市 entry's code, with city
                    // and county codes null. The inner loop rescans the whole list, so one search
                    // runs per matching pair, and none runs when nothing matches.
                    if (district.contains("全部")) {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {
                            if (cityData.getCitylist().get(i).getName().equals(city)) {
                                List<CityLocalBean.Citylist> citylists = cityData.getCitylist();
                                for (int j = 0; j < citylists.size(); j++) {
                                    if (citylists.get(j).getName().equals(city)) {
                                        String code = citylists.get(j).getCode();
                                        requestParams.put("provinceCode", code);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        searchCompany(searchText, false);
                                    }
                                }
                            }
                        }
                    } else {
                        // Looks for the child named district under the matching entry. Nothing is
                        // searched if no child matches.
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {
                            if (cityData.getCitylist().get(i).getName().equals(city)) {
                                List<CityLocalBean.Citylist.Children> childrens = cityData.getCitylist().get(i).getChildren();
                                for (int j = 0; j < childrens.size(); j++) {
                                    if (childrens.get(j).getName().equals(district)) {
                                        String code = childrens.get(j).getCode();
                                        requestParams.put("provinceCode", provinceCode);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", code);
                                        pageNumber = 1;
                                        searchCompany(searchText, false);
                                    }
                                }
                            }
                        }
                    }


                } else {
                    //判断是否是全部
                    if (district.contains("全部")) {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {
                            if (cityData.getCitylist().get(i).getName().equals(city)) {
                                List<CityLocalBean.Citylist> citylists = cityData.getCitylist();
                                for (int j = 0; j < citylists.size(); j++) {
                                    if (citylists.get(j).getName().equals(city)) {
                                        String code = citylists.get(j).getCode();
                                        requestParams.put("provinceCode", code);
                                        requestParams.put("cityCode", null);
                                        requestParams.put("countyCode", null);
                                        pageNumber = 1;
                                        searchCompany(searchText, false);
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < cityData.getCitylist().size(); i++) {
                            if (cityData.getCitylist().get(i).getName().equals(city)) {
                                List<CityLocalBean.Citylist.Children> childrens = cityData.getCitylist().get(i).getChildren();
                                for (int j = 0; j < childrens.size(); j++) {
                                    if (childrens.get(j).getName().equals(district)) {
                                        String code = childrens.get(j).getCode();
                                        // Here provinceCode is set to null and the child's code
                                        // goes into cityCode alone.
                                        requestParams.put("provinceCode", null);
                                        requestParams.put("countyCode", null);
                                        requestParams.put("cityCode", code);
                                        pageNumber = 1;
                                        searchCompany(searchText, false);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            break;
            case 1: {
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String code = null;
                String district = FilterSelection.getInstance().childName;
                String city = FilterSelection.getInstance().parentName;

                // industryFatherCode is cleared first, so only the 不限 branch sets it again. A
                // specific child sends industryCode alone.
                requestParams.put("industryFatherCode", null);
                // 全部行业 leaves both industry filters null.
                if ("全部行业".equals(city)) {
                    dropDownMenu.a(1, "全部行业");
                    requestParams.put("industryCode", null);
                    pageNumber = 1;
                    searchCompany(searchText, false);
                } else {
                    //判断是否是全部
                    if ("不限".equals(district)) {
                        // 不限 sends the parent industry's code as industryFatherCode, with
                        // industryCode null.
                        for (int i = 0; i < industryData.getIndustry().size(); i++) {
                            if (industryData.getIndustry().get(i).getName().equals(city)) {
                                requestParams.put("industryCode", null);
                                requestParams.put("industryFatherCode", industryData.getIndustry().get(i).getCode());
                                pageNumber = 1;
                                searchCompany(searchText, false);
                            }
                        }
                    } else {
                        for (int i = 0; i < industryData.getIndustry().size(); i++) {
                            if (industryData.getIndustry().get(i).getName().equals(city)) {
                                List<IndustryLocalBean.Industry.Children> childrens = industryData.getIndustry().get(i).getChildren();
                                for (int j = 0; j < childrens.size(); j++) {
                                    if (childrens.get(j).getName().equals(district)) {
                                        code = childrens.get(j).getCode();
                                        requestParams.put("industryCode", code);
                                        pageNumber = 1;
                                        searchCompany(searchText, false);
                                    }
                                }
                            }
                        }
                    }
                }

            }
            break;
            case 2:
                LogUtils.debug("SearchActivity", "更多筛选条件" + FilterSelection.getInstance().createYear + FilterSelection.getInstance().capitalScope
                        + FilterSelection.getInstance().regStatusCode + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().emailHave
                        + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().trademarkHave + FilterSelection.getInstance().capitalScope
                        + FilterSelection.getInstance().patentHave);
                // Copies the more-filter fields from FilterSelection into the map under the key
                // names shown. Region and industry entries are left untouched, so they stay in
                // effect.
                requestParams.put("ceateYear", FilterSelection.getInstance().createYear);
                requestParams.put("capitalScope", FilterSelection.getInstance().capitalScope);
                requestParams.put("", FilterSelection.getInstance().extraFilter);
                requestParams.put("regStatusCode", FilterSelection.getInstance().regStatusCode);
                requestParams.put("phoneHave", FilterSelection.getInstance().phoneHave);
                requestParams.put("emailHave", FilterSelection.getInstance().emailHave);
                requestParams.put("trademarkHave", FilterSelection.getInstance().trademarkHave);
                requestParams.put("patentHave", FilterSelection.getInstance().patentHave);
                pageNumber = 1;
                searchCompany(searchText, false);

                break;
        }

        dropDownMenu.d();

    }

    @Override
    public void onRequestFailed() {
        // Only the dialog and the error change here. The list is not touched, so the previous
        // results stay on screen.
        hideLoadingDialog();
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showSearchCompany(SearchCompanyBean bean, boolean isLoadMore) {
        hideLoadingDialog();
        llNoSearch.setVisibility(View.GONE);

        if (bean.getCode() == 0) {
            llRecommend.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);


            if (isLoadMore) {
                srSearch.p();//结束加载
                if (bean.getData() == null || bean.getData().getContent().size() <= 0) {
                    srSearch.q();

                } else {

                    // companyList and the adapter get the same items in the same order, which
                    // keeps row positions valid for showStatus.
                    companyList.addAll(bean.getData().getContent());
                    claimResultAdapter.getItems().addAll(bean.getData().getContent());
                    claimResultAdapter.notifyDataSetChanged();
                }


            } else {
                if (bean.getData() == null || bean.getData().getContent().size() <= 0) {
                    srSearch.o();
                    companyList.clear();
                    claimResultAdapter.getItems().clear();
                    claimResultAdapter.notifyDataSetChanged();
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    llEmpty1.setVisibility(View.VISIBLE);


                    // The text before the opening quote is 7 characters long, so the span starts
                    // at index 7 and runs for the box text's length plus 2. This colours the
                    // keyword together with both quote marks. For "abc" it covers indices 7 to 11,
                    // with 12 as the exclusive end.
                    String search = "抱歉，没有找到“" + etSearch.getText().toString() + "“相关结果";
                    SpannableStringBuilder style = new SpannableStringBuilder(search);
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_2e82ff)), 7, etSearch.getText().toString().length() + 7 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSearchContent.setText(style);

                } else {
                    // The server's total, not the size of this page, goes to the adapter and to
                    // the header count.
                    claimResultAdapter.setTotalSize(bean.getData().getTotalElements());

                    srSearch.o();
                    srSearch.r();

                    companyList.clear();

                    companyList.addAll(bean.getData().getContent());
                    tvSearchNum.setText(bean.getData().getTotalElements() + "");

                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);

                    claimResultAdapter.getItems().clear();
                    claimResultAdapter.getItems().addAll(bean.getData().getContent());
                    claimResultAdapter.notifyDataSetChanged();
                }

            }

        } else {
            showToast(bean.getMsg());

            // On this code the stored login is cleared through UserPrefs.logout after the message
            // is shown.
            if (bean.getCode() == 10001) {
                UserPrefs.logout(this);
            }

            if (isLoadMore) {
                srSearch.p();//结束加载
            } else {
                srSearch.o();
            }
        }

    }

    @Override
    public void showHeightSearch(HeightSearchBean bean, boolean isLoadMore) {

    }

    @Override
    public void showTrademarks(SearchTrademarkBean bean, boolean isLoadMore) {

    }

    @Override
    public void showCityList(CityListBean bean) {
        cityList = bean.getData().getData();//所有城市
    }

    /**
     * A new adapter is built on every call, so the list shows only this response's items.
     * llNoSearch becomes visible only on success.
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
     * position indexes companyList. If UserPrefs.companyName is already set, the user must confirm
     * replacing it first; otherwise the page query starts at once. The industry argument joins the
     * father and child codes with a dash, for example C and 13 give C-13.
     */
    @Override
    public void showStatus(int position) {
        if (UserPrefs.companyName != null) {
            showClaimDialog("你已经关注了“" + UserPrefs.companyName + "“公司，你确认替换为当前公司吗", position);
        } else {
            currentCompanyName = companyList.get(position).getCompanyName();
            presenter.queryCompanyPage(companyList.get(position).getCompanyName(), companyList.get(position).getCityCode(), companyList.get(position).getIndustryFatherCode() + "-" + companyList.get(position).getIndustryCode(), position);
        }
    }

    /**
     * The dialog is 85% of the screen width, for example 918 px on a 1080 px screen. position is
     * captured and read only on confirm, against companyList as it is at that moment.
     */
    private void showClaimDialog(String content, int position) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(ClaimCompanySearchActivity.this);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        //获取屏幕分辨率
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        int screenWidth = outSize.x;
        params.width = (int) (screenWidth * 0.85);
        window.setAttributes(params);


        confirmDialog.setTitleText(content);
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                currentCompanyName = companyList.get(position).getCompanyName();
                presenter.queryCompanyPage(companyList.get(position).getCompanyName(), companyList.get(position).getCityCode(), companyList.get(position).getIndustryFatherCode() + "-" + companyList.get(position).getIndustryCode(), position);


            }
        });
        confirmDialog.show();
    }


    @Override
    public void showBooleanResult(BooleanResBean bean, int position) {

        // Success needs both code 0 and a true data flag. The company is saved with
        // UserPrefs.isClaim, and MonitorActivity opens with currentCompanyName even when the row
        // is off screen.
        if (bean.getCode() == 0 && bean.isData()) {
            // +1 skips the header view. getChildAt counts only visible children, so the first
            // visible position is subtracted, and a row that is off screen is not touched.
            View view = listSearchResult.getChildAt(position + 1 - listSearchResult.getFirstVisiblePosition());
            LogUtils.debug("position", position + "第几");
            UserPrefs.saveCompany(this, currentCompanyName, UserPrefs.isClaim);
            if (view != null) {
                ImageView ren = view.findViewById(R.id.iv_ren);
                ren.setImageResource(R.drawable.icon_have_claim);
            }

            Bundle bundle = new Bundle();
            bundle.putString("companyName", currentCompanyName);
            openActivity(MonitorActivity.class, bundle);
        } else {
            showToast("关注失败");
        }


    }

    /**
     * searchCompany hides the tip on every fresh search, so only a later showEmptyState(true)
     * shows it again.
     */
    @Override
    public void showEmptyState(boolean isEmpty) {
        LogUtils.debug("adpter", isEmpty + "");
        if (isEmpty) {
            llTip.setVisibility(View.VISIBLE);
            LogUtils.debug("adpter", isEmpty + "");

        } else {
            llTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCompany(CompanyBean monitorBean) {

    }


    /**
     * Code 0 with intellectual-property data picks the next screen from the stored visit time. 0
     * is a first visit: it saves a timestamp and opens MonitorActivity. When
     * DateUtils.isOlderThanOneDay returns true, the row's time is replaced and MonitorActivity
     * opens. Otherwise ScoreResultActivity opens and the row is left alone. Code 666 opens
     * EnterpriseInformationActivity and sets the monitor flag true instead of false.
     */
    @Override
    public void showMonitor(MonitorBean bean) {
        hideLoadingDialog();

        if (bean.getCode() == 0) {

            if (bean.getData().getIntellectualPropertyRight() != null) {
                presenter.checkStatus(currentCompanyName);
                UserPrefs.setMonitorFlag(getContext(), false);
                Bundle bundle = new Bundle();
                bundle.putString("companyName", currentCompanyName);
                bundle.putString("typeFrom", "claim");

                long time = getMonitorTime(currentCompanyName);


                LogUtils.debug("companySearch", time + "----保存的时间");
                if (time != 0) {
                    boolean flag = DateUtils.isOlderThanOneDay(time);
                    if (flag) {
                        //超过一天
                        DataSupport.deleteAll(MonitorQuen.class, "companyName = ?", currentCompanyName);
                        MonitorQuen model = new MonitorQuen();
                        model.setCompanyName(currentCompanyName);
                        model.setTime(System.currentTimeMillis());
                        model.save();
                        openActivity(MonitorActivity.class, bundle);

                    } else {
                        openActivity(ScoreResultActivity.class, bundle);
                    }

                } else {
                    //第一次
                    MonitorQuen model = new MonitorQuen();
                    model.setCompanyName(currentCompanyName);
                    model.setTime(System.currentTimeMillis());
                    model.save();
                    openActivity(MonitorActivity.class, bundle);


                }

            } else {
                showToast("请求出错");

            }


        } else if (bean.getCode() == 666) {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", currentCompanyName);
            openActivity(EnterpriseInformationActivity.class, bundle);

            presenter.checkStatus(currentCompanyName);
            UserPrefs.setMonitorFlag(getContext(), true);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Only a true result stores currentCompanyName as UserPrefs.companyName and posts two
     * FirstEvent objects on the default bus. After that, showStatus asks for confirmation before
     * the next follow.
     */
    @Override
    public void showBoolean(BooleanResBean bean) {
        if (bean.isData()) {
            UserPrefs.companyName = currentCompanyName;
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));

        }
    }


    /**
     * Reverses searchHistory in place and passes it to a TagAdapter. Tapping a tag fills etSearch,
     * puts the cursor at the end and starts a page-1 search for that text.
     */
    private void setupHistoryTags() {
        Collections.reverse(searchHistory);
        mAdapter = new TagAdapter<SearchHistoryQuen>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchHistoryQuen item) {
                final TextView textView = (TextView) LayoutInflater.from(ClaimCompanySearchActivity.this).inflate(R.layout.search_page_flowlayout_tv, flowLayout, false);
                textView.setText(item.getContent());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty content is skipped, so a blank tag never starts a search.
                        if (!TextUtils.isEmpty(item.getContent())) {
                            etSearch.setText(item.getContent());
                            etSearch.setSelection(item.getContent().length());
                            searchText = item.getContent();
                            pageNumber = 1;
                            searchCompany(item.getContent(), false);
                        }
                    }
                });
                return textView;

            }

        };
        flowLayout.setAdapter(mAdapter);
    }


    /**
     * Deletes every saved keyword row. The in-memory searchHistory list is left as it is.
     */
    private void clearSearchHistory() {
        DataSupport.deleteAll(SearchHistoryQuen.class);
    }


    /**
     * FilterSelection is a singleton, so resetting it keeps this screen's filter choices out of
     * the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
        FilterSelection.getInstance().reset();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it. backHome
     * and backQ close this screen, and every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String message = event.getTag();
        if ("backHome".equals(message) || "backQ".equals(message)) {
            finish();
        }
    }
}
