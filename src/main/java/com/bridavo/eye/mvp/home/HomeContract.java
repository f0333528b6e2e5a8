/*
 * Declares the home screen's MVP contract. HomeView lists callbacks for results such as the home
 * index, the intelligence list, company, tools, user info and monitor data, plus hideLoading.
 * HomePresenter is parameterized with HomeView and lists requests for paging, detail, search,
 * submitting, deleting, updating, saving, refreshing and loading more. Neither nested interface
 * has an access modifier, so only code in com.bridavo.eye.mvp.home can use them.
 */
package com.bridavo.eye.mvp.home;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HomeIndexBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.UserInfo;

import java.util.Map;

public class HomeContract {

    interface HomeView extends MvpView {


        void showBaseResult(BaseBean baseBean);

        /**
         * 刷新UI
         *
         * @param homeIndex
         */
        void showHomeIndex(HomeIndexBean homeIndex);

        void showSecondaryResult(BaseBean homeIndex);

        /**
         * 隐藏Loading
         */
        void hideLoading();

        /**
         * 展示intelligence
         *
         * @param intelligence
         */
        void showIntelligence(IntelligenceBean intelligence, boolean isLoadingMore);

        /**
         * 展示公司信息
         *
         * @param company
         */
        void showCompany(CompanyBean company);

        void showMyEnterprise(MyEnterPrice myEnterprise);

        /**
         * 展示tool
         *
         * @param tool
         */
        void showTools(ToolsBean tool);


        /**
         * 用户信息
         */
        void showUserInfo(UserInfo user);

        void showMonitor(MonitorBean monitor);
    }

    interface HomePresenter extends MvpPresenter<HomeView> {
        /**
         * 加载首页数据
         */
        void loadPage(int page, int type);

        void loadDetail(String url);

        void loadSearch(String key, String type);

        void submitParams(Map<String, String> params, boolean isEdit);

        /**
         * 刷新页面
         */
        void refresh();

        void deleteItem(String enterpriseId);

        void updateItem(String enterpriseId, String name);

        /**
         * companyIds and companyNames are single Strings rather than lists, so the caller and the
         * implementation must agree on how several entries are packed into each one.
         */
        void saveItem(String companyIds, String companyNames);

        /**
         * 加载更多
         */
        void loadMore();
    }

}
