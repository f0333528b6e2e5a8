/*
 * Turns search-screen requests into ApiServiceImpl calls and routes each reply to one display
 * method on the DepthQueryContract.View2 held in the inherited view field. Every method builds the
 * same chain: run the request on the io scheduler, deliver on the Android main thread, and pass
 * each value to a local handleResult helper, which checks that view is not null wherever it
 * updates the view. The two parameter-map methods first turn absent keys into defaults. The
 * subscriptions are never stored, so requests run on after a view detaches, and the null checks
 * are what guard against that.
 */
package com.bridavo.eye.mvp.search;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityListBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.utils.LogUtils;

import java.util.Map;

/**
 * Presenter for the search screens: each method fires one request off the main thread and hands
 * the result to the attached view on the main thread. A failed request calls view.onRequestFailed()
 * rather than showing an error.
 */
public class SearchPresenter extends BasePresenter<DepthQueryContract.View2> implements DepthQueryContract.Presenter {
    /**
     * One API client shared by all requests here. It is created with the presenter, and
     * checkStatus re-creates it if it finds the field null.
     */
    private ApiServiceImpl searchApi = new ApiServiceImpl();

    @Override
    public void queryWithParams(Map<String, Object> params, boolean flag) {
        // Every text filter becomes "" when its key is absent or mapped to null, so the API call
        // never gets a null string. A present value is cast to String, so a value of any other
        // type throws ClassCastException here.
        String keyword = params.get("keyword") == null ? "" : (String) params.get("keyword");
        String year = params.get("year") == null ? "" : (String) params.get("year");
        String categories = params.get("categories") == null ? "" : (String) params.get("categories");
        String status = params.get("status") == null ? "" : (String) params.get("status");
        String sortType = params.get("sortType") == null ? "" : (String) params.get("sortType");
        String ip = params.get("ip") == null ? "" : (String) params.get("ip");
        // Paging defaults to page 1 with 10 items: {keyword="shoe"} gives page 1, size 10 and ""
        // for the other filters. A page value must be an Integer, since casting a Long or a String
        // to int throws ClassCastException.
        int page = (int) (params.get("page") == null ? 1 : (int) params.get("page"));
        int size = (int) (params.get("size") == null ? 10 : (int) params.get("size"));
        // The argument order must match the parameters of searchTrademarks. All six text filters
        // are plain Strings, so a swap would still compile.
        searchApi.searchTrademarks(keyword, year, categories, status, sortType, ip, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTrademarkBean>() {

                    // The Disposable is dropped, so nothing here can cancel the request once it
                    // starts.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Runs on the main thread because of observeOn, and flag goes to the view
                    // unchanged.
                    public void handleResult(@NonNull SearchTrademarkBean searhTrademarkBean) {
                        if (view != null) {
                            view.showTrademarks(searhTrademarkBean,flag);
                        }

                    }


                    @Override
                    public void onNext(@NonNull SearchTrademarkBean searhTrademarkBean) {
                        handleResult(searhTrademarkBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error text only goes to the debug log; the view learns nothing about
                        // the cause.
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchWithParams(Map<String, String> params, boolean flags) {
        // Unlike queryWithParams, this map is typed Map<String, String>, so no casts are needed.
        // Every absent key still becomes "".
        String companyName = params.get("companyName") == null ? "" : params.get("companyName");
        String number = params.get("number") == null ? "" : params.get("number");
        // pageSize has no numeric default here: a missing value is sent as "", not 10.
        String pageSize = params.get("pageSize") == null ? "" : params.get("pageSize");
        // The key is looked up exactly as "ceateYear". A caller that puts "createYear" would have
        // it ignored, and the filter would be sent as "".
        String ceateYear = params.get("ceateYear") == null ? "" : params.get("ceateYear");
        String capitalScope = params.get("capitalScope") == null ? "" : params.get("capitalScope");
        String emailHave = params.get("emailHave") == null ? "" : params.get("emailHave");
        String phoneHave = params.get("phoneHave") == null ? "" : params.get("phoneHave");
        String patentHave = params.get("patentHave") == null ? "" : params.get("patentHave");
        String trademarkHave = params.get("trademarkHave") == null ? "" : params.get("trademarkHave");
        /**注册状态*/
        String regStatusCode = params.get("regStatusCode") == null ? "" : params.get("regStatusCode");
        /**行业*/
        String industryFatherCode = params.get("industryFatherCode") == null ? "" : params.get("industryFatherCode");
        String industryCode = params.get("industryCode") == null ? "" : params.get("industryCode");
        /**企业性质*/
        String companyType = params.get("companyType") == null ? "" : params.get("companyType");
        /**注册地址*/
        String provinceCode = params.get("provinceCode") == null ? "" : params.get("provinceCode");
        String cityCode = params.get("cityCode") == null ? "" : params.get("cityCode");
        String countyCode = params.get("countyCode") == null ? "" : params.get("countyCode");
        // Sixteen String arguments in a fixed order. They must line up with the parameter list of
        // searchCompanies, and the compiler cannot check this because every one is a String.
        searchApi.searchCompanies(companyName, number, pageSize, ceateYear, capitalScope, emailHave,
                phoneHave, patentHave, trademarkHave, regStatusCode, industryFatherCode, industryCode
                , companyType, provinceCode, cityCode, countyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchCompanyBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull SearchCompanyBean searchCompanyBean) {
                        if (view != null) {
                            view.showSearchCompany(searchCompanyBean, flags);
                        }

                    }


                    @Override
                    public void onNext(@NonNull SearchCompanyBean searchCompanyBean) {
                        handleResult(searchCompanyBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void searchKeyword(String keyword, boolean flag) {
        // The keyword goes to fetchCompanyDetail unchanged, with no null or empty check. The reply
        // is shown through showHeightSearch together with flag.
        searchApi.fetchCompanyDetail(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeightSearchBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull HeightSearchBean resultSearchBean) {
                        if (view != null) {
                            view.showHeightSearch(resultSearchBean, flag);
                        }

                    }


                    @Override
                    public void onNext(@NonNull HeightSearchBean resultSearchBean) {
                        handleResult(resultSearchBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void queryCompanyByName(String name) {
        // name is passed to fetchCities, and the reply reaches the view as a city list through
        // showCityList.
        searchApi.fetchCities(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityListBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull CityListBean cityList) {

                        if (view != null) {
                            view.showCityList(cityList);
                        }

                    }


                    @Override
                    public void onNext(@NonNull CityListBean cityList) {
                        handleResult(cityList);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void queryCompanyByFields(String queryword, String name) {
        // Both arguments go to fetchCompanyInfo in the same order, and the result is shown with
        // showCompany.
        searchApi.fetchCompanyInfo(queryword, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull CompanyBean companyBean) {
                        if (view != null) {
                            view.showCompany(companyBean);

                        }

                    }


                    @Override
                    public void onNext(@NonNull CompanyBean companyBean) {

                        handleResult(companyBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // getMessage can be null, in which case the log line reads
                        // error======null. The other handlers log toString, which also names the
                        // exception class.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void queryCompanyPage(String name, String page, String ppp, final int page_) {
        // Only name reaches the request. page_ is captured by the anonymous Observer, hence final,
        // and is handed to showBooleanResult along with the reply.
        searchApi.bindEnterprise(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // A late response may arrive after the view has detached.
                    public void handleResult(@NonNull BooleanResBean booleanResBean) {
                        if (view != null) {
                            view.showBooleanResult(booleanResBean, page_);
                        }

                    }


                    @Override
                    public void onNext(@NonNull BooleanResBean booleanResBean) {
                        handleResult(booleanResBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadHotSearch() {
        // Takes no input, and the hot-search list goes to showHotSearch.
        searchApi.fetchHotSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotSearchBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull HotSearchBean hotSearchBean) {

                        if (view != null) {
                            view.showHotSearch(hotSearchBean);
                        }

                    }


                    @Override
                    public void onNext(@NonNull HotSearchBean hotSearchBean) {
                        handleResult(hotSearchBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void queryCompanyDetail(String queryword) {
        // queryword is sent to fetchCompanyScore, and the reply is shown as a MonitorBean through
        // showMonitor.
        searchApi.fetchCompanyScore(queryword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonitorBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull MonitorBean monitorBean) {
                        if (view != null) {
                            view.showMonitor(monitorBean);
                        }

                    }


                    @Override
                    public void onNext(@NonNull MonitorBean monitorBean) {

                        handleResult(monitorBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records queryword in search history; the response is discarded.
     */
    @Override
    public void saveSearchHistory(String queryword) {
        // The request still runs on io and delivers on the main thread, even though onNext does
        // nothing with the value.
        searchApi.insertSearchHistory(queryword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull BaseBean trademarkBean) {

                    }


                    @Override
                    public void onNext(@NonNull BaseBean trademarkBean) {
                        handleResult(trademarkBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        // A failed save is still reported to the view through onRequestFailed,
                        // though a successful save is not shown at all.
                        if (view != null) {
                            view.onRequestFailed();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void checkStatus(String enterpriseId) {
        // Re-creates the API client when the field is null, so the call below does not throw
        // NullPointerException.
        if (searchApi == null) {
            searchApi = new ApiServiceImpl();
        }
        searchApi.addMyEnterprise(enterpriseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    public void handleResult(@NonNull BooleanResBean booleanResBean) {
                        if (view != null) {
                            view.showBoolean(booleanResBean);
                        }

                    }


                    @Override
                    public void onNext(@NonNull BooleanResBean booleanResBean) {
                        handleResult(booleanResBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());

                        // Errors here are only logged; the view is not told, not even through
                        // onRequestFailed.
                        if (view != null) {

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
