package com.bridavo.eye.mvp.home;

import a.a.a.b.a_2;
import a.a.ae;
import a.a.b.f;
import a.a.c.c;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HomeIndexBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;

import java.util.Map;

/**
 * Presenter for the home screen. Every request posts its single result to the attached view. A
 * failure only hides the loading indicator, so the view gets no error callback.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadDetail(String itemURL) {
        // The same shape repeats in every method below: request, then subscribe, then forward
        // onNext to one view method. The view is checked for null because it may detach before the
        // response arrives.
        api.fetchAds(itemURL)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<ToolsBean>() {
                    // The subscription handle is not kept, so a request still in flight cannot be
                    // cancelled when the view goes away.
                    @Override
                    public void onSubscribe(@f c d) {

                    }


                    @Override
                    public void onNext(@f ToolsBean toolsBean) {
                        // This logs the whole bean through toString(), which runs before the view
                        // null check.
                        LogUtils.debug("OnNEXT", toolsBean.toString());
                        if (view != null) {
                            view.showTools(toolsBean);
                        }

                    }

                    @Override
                    public void onError(@f Throwable e) {
                        // Only the message is logged. For exceptions built without one, this
                        // prints "null".
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMore() {
        // This reads the static UserPrefs.userPhone at call time. Whatever value is stored when
        // loadMore() runs is the one sent.
        api.fetchUserInfo(UserPrefs.userPhone)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<UserInfo>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }

                    @Override
                    public void onNext(@f UserInfo userInfo) {
                        if (view != null) {
                            view.showUserInfo(userInfo);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refresh() {
        api.fetchHomeIndex()
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<HomeIndexBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }


                    @Override
                    public void onNext(@f HomeIndexBean homeIndexBean) {
                        if (view != null) {
                            view.showHomeIndex(homeIndexBean);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The "type", "pageSize" and "curPage" entries are passed through as raw strings. A missing
     * key gives null to fetchHeadlines.
     */
    @Override
    public void submitParams(Map<String, String> params, final boolean append) {
        String itemType = params.get("type");
        String itemPage = params.get("pageSize");
        String pageNumber = params.get("curPage");
        // The device UUID is attached to every headlines request.
        String deviceID = PhoneInfoUtils.getInstance().getDeviceUuid();
        api.fetchHeadlines(itemType, itemPage, pageNumber, deviceID)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<IntelligenceBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }

                    @Override
                    public void onNext(@f IntelligenceBean intelligenceBean) {
                        if (view != null) {
                            // append is captured as final, so the view can tell a next page (add
                            // to the list) from a first load (replace the list).
                            view.showIntelligence(intelligenceBean, append);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteItem(String userPhone) {
        api.fetchCompanyScore(userPhone)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<MonitorBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }


                    @Override
                    public void onNext(@f MonitorBean monitorBean) {
                        if (view != null) {
                            view.showMonitor(monitorBean);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        // Unlike the other handlers, this logs e.toString(), which includes the
                        // exception class name.
                        LogUtils.debug("error", e.toString());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadSearch(String mText, String userPhone) {
        api.fetchCompanyInfo(mText, userPhone)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<CompanyBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }

                    @Override
                    public void onNext(@f CompanyBean companyBean) {
                        if (view != null) {
                            view.showCompany(companyBean);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadPage(final int cur, int size) {
        // cur and size go straight to the API. No range check is done here.
        api.fetchMyEnterprises(cur, size)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<MyEnterPrice>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }

                    @Override
                    public void onNext(@f MyEnterPrice myEnterPrice) {
                        if (view != null) {
                            view.showMyEnterprise(myEnterPrice);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateItem(String userPhone, String Phone) {
        // The last two arguments are always empty strings from this presenter.
        api.likeArticle(userPhone, Phone, "", "")
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<BaseBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }


                    // Like results go to showBaseResult, and unlike results (saveItem) go to
                    // showSecondaryResult, so the view can tell the two apart.
                    @Override
                    public void onNext(@f BaseBean baseBean) {
                        if (view != null) {
                            view.showBaseResult(baseBean);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveItem(String userPhone, String Phone) {
        api.unlikeArticle(userPhone, Phone, "", "")
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<BaseBean>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }


                    @Override
                    public void onNext(@f BaseBean baseBean) {
                        if (view != null) {
                            view.showSecondaryResult(baseBean);
                        }
                    }


                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
