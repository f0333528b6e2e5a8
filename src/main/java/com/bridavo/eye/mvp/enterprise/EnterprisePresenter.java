/*
 * Connects the enterprise views to ApiServiceImpl. Each request method calls one service method,
 * runs it with subscribeOn(Schedulers.io()), switches delivery to the Android main thread with
 * observeOn, and passes the emitted bean to a view callback. The methods share two pieces of
 * state: the apiService field and the view field inherited from BasePresenter. Each place that
 * calls the view first checks that view is not null, so a response that arrives with no view set
 * is dropped. All failures end in the same parameterless onRequestFailed, so that callback cannot
 * tell the view which request failed. Requests run independently, and no method keeps its
 * Disposable, so nothing here orders, combines or cancels them.
 */
package com.bridavo.eye.mvp.enterprise;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.utils.LogUtils;

import java.util.Map;

/**
 * Presenter for the enterprise screens. Each public method starts one API request, casts the item
 * it emits to that request's bean type and hands it to the matching view callback. Any error is
 * logged and reported through view.onRequestFailed(), which the views use as their failure path.
 */
public class EnterprisePresenter extends BasePresenter<TrademarkContract.TrademarkView> implements TrademarkContract.TrademarkPresenterApi {

    /**
     * Created once with the presenter and reused by every request method; nothing reassigns it.
     */
    private ApiServiceImpl apiService = new ApiServiceImpl();



    /**
     * Asks for company info by name and batch number. The result goes to view.showAgent only
     * while a view is attached.
     */
    @Override
    public void loadTrademarkInfo(String name, String batchNum) {

        // The io scheduler takes the request off the calling thread, and observeOn makes onNext
        // and onError run on the main thread, which lets the handlers touch the view directly. The
        // same two-step chain is repeated in every method of this class.
        apiService.fetchCompanyInfo(name,batchNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    // The Disposable is ignored here and in every other observer of this class.
                    // Once subscribed, the request runs to its end even if the view field is
                    // cleared; only the null checks on view keep late results from reaching it.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Because the Observer is raw, onNext receives Object and must cast it. An
                        // item of any other type makes this cast throw ClassCastException, and
                        // showAgent is not reached.
                        CompanyBean trademarkBean = (CompanyBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // e.getMessage() can be null, which logs as error======null. The handlers
                        // that log e.toString() instead also show the exception class.
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    // Nothing is done on completion. If the service completes without emitting,
                    // the view gets neither showAgent nor onRequestFailed for this request.
                    @Override
                    public void onComplete() {

                    }

                    // Declared on the anonymous observer rather than on the presenter, so only
                    // this observer's onNext can call it. Each method in this class has its own
                    // copy typed to its bean.
                    public void handleResult(@NonNull CompanyBean o) {
                        if (view != null) {
                            view.showAgent(o);
                        }
                    }

                });


    }


    /**
     * Follows the company named by id (focus/insert). The BooleanResBean result goes to
     * view.showCollectResult.
     */
    @Override
    public void loadAgent(String id) {

        // The id is passed to addFocus exactly as given; this method makes no checks on it.
        apiService.addFocus(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        BooleanResBean trademarkBean = (BooleanResBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logging e.toString() gives the exception class plus its message, or the
                        // class alone when the message is null.
                        LogUtils.debug("error",e.toString());
                        if (view != null) {

                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BooleanResBean o) {
                        if (view != null) {
                            view.showCollectResult(o);
                        }
                    }

                });
    }

    /**
     * Checks whether the company named by id is one of the user's companies. The BooleanResBean
     * result goes to view.showBooleanResult.
     */
    @Override
    public void loadSearch(String id) {
        // This request shares view.showBooleanResult with claimCompany. A view that starts both
        // gets both results in one callback, and the callback itself does not say which request
        // produced the bean.
        apiService.checkMyEnterprise(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        BooleanResBean trademarkBean = (BooleanResBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error",e.toString());
                        if (view != null) {

                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BooleanResBean o) {
                        if (view != null) {
                            view.showBooleanResult(o);
                        }
                    }

                });
    }

    /**
     * Sends only monitorId to removeFocus and reports the BooleanResBean through
     * view.showDeleteResult. tId and type are part of the overridden signature but are not used by
     * this request.
     */
    @Override
    public void submitDelete(String monitorId, String tId, String type) {
        apiService.removeFocus(monitorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        BooleanResBean trademarkBean = (BooleanResBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error",e.toString());
                        if (view != null) {

                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BooleanResBean o) {
                        if (view != null) {
                            view.showDeleteResult(o);
                        }
                    }

                });
    }

