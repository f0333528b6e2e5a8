/*
 * Runs the company-name search screen. initViews loads city and industry data from assets for the
 * drop-down filter menu and may start a search from the incoming "content" extra. Every search
 * goes through doSearch, which writes the keyword and page into the shared searchParams map,
 * records the keyword in local history and passes the map to the presenter. showSearchCompany then
 * replaces or appends results by isLoadMore. Filter choices arrive in a(), change the same map and
 * search again, so earlier filters stay in force. Claiming goes showStatus, an optional confirm
 * dialog, queryCompanyPage, then showBooleanResult.
 */
package com.bridavo.eye.mvp.search;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.IndustryLocalBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchHistoryQuen;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity2;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class HeightCompanySeachActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter> implements View.OnClickListener, com.baiiu.filter.b.a_2, DepthQueryContract.View2 {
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
    MyListViewN listSearchResult;
    @Bind(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @Bind(R.id.tv_go_height_search_bottom)
    TextView tvGoHeightSearchBottom;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.tv_search_num)
    TextView tvSearchNum;
    /**
     * Holds the history row most recently written by saveSearchHistory. It is replaced on each
     * save.
     */
    SearchHistoryQuen currentSearchHistory;
    /**
     * Replaced by a fresh row on every saveLookHistory call. initViews sets an empty instance
     * first, so the field is never null after the views are set up.
     */
    ContentTableModel currentCompany;
    /**
     * The text of the last search. Pull-to-refresh, load-more and every filter change reuse it. If
     * a filter is picked before any search, doSearch is sent the empty string as companyName.
     */
    String keyword = "";
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.tv_search_content)
    TextView tvSearchContent;
    @Bind(R.id.rl_empty)
    LinearLayout rlEmpty;
    @Bind(R.id.edit_search_height)
    EditText editSearchHeight;
    boolean resetPageOnSearch = true;
    int startPage = 1;
    private String cityCode;
    List<SearchHistoryQuen> searchHistoryList;
    TagAdapter<SearchHistoryQuen> historyAdapter;
    List<ContentTableModel> lookHistoryList;
    SearchResultAdapter searchResultAdapter;
    /**
     * Mirrors the result adapter's item list in the same order. showStatus and the claim dialog
     * index it by result position, so showSearchCompany adds to or clears both lists together.
     */
    List<SearchCompanyBean.Content> companyResults = new ArrayList<>();
    List<CityListBean.Data.City> cityList = new ArrayList<>();
    /**
     * Parsed from city.json in initViews. The menu adapter and the result adapter both receive it,
     * and a() walks it to turn the chosen region names into a code.
     */
    CityLocalBean cityData;
    /**
     * Parsed from industry.json in initViews. a() walks it the same way as cityData to turn a
     * chosen industry name into a code.
     */
    IndustryLocalBean industryData;
    @Bind(R.id.tv_go_height_search)
    TextView tvGoHeightSearch;
    @Bind(R.id.ll_empty1)
    LinearLayout llEmpty1;
    @Bind(R.id.tv_search_content2)
    TextView tvSearchContent2;
    @Bind(R.id.ll_empty2)
    LinearLayout llEmpty2;
    @Bind(R.id.sr_search)
    SmartRefreshLayout srSearch;
    @Bind(R.id.mFilterContentView)
    RelativeLayout mFilterContentView;
    @Bind(R.id.ll_search_some)
    LinearLayout llSearchSome;
    /**
     * Filled by parseCityJson: top-level region name mapped to the names of its children.
     */
    private Map<String, String[]> cityChildrenNames = new HashMap<>();
    /**
     * Request parameters shared by every search. Keys are only overwritten, never removed, so a
     * city, industry or extra filter set once is sent with every later search. "全国" and "全部行业"
     * store a null value under their key rather than deleting it.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Set by loadCityJson, read by parseCityJson, then set back to null so the parsed tree is not
     * kept.
     */
    private JSONObject cityJson;
    private String[] cityNames;
    private String[] cityCodes;
    /**
     * Filled by parseCityJson: top-level region name mapped to the codes of its children, index
     * for index with cityChildrenNames.
     */
    private Map<String, String[]> cityChildrenCodes = new HashMap<>();
    private String industryCode;
    /**
     * Second-level name mapped to the names beneath it. A name that appears under two parents
     * keeps only the entry parsed last.
     */
    private Map<String, String[]> districtNames = new HashMap<>();
    ConfirmDialog claimDialog;
    /**
     * Set just before queryCompanyPage is called, and read in showBooleanResult to store the
     * claimed name in UserPrefs.
     */
    String claimCompanyName;

    /**
     * The page number, sent to the server under the "pageSize" key. A
     * fresh search, a pull-to-refresh and a filter change all set it to 1, and load-more adds one.
     * For example, one fresh search followed by two load-mores sends "3".
     */
    private int pageNumber = 1;

    /**
     * This overload is separate from onCreate(Bundle) below. The framework calls it only for
     * activities configured to persist across reboots.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * The order of steps matters. loadCityJson must run before parseCityJson, which reads cityJson
     * and then clears it. The database must be opened before any DataSupport call. The adapter
     * must be set before an intent keyword triggers doSearch, which calls setKeyword on it.
     */
    @Override
    protected void initViews() {
        etSearch.setHint("请输入完整的公司名称");
        loadCityJson();
        parseCityJson();
        cityData = FileHelper.fromJson(FileHelper.readAssetText(this, "city.json"), CityLocalBean.class);
        LogUtils.debug("CompanySearch", cityData.getCitylist().size() + "======");
        industryData = FileHelper.fromJson(FileHelper.readAssetText(this, "industry.json"), IndustryLocalBean.class);

        // Opens the LitePal database so its tables exist before saveLookHistory and
        // saveSearchHistory query them.
        Connector.getDatabase();
        currentCompany = new ContentTableModel();

        //**********initMenu....................................................
        String[] titleEntries = {"全国", "全部行业", "更多筛选"};
        // The activity is passed in as the listener for menu choices. The three titles become the
        // tab labels, and a() compares the chosen parent name against the first two.
        dropDownMenu.setMenuAdapter(new FilterMenuAdapter(this, titleEntries, this, cityData, industryData));
        //**********initResultList....................................................

        searchResultAdapter = new SearchResultAdapter(this, this, cityData);
        listSearchResult.setAdapter(searchResultAdapter);
        // tvSearchNum is pointed at the header's TextView, so showSearchCompany writes the total
        // count into the list header. The header also shifts every list position by one.
        View headerView = LayoutInflater.from(this).inflate(R.layout.list_item_search_header, null);
        tvSearchNum = (TextView) headerView.findViewById(R.id.tv_search_num);
        listSearchResult.addHeaderView(headerView);
        //获取上个页面传过来的关键词，并进行查询
        String keyWordsFromLastPage = getIntent().getStringExtra("content");
        // A non-empty extra starts a fresh page-1 search right away. A missing or empty extra
        // leaves the screen waiting for input.
        if (keyWordsFromLastPage != null && keyWordsFromLastPage.length() > 0) {
            etSearch.setText(keyWordsFromLastPage);
            keyword = keyWordsFromLastPage;
            doSearch(keyWordsFromLastPage, false);
        }
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
    }

    @Override
    protected void initListeners() {
        //**********监听键盘的搜索按钮..................................................
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a query. Any other action falls through
                // to the return, which reports the event as not handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空哦");
                    } else {

                        // pageNumber is reset before doSearch because doSearch copies its current
                        // value into searchParams.
                        pageNumber = 1;
                        doSearch(keyword, false);
                        if (resetPageOnSearch) {
                            startPage = 1;
                        }
                    }
                }
                return false;
            }
        });
        //点击搜索结果列表的item
        listSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list has a header view, so position 0 is the header. Its item comes back
                // null, which ends the handler. Position 1 is the first result.
                SearchCompanyBean.Content item = (SearchCompanyBean.Content) listSearchResult.getAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                //保存查看的企业
                saveLookHistory(item);
                // Builds a serializable row from the result and opens the detail screen with it
                // under the "Content" extra. The company name is also passed on its own under
                // "companyName".
                Bundle bundle = new Bundle();
                bundle.putString("companyName", item.getCompanyName());
                ContentTableModel model = new ContentTableModel();
                model.setCompanyName(item.getCompanyName());
                model.setCompanyType(item.getCompanyType());
                model.setLegalPersonName(item.getLegalPersonName());
                model.setRegCapital(item.getRegCapital());
                model.setCreateTime(item.getCreateTime());
                model.setCompanayId(item.getId());
                model.setCityCode(item.getCityCode());
                model.setIndustryCode(item.getIndustryCode());
                model.setIndustryFatherCode(item.getIndustryFatherCode());
                bundle.putSerializable("Content", model);
                openActivity(EnterpriseInformationActivity2.class, bundle);
            }
        });
        //点击热门搜索列表的item
        listHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This list has no header, so the position maps straight to the hot-search item.
                // Its text becomes the keyword for a fresh page-1 search.
                HotSearchBean.Data item = (HotSearchBean.Data) listHotSearch.getAdapter().getItem(position);
                keyword = item.getContent();

                pageNumber = 1;
                doSearch(item.getContent(), false);
                etSearch.setText(keyword);
            }
        });
        //点击查看历史的公司进入详情
        listLook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows here come from the viewed-companies table, so the stored row is passed to
                // the detail screen as is.
                ContentTableModel item = (ContentTableModel) listLook.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("companyName", item.getCompanyName());
                bundle.putSerializable("Content", item);
                openActivity(EnterpriseInformationActivity.class, bundle);
            }
        });
        // 下拉刷新
        srSearch.a(new d() {
            @Override
            public void a_(h refreshLayout) {
                // Repeats the last keyword as a fresh search. isLoadMore is false, so
                // showSearchCompany replaces the list instead of appending.
                pageNumber = 1;
                doSearch(keyword, false);
            }
        });

        // 上拉加载
        srSearch.a(new com.scwang.smartrefresh.layout.d.b_2() {
            @Override
            public void a(h refreshLayout) {
                // The page is advanced before the request. After one fresh search and one
                // load-more, the request carries "2", and the results are appended.
                pageNumber++;
                doSearch(keyword, true);
            }
        });
    }

    /**
     * Keeps a table of viewed companies with at most nine rows, newest last. A company already in
     * the table is deleted and saved again, which moves it to the end. With nine rows and a new
     * name, saving makes ten, so the first row returned by findAll is dropped and the other nine
     * are written back. Any exception is only logged.
     */
    private void saveLookHistory(SearchCompanyBean.Content item) {


        //去本地数据库查找当前公司存不存在。

        try {
            lookHistoryList = DataSupport.findAll(ContentTableModel.class);
            // Below nine rows there is room, so no trimming is needed after the save.
            if (lookHistoryList.size() < 9) {
                List<ContentTableModel> repeatKeyWord = DataSupport.where("companyName = ?", item.getCompanyName()).find(ContentTableModel.class);
                if (repeatKeyWord.size() > 0) {
                    //如果关键词存在将先删除当前重复的关键词，在进行保存。

                    DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", item.getCompanyName());
                }
                currentCompany = new ContentTableModel();
                currentCompany.setCompanyName(item.getCompanyName());
                currentCompany.setRegCapital(item.getRegCapital());
                currentCompany.setLegalPersonName(item.getLegalPersonName());
                currentCompany.setCompanyType(item.getCompanyType());
                currentCompany.setCreateTime(item.getCreateTime());
                currentCompany.setCompanayId(item.getId());
                if (currentCompany.save()) {
                    LogUtils.debug("", "保存成功");
                } else {
                    LogUtils.debug("", "保存失败");
                }
            } else {
                List<ContentTableModel> repeatKeyWord = DataSupport.where("companyName = ?", item.getCompanyName()).find(ContentTableModel.class);
                if (repeatKeyWord.size() > 0) {
                    //如果关键词存在将先删除当前重复的关键词，在进行保存。

                    DataSupport.deleteAll(ContentTableModel.class, "companyName = ?", item.getCompanyName());
                }
                currentCompany = new ContentTableModel();
                currentCompany.setCompanyName(item.getCompanyName());
                currentCompany.setRegCapital(item.getRegCapital());
                currentCompany.setLegalPersonName(item.getLegalPersonName());
                currentCompany.setCompanyType(item.getCompanyType());
                currentCompany.setCreateTime(item.getCreateTime());
                currentCompany.setCompanayId(item.getId());
                currentCompany.save();
                lookHistoryList = DataSupport.findAll(ContentTableModel.class);
                // With nine rows and a name already present, the delete brings the count to eight
                // and the save back to nine, so this trim is skipped.
                if (lookHistoryList.size() > 9) {
                    lookHistoryList.remove(0);
                    DataSupport.deleteAll(ContentTableModel.class);
                    DataSupport.saveAll(lookHistoryList);
                }
            }
        } catch (
                Exception e)

        {
            LogUtils.debug("", "保存" + e.getMessage());
        }
    }


    /**
     * Applies the same nine-row rule to searched keywords. Because doSearch calls this on every
     * request, a refresh, a load-more or a filter change also moves the current keyword to the end
     * of the table. An empty keyword is never saved, and any exception is swallowed.
     */
    private void saveSearchHistory() {


        try {
            searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
            if (searchHistoryList.size() < 9) {
                List<SearchHistoryQuen> repeatKeyWord = DataSupport.where("content = ?", keyword).find(SearchHistoryQuen.class);
                if (repeatKeyWord.size() > 0) {
                    //如果关键词存在将先删除当前重复的关键词，在进行保存。

                    DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", keyword);
                }

                if (!keyword.equals("")) {
                    currentSearchHistory = new SearchHistoryQuen();
                    currentSearchHistory.setContent(keyword);
                    currentSearchHistory.save();
                }
            } else {
                // At nine or more rows, this deletes any matching keyword before saving, so a
                // repeat does not count twice toward the limit.
                DataSupport.deleteAll(SearchHistoryQuen.class, "content = ?", keyword);
                if (!keyword.equals("")) {
                    currentSearchHistory = new SearchHistoryQuen();
                    currentSearchHistory.setContent(keyword);
                    currentSearchHistory.save();
                }
                searchHistoryList = DataSupport.findAll(SearchHistoryQuen.class);
                if (searchHistoryList.size() > 9) {
                    searchHistoryList.remove(0);
                    DataSupport.deleteAll(SearchHistoryQuen.class);
                    DataSupport.saveAll(searchHistoryList);
                }
            }
        } catch (
                Exception e)

        {
        }
    }

    /**
     * Every search runs these steps in this order: fill the parameters, show the loading dialog,
     * hide the keyboard, save the keyword and send the request. The caller must set pageNumber
     * first. isLoadMore is passed straight through to the presenter, which hands it back to
     * showSearchCompany.
     */
    private void doSearch(String companyName, boolean isLoadMore) {
        //设置查询条件
        searchResultAdapter.setKeyword(companyName);
        searchParams.put("companyName", companyName);
        searchParams.put("pageSize", pageNumber + "");
        // Sent as "10" on every request, whatever the page.
        searchParams.put("number", "10");
        showLoadingDialog();

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window's own token, so it works whichever view has focus.
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        //保存至搜索记录中
        saveSearchHistory();
        presenter.searchWithParams(searchParams, isLoadMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields and wires the @OnClick handler after the base
        // class has run its onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_clean_et, R.id.tv_cancle, R.id.tv_clean_look, R.id.tv_clean_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_et:
                // Only empties the text box. No search is run and the keyword field keeps its old
                // value.
                etSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_clean_look:
                // Deletes every viewed-company row, the same table that saveLookHistory writes.
                DataSupport.deleteAll(ContentTableModel.class);
                llLook.setVisibility(View.GONE);
                //清除最近
                break;
            case R.id.tv_clean_search:
                //清除搜索
                clearSearchHistory();
                llRecommend.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View v) {


    }

    /**
     * Handles a menu choice and reads the selection from the shared FilterSelection instance
     * rather than from the parameters. Tab 0 sets cityCode and tab 1 sets industryCode, each
     * looked up by parent name, then child name. Tab 2 copies the extra filters. Each tab starts a
     * page-1 search with the current keyword. If no child name matches, no search runs. If several
     * children share the chosen name, one search runs per match.
     */
    @Override
    public void a(int position, String positionTitle, String value) {


        if (position == 0 || position == 1) {
            //在选择地区或者行业的时候更新菜单
            dropDownMenu.a(FilterSelection.getInstance().tabPosition, FilterSelection.getInstance().childName);
        }

        switch (position) {
            case 0:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String secondItem = FilterSelection.getInstance().childName;
                String firstItem = FilterSelection.getInstance().parentName;
                // "全国" is the same string as the first menu title, so choosing it removes the
                // region limit.
                if ("全国".equals(firstItem)) {
                    //全国
                    dropDownMenu.a(0, "全国");
                    searchParams.put("cityCode", null);
                    pageNumber = 1;
                    doSearch(keyword, false);
                } else {
                    // Example: parent "X" and child "Y" find the top-level entry named "X", then
                    // its child "Y". That child's code is put under cityCode, and a search runs.
                    for (int i = 0; i < cityData.getCitylist().size(); i++) {
                        String name = cityData.getCitylist().get(i).getName();
                        if (name.equals(firstItem)) {
                            //查询到一级分类
                            List<CityLocalBean.Citylist.Children> children = cityData.getCitylist().get(i).getChildren();
                            for (int j = 0; j < children.size(); j++) {
                                if (children.get(j).getName().equals(secondItem)) {
                                    String cityCode2 = children.get(j).getCode();
                                    searchParams.put("cityCode", cityCode2);
                                    pageNumber = 1;
                                    doSearch(keyword, false);
                                }
                            }
                        }

                    }
                }
                break;
            case 1:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().parentName + FilterSelection.getInstance().childName);
                String secondItem2 = FilterSelection.getInstance().childName;
                String firstItem2 = FilterSelection.getInstance().parentName;
                // "全部行业" matches the second menu title, so choosing it removes the industry limit.
                if ("全部行业".equals(firstItem2)) {
                    //全部行业
                    dropDownMenu.a(1, "全部行业");
                    searchParams.put("industryCode", null);
                    pageNumber = 1;
                    doSearch(keyword, false);
                } else {
                    for (int i = 0; i < industryData.getIndustry().size(); i++) {
                        String name = industryData.getIndustry().get(i).getName();
                        if (name.equals(firstItem2)) {
                            //查询到一级分类
                            List<IndustryLocalBean.Industry.Children> children = industryData.getIndustry().get(i).getChildren();
                            for (int j = 0; j < children.size(); j++) {
                                if (children.get(j).getName().equals(secondItem2)) {
                                    String cityCode2 = children.get(j).getCode();
                                    searchParams.put("industryCode", cityCode2);
                                    pageNumber = 1;
                                    doSearch(keyword, false);
                                }
                            }
                        }

                    }
                }
                break;
            case 2:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().createYear + FilterSelection.getInstance().capitalScope + FilterSelection.getInstance().regStatusCode);
                // The keys here are sent exactly as written. The request uses these spellings, not
                // the FilterSelection field names.
                searchParams.put("ceateYear", FilterSelection.getInstance().createYear);
                searchParams.put("capitalScope", FilterSelection.getInstance().capitalScope);
                searchParams.put("regStatusCode", FilterSelection.getInstance().regStatusCode);

                // These four values are copied exactly as FilterSelection holds them, null
                // included.
                searchParams.put("phoneHave", FilterSelection.getInstance().phoneHave);
                searchParams.put("emailHave", FilterSelection.getInstance().emailHave);
                searchParams.put("trademarkHave", FilterSelection.getInstance().trademarkHave);
                searchParams.put("patentHave", FilterSelection.getInstance().patentHave);
                pageNumber = 1;
                doSearch(keyword, false);
                break;
        }
        dropDownMenu.d();
    }

    /**
     * Turns cityJson into name and code maps for three levels. A top-level entry without
     * "children" keeps its name and code in the arrays but gets no map entries. A second-level
     * entry without "children" still fills its slot in the name and code arrays but gets no
     * districtNames entry.
     */
    private void parseCityJson() {
        try {
            JSONArray array = cityJson.getJSONArray("citylist");
            cityNames = new String[array.length()];
            cityCodes = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject cityObject = array.getJSONObject(i);
                String cityName = cityObject.getString("name");
                cityNames[i] = cityName;
                String cityCode = cityObject.getString("code");
                cityCodes[i] = cityCode;
                JSONArray array1 = null;
                // getJSONArray throws when the key is missing, and that is how a leaf entry is
                // detected and skipped.
                try {
                    array1 = cityObject.getJSONArray("children");
                } catch (Exception e) {
                    continue;
                }
                String[] districtNs = new String[array1.length()];
                String[] districtCs = new String[array1.length()];
                for (int j = 0; j < array1.length(); j++) {
                    JSONObject districtObject = array1.getJSONObject(j);
                    String name = districtObject.getString("name");
                    districtNs[j] = name;
                    districtCs[j] = districtObject.getString("code");
                    JSONArray array2 = null;
                    try {
                        array2 = districtObject.getJSONArray("children");
                    } catch (Exception e) {
                        continue;
                    }
                    String[] countyNs = new String[array2.length()];
                    for (int k = 0; k < array2.length(); k++) {
                        JSONObject countyObject = array2.getJSONObject(k);
                        String countyName = countyObject.getString("name");
                        countyNs[k] = countyName;
                    }
                    districtNames.put(name, countyNs);

                }
                cityChildrenNames.put(cityName, districtNs);
                cityChildrenCodes.put(cityName, districtCs);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cityJson = null;
    }


    @Override
    public void onRequestFailed() {
        // Closes the loading dialog and shows the network error view.
        hideLoadingDialog();
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void showBoolean(BooleanResBean bean) {

    }

    /**
     * A code of 0 means success. On success, the recommended and recently viewed sections are
     * hidden. A load-more appends the new page to both result lists. An empty page appends
     * nothing. A fresh search replaces both lists, or clears them and shows the "not found"
     * message built from the text box. Any other code shows a toast and leaves the list unchanged.
     */
    @Override
    public void showSearchCompany(SearchCompanyBean bean, boolean isLoadMore) {

        hideLoadingDialog();
        if (bean.getCode() == 0) {
            llRecommend.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);
            if (isLoadMore) {
                srSearch.p();
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {

                    // Results are appended to companyResults and to the adapter together, so a
                    // result position still indexes the same company in showStatus.
                    companyResults.addAll(bean.getData().getContent());
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();
                } else {
                    srSearch.q();
                }

            } else {
                srSearch.o();
                srSearch.r();
                if (bean.getData() != null && bean.getData().getContent().size() > 0) {
                    companyResults.clear();
                    companyResults.addAll(bean.getData().getContent());
                    // Shows the server's total match count, not the number of rows loaded so far.
                    tvSearchNum.setText(bean.getData().getTotalElements() + "");
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    llNoSearch.setVisibility(View.GONE);
                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.getItems().addAll(bean.getData().getContent());
                    searchResultAdapter.notifyDataSetChanged();
                } else {
                    companyResults.clear();
                    searchResultAdapter.getItems().clear();
                    searchResultAdapter.notifyDataSetChanged();
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    llEmpty2.setVisibility(View.VISIBLE);
                    tvSearchContent2.setText("抱歉没有找到" + etSearch.getText().toString() + "的相关结果！");
                }
            }
        } else {
            showToast("搜索失败");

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
        // Replaces the held list with the one from the response.
        cityList = bean.getData().getData();
    }

    @Override
    public void showHotSearch(HotSearchBean bean) {
        // On code 0, a new adapter is built for each response and fills the hot-search list, and
        // that section is shown. Otherwise the server's message is shown as a toast.
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            SearchHotAdapter hotSearchAdapter = new SearchHotAdapter(this);
            listHotSearch.setAdapter(hotSearchAdapter);
            hotSearchAdapter.getItems().clear();
            hotSearchAdapter.getItems().addAll(bean.getData());
            hotSearchAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showEmptyState(boolean isLoading) {

    }

    /**
     * If UserPrefs already holds a claimed company, the user must confirm the replacement first.
     * Otherwise the check is sent at once. position indexes companyResults, so it counts results
     * only, with no header. The industry argument joins father code and code with a dash: "A" and
     * "01" become "A-01".
     */
    @Override
    public void showStatus(int position) {
        if (UserPrefs.companyName != null) {
            showClaimDialog("你已经认领了“" + UserPrefs.companyName + "“公司，你确认替换为当前公司吗", position);
        } else {
            claimCompanyName = companyResults.get(position).getCompanyName();
            presenter.queryCompanyPage(companyResults.get(position).getCompanyName(), companyResults.get(position).getCityCode(), companyResults.get(position).getIndustryFatherCode() + "-" + companyResults.get(position).getIndustryCode(), position);
        }
    }

    /**
     * Sizes the dialog to 85 percent of the screen width, for example 918 px on a 1080 px display.
     * Confirming sends the same request as the direct branch of showStatus.
     */
    private void showClaimDialog(String content, final int position) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Point p = new Point();
        getWindowManager().getDefaultDisplay().getSize(p);
        wl.width = (int) (p.x * 0.85);    //设置宽度

        window.setAttributes(wl);
        dialog.setTitleText(content);
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {

                claimCompanyName = companyResults.get(position).getCompanyName();
                presenter.queryCompanyPage(companyResults.get(position).getCompanyName(), companyResults.get(position).getCityCode(), companyResults.get(position).getIndustryFatherCode() + "-" + companyResults.get(position).getIndustryCode(), position);
            }
        });
        dialog.show();
    }

    /**
     * A claim succeeds only when the code is 0 and the data is true. Example: result position 4
     * with the first visible row at 2 gives child index 3. After a success, the claim is stored in
     * UserPrefs and the monitor screen opens, whether or not the row was on screen.
     */
    @Override
    public void showBooleanResult(BooleanResBean bean, int position) {
        if (bean.getCode() == 0 && bean.isData()) {
            // The +1 skips the header row, and the first visible position is subtracted because
            // getChildAt counts only visible rows. A row that is off screen is not touched.
            View view = listSearchResult.getChildAt(position + 1 - listSearchResult.getFirstVisiblePosition());
            LogUtils.debug("position", position + "第几");
            UserPrefs.saveCompany(this, claimCompanyName, "1");
            if (view != null) {
                ((ImageView) view.findViewById(R.id.iv_ren)).setImageResource(R.drawable.icon_have_claim);
            }
            // 跳转至监控页
            openActivity(MonitorActivity.class);
        } else {
            showToast("认领失败");
        }
    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    private void initHistoryFlowLayout() {

        // Reverses the list in place so the most recently saved keyword shows first.
        // searchHistoryList must already be loaded, which saveSearchHistory does.
        Collections.reverse(searchHistoryList);
        historyAdapter = new TagAdapter<SearchHistoryQuen>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, final SearchHistoryQuen history) {
                TextView tv = (TextView) LayoutInflater.from(HeightCompanySeachActivity.this).inflate(R.layout.search_page_flowlayout_tv,
                        flowlayout, false);
                tv.setText(history.getContent());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tag with empty or null text does nothing. Any other tag fills the text
                        // box, moves the cursor to the end and starts a page-1 search.
                        if (!"".equals(history.getContent()) && null != history.getContent()) {
                            etSearch.setText(history.getContent());
                            etSearch.setSelection(history.getContent().length());
                            keyword = history.getContent();

                            pageNumber = 1;
                            doSearch(history.getContent(), false);
                        }
                    }
                });
                return tv;
            }
        };
        flowlayout.setAdapter(historyAdapter);
    }

    private void clearSearchHistory() {

        // Deletes every row of the search-history table. The in-memory searchHistoryList is left
        // as it is.
        DataSupport.deleteAll(SearchHistoryQuen.class);
    }

    //加载城市json
    private void loadCityJson() {
        // Reads the asset into a string and parses it into cityJson for parseCityJson. If reading
        // or parsing fails, the trace is printed and cityJson stays null.
        try {
            StringBuffer stringBuffer = new StringBuffer();
            InputStream inputStream = getAssets().open("city.json");
            int tempBytes = -1;
            byte[] buffer = new byte[inputStream.available()];
            while ((tempBytes = inputStream.read(buffer)) != -1) {
                stringBuffer.append(new String(buffer, 0, tempBytes, "UTF-8"));
            }
            inputStream.close();
            cityJson = new JSONObject(stringBuffer.toString());
        } catch (Exception e) {
            // 异常处理
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterSelection is a shared instance, so it is cleared to stop filters carrying over to the
        // next search screen.
        FilterSelection.getInstance().reset();
    }
}
