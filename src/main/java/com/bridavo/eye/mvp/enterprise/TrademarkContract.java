/*
 * Declares the contract between the enterprise trademark screens and their presenter.
 * TrademarkView lists the callbacks a screen implements to receive results, failures, loading and
 * empty states. TrademarkPresenterApi lists the load and submit requests a presenter accepts, and
 * its MvpPresenter<TrademarkView> parent ties that presenter type to this view type.
 */
package com.bridavo.eye.mvp.enterprise;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;

import java.util.Map;

public class TrademarkContract {
    /**
     * Public so that activities such as TrademarkInforActivity can implement it.
     */
    public interface TrademarkView extends MvpView {
        void onRequestFailed();

        void hideLoading();

        void showDetail(DetailBean bean);

        void showMonitor(MonitorBean bean);

        void showCompany(CompanyBean companyBean);

        void showTotals(int ipNum, int trademarkNum);

        void showSearchCompany(SearchCompanyBean companyBean);

        void showBooleanResult(BooleanResBean booleanResBean);

        void showEmpty();

        void showCollectResult(BooleanResBean booleanResBean);

        void showAgent(CompanyBean booleanResBean);

        void showDeleteResult(BooleanResBean booleanResBean);

        void showTrademarkInfo(TrademarkInfoBean trademarkInfoBean);
    }

    /**
     * Package-private, so only types in this package can name this presenter interface.
     */
    interface TrademarkPresenterApi extends MvpPresenter<TrademarkView> {

        void loadCompany(String reg);

        void loadWithParams(Map<String, String> map);

        void loadMonitor(String type);

        void loadTrademarkInfo(String reg, String category);

        void loadTrademarkDetail(String reg, String category, String version);

        void loadSearch(String reg);


        /**
         * submitCollect and submitDelete take the same id, ids and gg strings.
         */
        void submitCollect(String id, String ids, String gg);

        void loadAgent(String id);

        void submitDelete(String id, String ids, String gg);
    }
}
