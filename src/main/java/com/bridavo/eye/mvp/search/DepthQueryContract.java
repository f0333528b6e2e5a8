/*
 * Declares both sides of the depth-query screen. View2 receives each kind of search result, plus
 * onRequestFailed for any failed request, and Presenter issues the matching requests.
 * DepthQueryActivity implements View2, and a presenter tied to View2 through MvpPresenter calls
 * these methods back with its results.
 */
package com.bridavo.eye.mvp.search;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchTrademarkBean;

import java.util.Map;

public class DepthQueryContract {
    /**
     * View2 is public while Presenter is package-private, so classes outside this package can name
     * only the view side.
     */
    public interface View2 extends MvpView {
        void showTrademarks(SearchTrademarkBean results, boolean camera);

        void showCityList(CityListBean results);

        void showSearchCompany(SearchCompanyBean results, boolean initRequest);

        void showHeightSearch(HeightSearchBean results, boolean initRequest);


        void showHotSearch(HotSearchBean results);

        void showStatus(int type);

        void showBoolean(BooleanResBean booleanResBean);

        void showBooleanResult(BooleanResBean booleanResBean, int type);

        void showEmptyState(boolean retry);
        void showCompany(CompanyBean results);
        void showMonitor(MonitorBean status);

        void onRequestFailed();

    }
    interface Presenter extends MvpPresenter<View2> {

        void saveSearchHistory(String query);

        /**
         * Takes Map<String, Object>, whereas searchWithParams takes Map<String, String>, so
         * callers must build the matching map type for each.
         */
        void queryWithParams(Map<String, Object> params, boolean hasMore);

        void queryCompanyByName(String name);

        /**
         * DepthQueryActivity passes the found company name with page "0", and the reply comes back
         * through showCompany.
         */
        void queryCompanyByFields(String name,String page);

        void queryCompanyDetail(String url);

        void queryCompanyPage(String name, String regData,String legalPersonName,int certifyStatus);

        /**
         * DepthQueryActivity always starts its searches through this method, and the reply comes
         * back through showHeightSearch.
         */
        void searchKeyword(String query, boolean fromInput);

        void searchWithParams(Map<String, String> params, boolean hasMore);

        void loadHotSearch();
    }
}
