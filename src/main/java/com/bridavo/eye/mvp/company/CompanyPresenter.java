/*
 * Sends company-related requests through one ApiServiceImpl and hands each result to the attached
 * CompanyView. Every method follows the same path: build an Observable from the api, run it on the
 * io scheduler, observe on the Android main thread, cast the emitted Object to one bean type, and
 * pass it to a single view callback if view is not null. Errors are logged through LogUtils, and
 * eight of the ten methods also call view.onRequestFailed; loadCompanyDetail and loadCompanyInfo2
 * do not. The api field is the only state owned here, the view field comes from BasePresenter, and
 * the methods need no call order.
 */
package com.bridavo.eye.mvp.company;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.utils.LogUtils;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each request method picks its own view callback, so the callback name tells which screen update
 * a result causes, not the api method name.
 */
public class CompanyPresenter extends BasePresenter<CompanyContract.CompanyView> implements CompanyContract.Presenter {

    /**
     * Created when the presenter is built; loadCompanyDetail and loadCompanyInfo2 re-create it if
     * it has been set to null.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void submitAuthentication(String contactName, String contactPhone, String idNo) {
        // The three values go to submitCertification unchanged; no check for null or empty is made
        // here.
        api.submitCertification(contactName, contactPhone, idNo)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        // The cast assumes the Observable emits a BooleanResBean; any other
                        // non-null type throws ClassCastException here.
                        handleResult((BooleanResBean) response);
                    }

                    // Like the search callbacks, view is checked for null here, so a result
                    // arriving after the view is detached is dropped.
                    public void handleResult(@NonNull BooleanResBean data) {
                        if (view != null) view.showBooleanResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged and the view gets onRequestFailed; no error
                        // result reaches the view.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    // Left empty because all work happens in onNext for the single emitted value.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void searchCompany(String param) {
        // The search text goes to fetchCompanyScore, and the reply is treated as a MonitorBean and
        // shown through showMonitor.
        api.fetchCompanyScore(param)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object searchResults) {
                        // Cast to MonitorBean; the api must emit that type for this search.
                        handleResult((MonitorBean) searchResults);
                    }

                    public void handleResult(@NonNull MonitorBean data) {
                        if (view != null) {
                            view.showMonitor(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs e.toString(), which includes the exception class, where some other
                        // handlers log only getMessage().
                        LogUtils.debug("error", e.toString());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void followCompany(String mark, String itemType) {
        // Fetches company info by mark and itemType and shows the CompanyBean through showCompany.
        api.fetchCompanyInfo(mark, itemType)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object searchResults) {
                        handleResult((CompanyBean) searchResults);
                    }

                    public void handleResult(@NonNull CompanyBean data) {
                        if (view != null) {
                            view.showCompany(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void submitCompanyForm(Map<String, String> paramMap) {

        // Each filter is read from the map and a missing key or null value becomes "", so
        // searchCompanies always gets sixteen non-null strings. Example: a map holding only
        // companyName "abc" sends "abc" followed by fifteen empty strings.
        String companyName = (paramMap.get("companyName") == null) ? "" : paramMap.get("companyName");
        String number = (paramMap.get("number") == null) ? "" : paramMap.get("number");
        String pageSize = (paramMap.get("pageSize") == null) ? "" : paramMap.get("pageSize");
        // Keys are matched exactly as written, so the caller must put the value under ceateYear
        // for it to be sent.
        String ceateYear = (paramMap.get("ceateYear") == null) ? "" : paramMap.get("ceateYear");
        String capitalScope = (paramMap.get("capitalScope") == null) ? "" : paramMap.get("capitalScope");
        String emailHave = (paramMap.get("emailHave") == null) ? "" : paramMap.get("emailHave");
        String phoneHave = (paramMap.get("phoneHave") == null) ? "" : paramMap.get("phoneHave");
        String patentHave = (paramMap.get("patentHave") == null) ? "" : paramMap.get("patentHave");
        String trademarkHave = (paramMap.get("trademarkHave") == null) ? "" : paramMap.get("trademarkHave");
        String regStatus = (paramMap.get("regStatus") == null) ? "" : paramMap.get("regStatus");
        String industryFatherCode = (paramMap.get("industryFatherCode") == null) ? "" : paramMap.get("industryFatherCode");
        String industryCode = (paramMap.get("industryCode") == null) ? "" : paramMap.get("industryCode");
        String companyType = (paramMap.get("companyType") == null) ? "" : paramMap.get("companyType");
        // The map key is provinceCode, but the value travels in the province variable.
        String province = (paramMap.get("provinceCode") == null) ? "" : paramMap.get("provinceCode");
        String cityCode = (paramMap.get("cityCode") == null) ? "" : paramMap.get("cityCode");
        String countyCode = (paramMap.get("countyCode") == null) ? "" : paramMap.get("countyCode");

        // All sixteen arguments are positional strings, so this order must match the
        // searchCompanies parameter order; swapping two still compiles and sends wrong filters.
        api.searchCompanies(companyName, number, pageSize, ceateYear, capitalScope, emailHave, phoneHave, patentHave,
                trademarkHave, regStatus, industryFatherCode, industryCode, companyType, province, cityCode, countyCode)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object searchResults) {
                        // Cast to SearchCompanyBean, the type showSearchCompany expects.
                        handleResult((SearchCompanyBean) searchResults);
                    }

                    public void handleResult(@NonNull SearchCompanyBean data) {
                        if (view != null) {
                            view.showSearchCompany(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void submitClaim(String companyId, String contacts, String phone) {
        // Only companyId is sent, through bindEnterprise; the boolean reply is shown through
        // showFollowResult.
        api.bindEnterprise(companyId)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        // view is checked for null, so a response arriving after the view is
                        // detached is dropped.
                        if (view != null) view.showFollowResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void deleteCompany(String enterpriseId) {
        // Sends enterpriseId to addFocus and shows the boolean reply through showUnfollowResult.
        api.addFocus(enterpriseId)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        // view is checked for null, so a response arriving after the view is
                        // detached is dropped.
                        if (view != null) view.showUnfollowResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadCompanyInfo(String mark) {
        // Sends mark to removeFocus and shows the boolean reply through showUpdateResult.
        api.removeFocus(mark)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        // view is checked for null, so a response arriving after the view is
                        // detached is dropped.
                        if (view != null) view.showUpdateResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void updateCompany(String mark, String companyName) {
        // Sends mark and companyName to downloadPdf; the reply is still cast to BooleanResBean and
        // shown through showDeleteResult.
        api.downloadPdf(mark, companyName)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        // As in the other boolean handlers, the api must emit a BooleanResBean
                        // here or the cast throws.
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        if (view != null) {
                            view.showDeleteResult(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadCompanyDetail(String mark) {
        // Guards against api having been set to null, building a fresh ApiServiceImpl before the
        // call.
        if (api == null) api = new ApiServiceImpl();
        // Sends mark to addMyEnterprise and shows the boolean reply through showClaimResult.
        api.addMyEnterprise(mark)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        if (view != null) view.showClaimResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure this method only logs; the view gets no callback, not even
                        // onRequestFailed.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadCompanyInfo2(String mark) {
        // Same null guard on api as loadCompanyDetail.
        if (api == null) api = new ApiServiceImpl();
        // Sends mark to checkMyEnterprise and shows the boolean reply through showMonitorResult.
        api.checkMyEnterprise(mark)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示结果
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        handleResult((BooleanResBean) response);
                    }

                    public void handleResult(@NonNull BooleanResBean data) {
                        if (view != null) view.showMonitorResult(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // As in loadCompanyDetail, failure is only logged, so the view gets no
                        // failure callback for this request.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
