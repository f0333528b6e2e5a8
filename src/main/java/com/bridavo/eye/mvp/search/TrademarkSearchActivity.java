/*
 * Drives the trademark search screen: it loads local search and viewed-trademark histories into a
 * tag flow layout and a list, sends keyword and filter searches to the presenter, and renders the
 * paged results or an empty-result panel. One shared parameter map and a page counter are the
 * state that every entry point writes before calling searchTrademark, which saves the keyword to
 * local history and hands the map to the presenter. The IME search key, a hot-search row, a
 * history tag, a pull-to-refresh and each drop-down filter all restart at page 1, while load-more
 * bumps the page. Presenter callbacks then either replace or append the result list, or roll the
 * page back after a failure.
 */
package com.bridavo.eye.mvp.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bridavo.eye.adapter.FilterSelection;
import com.bridavo.eye.adapter.SearchHotAdapter;
import com.bridavo.eye.adapter.SearchLookTrademarkHistoryAdapter;
import com.bridavo.eye.adapter.SearchTrademarkResultAdapter;
import com.bridavo.eye.adapter.TrademarkFilterAdapter;
import com.bridavo.eye.adapter.flowlayout.FlowLayout;
import com.bridavo.eye.adapter.flowlayout.TagAdapter;
import com.bridavo.eye.adapter.flowlayout.TagFlowLayout;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.IndustryLocalBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.model.Tadmark;
import com.bridavo.eye.model.TrademarkBeanList;
import com.bridavo.eye.model.TrademarkSearchHistoryQuen;
import com.bridavo.eye.mvp.enterprise.MarkDetailActivity;
import com.bridavo.eye.utils.AppInitializer;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class TrademarkSearchActivity extends MVPBaseActivity<DepthQueryContract.View2, SearchPresenter>
        implements View.OnClickListener, com.baiiu.filter.b.a_2, DepthQueryContract.View2 {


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
    @Bind(R.id.sr_search)
    SmartRefreshLayout srSearch;
    @Bind(R.id.mFilterContentView)
    RelativeLayout mFilterContentView;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.tv_go_height_search_bottom)
    TextView tvGoHeightSearchBottom;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.ll_search_some)
    LinearLayout llSearchSome;


    /**
     * Holds the list from the last non-paged response that had results; appended pages go only
     * into the adapter, not into this list.
     */
    List<com.bridavo.eye.model.SearchTrademarkBean.Data.Trademark> searchResults;
    /**
     * The keyword reused by refresh, load-more and filter changes; a filter change made before any
     * search runs with this empty default.
     */
    String keyword="";
    /**
     * Accumulates keyword, page, size, ip and filter keys across calls; filter keys stay in the
     * map until their tab is changed again, and "all" choices store a null value under the key
     * instead of removing it.
     */
    private Map<String, Object> searchParams = new HashMap<>();
    SearchTrademarkResultAdapter resultAdapter;
    List<TrademarkSearchHistoryQuen> searchHistory;
    List<Tadmark> lookTrademarks;
    TagAdapter<TrademarkSearchHistoryQuen> historyAdapter;
    Tadmark currentTrademark;
    TrademarkSearchHistoryQuen currentHistory;
    /**
     * Never reassigned in this class, so every accepted IME search also hides both history panels.
     */
    boolean clearHistoryOnSearch=true;
    TrademarkBeanList trademarkTypes;
    IndustryLocalBean industryData;
    int pageIndex=1;
    List<CityListBean.Data.City> cityList = new ArrayList<>();
    /**
     * One-based result page sent as "page": reset to 1 for each new search or refresh, incremented
     * before a load-more request, and decremented when a request fails.
     */
    private int pageNum=1;
    /**
     * Option lists handed to the filter menu adapter; their strings are matched literally in the
     * filter callback, so changing a label here requires changing the matching comparison there.
     */
    List<String> yearOptions = new ArrayList<>();
    List<String> statusOptions = new ArrayList<>();
    List<String> sortOptions = new ArrayList<>();//排序方式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        tvCancle.setText("返回");
        etSearch.setHint("请输入商标名关键词");
        // The year list starts with "全部", followed by the current year counting down to 1980
        // inclusive; for a current year Y it holds Y - 1980 + 1 years, so 1980 itself is always
        // the last entry.
        int currentYear = Integer.parseInt(DateUtils.formatMillis(new Date().getTime(), "yyyy"));
        yearOptions.add("全部");
        int years = currentYear - 1980;
        for (int i = 0; i < years + 1; i++) {
            yearOptions.add((currentYear - i) + "");
        }
        // Both asset JSON files are parsed synchronously on this call; the parsed category list
        // later feeds the menu, the result adapter, and the name-to-code lookup in the filter
        // callback.
        trademarkTypes = FileHelper.fromJson(FileHelper.readAssetText(this, "gjfl.json"), TrademarkBeanList.class);
        industryData = FileHelper.fromJson(FileHelper.readAssetText(this, "industry.json"), IndustryLocalBean.class);

        statusOptions.add("全部");
        statusOptions.add("已通过");
        statusOptions.add("商标失效");
        statusOptions.add("待审核");

        sortOptions.add("默认排序");
        sortOptions.add("按申请日期降序");//接口传值为：desc——降，asc——升
        sortOptions.add("按申请日期升序");

        // LitePal's Connector.getDatabase opens the database and creates its tables, which the
        // findAll calls below depend on.
        Connector.getDatabase();
        currentTrademark=new Tadmark();

        // Four tabs whose indices 0 to 3 are the positions the filter callback switches on; the
        // last tab is the sort tab.
        String[] titles={"申请时间","类别","状态","⇅"};

        dropDownMenu.setMenuAdapter(new TrademarkFilterAdapter(this, titles, this, yearOptions, trademarkTypes, statusOptions, sortOptions));
        resultAdapter=new SearchTrademarkResultAdapter(this, this,trademarkTypes);
        listSearchResult.setAdapter(resultAdapter);
        // The result count lives in a list header, so tvSearchNum is repointed from the bound view
        // to the header's text view, and the header takes list position 0.
        View header = LayoutInflater.from(this).inflate(R.layout.list_item_search_header, null);
        tvSearchNum = ((TextView) header.findViewById(R.id.tv_search_num));
        listSearchResult.addHeaderView(header);
        // Both histories are read once here; each panel is only made visible and filled when its
        // table has rows.
        searchHistory= DataSupport.findAll(TrademarkSearchHistoryQuen.class);
        lookTrademarks= DataSupport.findAll(Tadmark.class);
        if (searchHistory.size()>0)
        {
            llRecommend.setVisibility(View.VISIBLE);
            showSearchHistory();
        }
        if (lookTrademarks.size()>0)
        {
            llLook.setVisibility(View.VISIBLE);
            showLookHistory();
        }
        if (searchHistory.size()==0&&lookTrademarks.size()==0)
        {

        }

        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
    }

    /**
     * Builds a fresh adapter on each call and fills it from lookTrademarks as loaded at that time.
     */
    private void showLookHistory() {
        SearchLookTrademarkHistoryAdapter historyAdapter=new SearchLookTrademarkHistoryAdapter(this);
        listLook.setAdapter(historyAdapter);
        historyAdapter.getItems().clear();
        historyAdapter.getItems().addAll(lookTrademarks);
        historyAdapter.notifyDataSetChanged();
    }



    /**
     * Every search path here sets pageNum before calling searchTrademark, because that method
     * reads the field rather than taking the page as a parameter.
     */
    @Override
    protected void initListeners() {
        /**
         * Fire keyword search.
         */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query; returning false leaves the editor's
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword=v.getText().toString();
                    if (TextUtils.isEmpty(keyword))
                    {
                        showToast("搜索内容不能为空哦");
                    }else {
                        // An empty keyword only shows a toast, so nothing is sent and no history
                        // is saved.
                        pageNum=1;
                        searchTrademark(keyword, false);

                        if (clearHistoryOnSearch)
                        {
                            pageIndex=1;
                            llRecommend.setVisibility(View.GONE);
                            llLook.setVisibility(View.GONE);

                        }
                    }
                }
                return false;
            }
        });
        listSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the count header, so it is skipped; with a header added, the
                // list's getAdapter returns a header-aware wrapper whose getItem(position) maps to
                // the right result.
                if (position>0) {
                    com.bridavo.eye.model.SearchTrademarkBean.Data.Trademark item = (com.bridavo.eye.model.SearchTrademarkBean.Data.Trademark) listSearchResult.getAdapter().getItem(position);
                    // The name is recorded in the viewed-trademark history before the detail
                    // screen opens, with the registration number and category passed in the
                    // bundle.
                    saveLookTrademark(item);
                    Bundle bundle = new Bundle();
                    bundle.putString("registerType","");
                    bundle.putString("reg",item.getRegister());
                    bundle.putString("category",(((com.bridavo.eye.model.SearchTrademarkBean.Data.Trademark)listSearchResult.getAdapter().getItem(position)).getCategory()));
                    openActivity(MarkDetailActivity.class, bundle);
                }
            }
        });

        listHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a hot term runs a page-1 search, copies the term into the input, and
                // hides the hot-search panel.
                HotSearchBean.Data item = (HotSearchBean.Data) listHotSearch.getAdapter().getItem(position);

                keyword=item.getContent();
                pageNum=1;
                searchTrademark(item.getContent(),false);
                etSearch.setText(keyword);
                llNoSearch.setVisibility(View.GONE);
            }
        });
        listLook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Pull-to-refresh re-runs the current keyword from page 1 in replace mode.
        srSearch.a(new d() {
            @Override
            public void a_(h refreshLayout) {
                pageNum=1;
                searchTrademark(keyword,false);
            }
        });
        // Load-more advances pageNum first and asks for append mode; onRequestFailed undoes the
        // advance when the request fails.
        srSearch.a(new com.scwang.smartrefresh.layout.d.b_2() {
            @Override
            public void a(h refreshLayout) {
                pageNum++;
                searchTrademark(keyword,true);

            }
        });
    }

    /**
     * Keeps one row per trademark name by deleting any row with the same name before saving a new
     * one, which moves a re-viewed name to the end of the table.
     */
    private void saveLookTrademark(com.bridavo.eye.model.SearchTrademarkBean.Data.Trademark item) {

        try {
            if (lookTrademarks.size()<9) {
                if (DataSupport.where("name = ?", item.getName()).find(Tadmark.class).size() > 0) {
                    DataSupport.deleteAll(Tadmark.class, "name = ?", item.getName());
                }
                currentTrademark = new Tadmark();
                currentTrademark.setName(item.getName());
                if (currentTrademark.save()) {
                    LogUtils.debug("", "保存成功");
                } else {
                    LogUtils.debug("", "保存失败");
                }
            }else{
                // With 9 or more entries in memory, the table is reloaded after the save; if it
                // then holds more than 9 rows, the first row is dropped and the table is
                // rewritten. For example, 10 rows become the last 9.
                if (DataSupport.where("name = ?", item.getName()).find(Tadmark.class).size() > 0) {
                    DataSupport.deleteAll(Tadmark.class, "name = ?", item.getName());
                }
                currentTrademark = new Tadmark();
                currentTrademark.setName(item.getName());
                currentTrademark.save();

                lookTrademarks = DataSupport.findAll(Tadmark.class);
                if (lookTrademarks.size()>9) {
                    lookTrademarks.remove(0);
                    DataSupport.deleteAll(Tadmark.class);
                    DataSupport.saveAll(lookTrademarks);
                }
            }

        } catch (Exception e) {
            LogUtils.debug("", "保存"+e.getMessage());
        }
    }

    /**
     * Deleting rows with the same content first keeps the keyword unique and moves it to the
     * newest position; an empty keyword only performs that delete.
     */
    private void saveSearchKeyword() {
        try {
            DataSupport.deleteAll(TrademarkSearchHistoryQuen.class, "content = ?", keyword);
            if (!keyword.equals(""))
            {
                currentHistory=new TrademarkSearchHistoryQuen();
                currentHistory.setContent(keyword);
                currentHistory.save();
            }
            searchHistory= DataSupport.findAll(TrademarkSearchHistoryQuen.class);
            // Above 10 rows, every row whose content equals the first loaded row's content is
            // deleted; for example, 11 distinct rows become 10.
            if (searchHistory.size()>10)
            {
                DataSupport.deleteAll(TrademarkSearchHistoryQuen.class, "content = ?", searchHistory.get(0).getContent());
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 搜索商标
     * @param keyword   搜索关键词
     * @param loadMore  是否是加载更多，false：搜索或下拉刷新，true:加载更多
     */
    private void searchTrademark(String keyword,boolean loadMore) {
        // Only keyword, page and size are replaced here; filter keys set earlier by the filter
        // callback remain in the map and go out with this request.
        this.searchParams.put("keyword", keyword);
        this.searchParams.put("page", pageNum);
        this.searchParams.put("size", 10);
        showLoadingDialog();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard from the window's decor view, so it closes whichever field had
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        // The keyword is saved on every call, including refresh and load-more, which moves it back
        // to the newest history position each time.
        saveSearchKeyword();
        String ip = AppInitializer.getIpAddress(TrademarkSearchActivity.this);
        searchParams.put("ip",ip);
        // The loadMore flag is passed through so the presenter's reply comes back to
        // showTrademarks in the matching append or replace mode.
        presenter.queryWithParams(searchParams,loadMore);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Keeps the soft keyboard hidden when the screen first opens, even though the search field
        // is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick({R.id.tv_cancle, R.id.iv_clean_et, R.id.tv_clean_search, R.id.tv_clean_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.iv_clean_et:
                etSearch.setText("");
                break;
            case R.id.tv_clean_search:
                // Only the stored table is cleared here; the tag panel is hidden, not refilled.
                clearSearchHistory();
                llRecommend.setVisibility(View.GONE);
                break;
            case R.id.tv_clean_look:
                DataSupport.deleteAll(Tadmark.class);
                llLook.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {

    }


    /**
     * Filter-menu callback: position is the tab index from the titles array, and the chosen label
     * is read from the shared FilterSelection instance rather than the selection arguments. Each
     * case stores one parameter and restarts the search at page 1.
     */
    @Override
    public void a(int position, String selection, String subSelection) {

        // Every tab except the sort tab passes FilterSelection's tab position and text back to the
        // menu.
        if (position != 3) {
            dropDownMenu.a(FilterSelection.getInstance().tabPosition, FilterSelection.getInstance().selectedText);
        }
        switch (position) {
            case 0:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().selectedText);
                // "全部" stores a null year, so the year key remains in the map with no value.
                if (FilterSelection.getInstance().selectedText.equals("全部"))
                {
                    this.searchParams.put("year", null);
                }else {
                    this.searchParams.put("year", FilterSelection.getInstance().selectedText);
                }
                pageNum=1;
                searchTrademark(keyword,false);
                break;
            case 1:
                LogUtils.debug("SearchActivity", FilterSelection.getInstance().selectedText);
                String code=null;
                if (!FilterSelection.getInstance().selectedText.equals("全部")) {
                    // Maps the selected category name to its code by a linear scan; the last
                    // matching entry wins, and code stays null for "全部" or an unknown name.
                    for (int i=0;i<trademarkTypes.getList().size();i++)
                    {
                        if (FilterSelection.getInstance().selectedText.equals(trademarkTypes.getList().get(i).getName()))
                        {
                            code=trademarkTypes.getList().get(i).getCode();
                        }
                    }
                }
                this.searchParams.put("categories", code);
                pageNum=1;
                searchTrademark(keyword,false);
                break;
            case 2:
                // Maps the status labels to "1", "2" and "3"; any other label, including "全部",
                // stores null.
                if (FilterSelection.getInstance().selectedText.equals("已通过"))
                {
                    this.searchParams.put("status", "1");
                }else if (FilterSelection.getInstance().selectedText.equals("商标失效"))
                {
                    this.searchParams.put("status", "2");
                }else if (FilterSelection.getInstance().selectedText.equals("待审核"))
                {
                    this.searchParams.put("status", "3");
                }else{
                    this.searchParams.put("status", null);
                }
                pageNum=1;
                searchTrademark(keyword,false);
                break;
            case 3:
                // The sort labels map to "desc" or "asc", and the default label stores null.
                if ("默认排序".equals(FilterSelection.getInstance().selectedText))
                {
                    this.searchParams.put("sortType", null);
                }else if ("按申请日期降序".equals(FilterSelection.getInstance().selectedText))
                {
                    this.searchParams.put("sortType", "desc");
                }else if ("按申请日期升序".equals(FilterSelection.getInstance().selectedText))
                {
                    this.searchParams.put("sortType", "asc");
                }else{
                    this.searchParams.put("status", null);
                }
                pageNum=1;
                searchTrademark(keyword,false);
                break;
            default:
                break;
        }
        // This menu call runs after every position, including ones the switch ignores.
        dropDownMenu.d();
    }


    /**
     * Rolls back a failed load-more so the next attempt requests the same page; for example, a
     * failed request for page 3 leaves pageNum at 2. Page 1 is never decremented.
     */
    @Override
    public void onRequestFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        srSearch.p();
        hideLoadingDialog();
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showSearchCompany(SearchCompanyBean data, boolean loadMore) {

    }

    @Override
    public void showHeightSearch(HeightSearchBean data, boolean loadMore) {

    }

    /**
     * Code 0 means success; any other code shows the server message, and code 10001 also logs the
     * user out.
     */
    @Override
    public void showTrademarks(SearchTrademarkBean data,boolean loadMore) {
        hideLoadingDialog();
        if (data.getCode() == 0) {
            // Append mode adds the new rows to the adapter's existing items; an empty or null page
            // adds nothing.
            if (loadMore) {
                srSearch.p();
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    resultAdapter.getItems().addAll(data.getData().getList());
                    resultAdapter.notifyDataSetChanged();
                } else {
                    srSearch.q();
                }
            }else {
                srSearch.o();
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    // Load-more state is only reset when the response has results.
                    srSearch.r();
                    // Replace mode swaps the adapter contents and sets the header count from the
                    // response total, not from the page size.
                    searchResults=data.getData().getList();
                    tvSearchNum.setText("" + data.getData().getTotal());
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                    resultAdapter.getItems().clear();
                    resultAdapter.getItems().addAll(data.getData().getList());
                    resultAdapter.notifyDataSetChanged();
                } else {
                    // With no results, the adapter is not cleared, so rows from the previous
                    // search stay in the list behind the empty panel.
                    llSearchSome.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    tvGsss.setVisibility(View.GONE);
                    tvSb.setVisibility(View.VISIBLE);

                    // The empty message quotes the current text of the input field, which may
                    // differ from the keyword that was actually searched.
                    tvSearchContent3.setText("抱歉没有找到"+etSearch.getText().toString()+"商标的相关结果！");
                    llEmpty3.setVisibility(View.VISIBLE);
                }
            }
        }else {
            srSearch.o();
            showToast(data.getMsg());
            if (data.getCode()==10001){
                UserPrefs.logout(TrademarkSearchActivity.this);
            }
        }
    }

    @Override
    public void showCityList(CityListBean data) {
        // Stores the city list in a field; this class does not read it anywhere else.
        cityList = data.getData().getData();
    }

    /**
     * Each call builds a new adapter with the response rows and shows the hot-search panel.
     */
    @Override
    public void showHotSearch(HotSearchBean data) {
        hideLoadingDialog();
        llNoSearch.setVisibility(View.VISIBLE);
        SearchHotAdapter hotAdapter = new SearchHotAdapter(this);
        listHotSearch.setAdapter(hotAdapter);
        hotAdapter.getItems().clear();
        hotAdapter.getItems().addAll(data.getData());
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showBooleanResult(BooleanResBean data, int status) {

    }

    @Override
    public void showEmptyState(boolean empty) {

    }

    @Override
    public void showCompany(CompanyBean data) {

    }

    @Override
    public void showMonitor(MonitorBean data) {

    }

    @Override
    public void showBoolean(BooleanResBean data) {

    }

    /**
     * 展示搜索历史
     */
    private void showSearchHistory() {
        // Reverses searchHistory in place, so the tags appear in the opposite order to the order
        // findAll returned.
        Collections.reverse(searchHistory);
        historyAdapter = new TagAdapter<TrademarkSearchHistoryQuen>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, final TrademarkSearchHistoryQuen companyDBBean) {
                    TextView textView=(TextView) LayoutInflater.from(TrademarkSearchActivity.this).inflate(R.layout.search_page_flowlayout_tv, flowlayout, false);
                textView.setText(companyDBBean.getContent());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag with empty content does nothing when tapped; otherwise it fills
                        // the input with the cursor at the end, hides both history panels and runs
                        // a page-1 search.
                        if (!TextUtils.isEmpty(companyDBBean.getContent())) {
                            etSearch.setText(companyDBBean.getContent());
                            etSearch.setSelection(companyDBBean.getContent().length());
                            llRecommend.setVisibility(View.GONE);
                            llLook.setVisibility(View.GONE);
                            keyword=companyDBBean.getContent();
                            pageNum = 1;
                            searchTrademark(companyDBBean.getContent(), false);
                        }
                    }
                });

                return textView;
            }
        };
        flowlayout.setAdapter(historyAdapter);
    }

    /**
     * 清空搜索记录
     */
    private void clearSearchHistory()
    {
        DataSupport.deleteAll(TrademarkSearchHistoryQuen.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterSelection is a shared instance that the filter callback reads, so it is reset when
        // this screen is destroyed.
        FilterSelection.getInstance().reset();
    }
}