    /**
     * Passes id, tId and type to fetchTrademarkInfo in that order and hands the TrademarkInfoBean
     * to view.showTrademarkInfo. The names cross over: this method calls fetchTrademarkInfo, while
     * submitCollect calls fetchTrademarkDetail.
     */
    @Override
    public void loadTrademarkDetail(String id, String tId, String type) {
        apiService.fetchTrademarkInfo(id, tId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        TrademarkInfoBean trademarkBean = (TrademarkInfoBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull TrademarkInfoBean detailBean) {
                        if (view != null) {
                            view.showTrademarkInfo(detailBean);
                        }
                    }

                });
    }

    /**
     * Passes type, id and removeTrademarkId to fetchTrademarkDetail (brand/detail: reg, category,
     * ip) in that order. Reordering the parameters here changes which value the service receives
     * in each position.
     */
    @Override
    public void submitCollect(String type, String id, String removeTrademarkId) {
        apiService.fetchTrademarkDetail(type, id, removeTrademarkId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        DetailBean trademarkBean = (DetailBean) o;
                        handleResult(trademarkBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull DetailBean detailBean) {
                        if (view != null) {
                            // The DetailBean goes to showDetail, while the TrademarkInfoBean from
                            // loadTrademarkDetail goes to showTrademarkInfo, so the two requests
                            // never share a callback.
                            view.showDetail(detailBean);
                        }
                    }

                });
    }

    /**
     * Requests fetchHealthCondition for id and casts the emitted item to BaseBean. On success,
     * handleResult receives it, but its body is empty, so no view method runs; only a failure
     * reaches the view, through onRequestFailed.
     */
    @Override
    public void loadCompany(String id) {
        apiService.fetchHealthCondition(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // BaseBean is the cast target, so any item of that type or a subtype of it
                        // passes the cast.
                        BaseBean bean = (BaseBean) o;
                        handleResult(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BaseBean detailBean) {

                    }

                });

    }

    /**
     * Calls fetchCompanyScore with id and hands the MonitorBean to view.showMonitor. Errors are
     * logged with e.toString() and reported through onRequestFailed.
     */
    @Override
    public void loadMonitor(String id) {
        apiService.fetchCompanyScore(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        MonitorBean monitorBean = (MonitorBean) o;
                        handleResult(monitorBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error",e.toString());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull MonitorBean o) {
                        if (view != null) {
                            view.showMonitor(o);
                        }
                    }

                });
    }

    /**
     * Turns the filter map into sixteen String arguments for searchCompanies and hands the
     * SearchCompanyBean to view.showSearchCompany. The map itself must be non-null, because
     * map.get is called on it without a check. Each key is looked up twice, once for the test and
     * once for the value.
     */
    @Override
    public void loadWithParams(Map<String, String> map) {

        // missing filter values are sent as empty strings
        String comInfo = map.get("companyName") == null ? "" : map.get("companyName");
        // An absent key and a key mapped to null both become "". Any other value, including blank
        // text, is sent as it is.
        String mt = map.get("number") == null ? "" : map.get("number");
        String p = map.get("pageSize") == null ? "" : map.get("pageSize");
        String ct = map.get("ceateYear") == null ? "" : map.get("ceateYear");
        String cr = map.get("capitalScope") == null ? "" : map.get("capitalScope");
        String email = map.get("emailHave") == null ? "" : map.get("emailHave");
        String tel = map.get("phoneHave") == null ? "" : map.get("phoneHave");
        String zsl = map.get("patentHave") == null ? "" : map.get("patentHave");
        String sbl = map.get("trademarkHave") == null ? "" : map.get("trademarkHave");
        String gdxl = map.get("regStatus") == null ? "" : map.get("regStatus");
        String zzjgl = map.get("industryFatherCode") == null ? "" : map.get("industryFatherCode");
        String hjl = map.get("industryCode") == null ? "" : map.get("industryCode");
        String gslx = map.get("companyType") == null ? "" : map.get("companyType");
        String pro = map.get("provinceCode") == null ? "" : map.get("provinceCode");
        String city = map.get("cityCode") == null ? "" : map.get("cityCode");
        String dis = map.get("countyCode") == null ? "" : map.get("countyCode");
        // The sixteen arguments are positional and all Strings, so a swapped pair still compiles
        // and sends each value in the other's position. Example: for {companyName=Foo,
        // pageSize=20}, the call receives "Foo" first, "20" third and "" in the other fourteen
        // places.
        apiService.searchCompanies(comInfo, mt, p, ct, cr, email, tel, zsl, sbl, gdxl, zzjgl, hjl, gslx, pro, city, dis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        SearchCompanyBean monitorBean = (SearchCompanyBean) o;
                        handleResult(monitorBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error",e.toString());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull SearchCompanyBean o) {
                        if (view != null) {
                            view.showSearchCompany(o);
                        }
                    }

                });
    }

    /**
     * Claims the company as the user's own (user/bindEnterprise); only the name is sent. The
     * result goes to view.showBooleanResult.
     */
    public void claimCompany(String companyName, String areaCode, String industryCode) {
        apiService.bindEnterprise(companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BooleanResBean bean) {
                        if (view != null) {
                            view.showBooleanResult(bean);
                        }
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
}
