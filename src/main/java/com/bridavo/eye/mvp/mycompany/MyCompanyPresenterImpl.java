package com.bridavo.eye.mvp.mycompany;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.utils.LogUtils;

import java.util.Map;

/**
 * Requests of the my-company screens (my companies, followed companies, company news). Each
 * request runs on an io thread and its reply reaches the view on the main thread through the view
 * callback the screens handle for it; a failed request reaches onNetworkError.
 */
public class MyCompanyPresenterImpl extends BasePresenter<MyCompanyContract.MyCompanyView> implements MyCompanyContract.MyCompanyPresenter {

    /**
     * Each presenter holds its own ApiServiceImpl.
     */
    private final ApiServiceImpl service = new ApiServiceImpl();

    /** One page of ten of the user's companies (my/company/find), to showEnterpriseList. */
    @Override
    public void loadCompanies(int pageNum, boolean isRefresh) {
        // The page size is fixed at 10; isRefresh goes back to the view unchanged.
        request(service.fetchMyEnterprises(pageNum, 10), (v, bean) -> v.showEnterpriseList(bean, isRefresh));
    }

    /** Unfollows the company (focus/delete); FragmentMyCompany calls it from its unfollow dialog. */
    @Override
    public void searchCompany(String companyName) {
        request(service.removeFocus(companyName), MyCompanyContract.MyCompanyView::onBooleanResult);
    }

    /** Removes the company from the user's companies (my/company/delete), to onDeleteResult. */
    @Override
    public void deleteCompany(String companyName) {
        request(service.deleteMyEnterprise(companyName), MyCompanyContract.MyCompanyView::onDeleteResult);
    }

    /** The followed companies, at most companyId of them (focus/find?size), to onFocusList. */
    @Override
    public void setCompanyState(int companyId, boolean isSelected) {
        // isSelected goes back to the view unchanged with the list.
        request(service.fetchFocusList(companyId), (v, bean) -> v.onFocusList(bean, isSelected));
    }

    /** Makes the company the user's current one (user/bindEnterprise), to onSwitchResult. */
    @Override
    public void switchCompany(String companyName) {
        request(service.bindEnterprise(companyName), MyCompanyContract.MyCompanyView::onSwitchResult);
    }

    /** No screen sends free parameters; nothing is requested. */
    @Override
    public void requestWithParams(Map<String, String> params) {
    }

    /**
     * The news of the user's companies (user/enterprise/dynamic), to onCompanyStatus: the company
     * news page calls this when it opens.
     */
    @Override
    public void cancelRequest() {
        request(service.fetchEnterpriseDynamic(), MyCompanyContract.MyCompanyView::onCompanyStatus);
    }

    /** Hands a reply to the attached view. */
    private interface Delivery<T> {
        void deliver(MyCompanyContract.MyCompanyView view, T result);
    }

    /**
     * onSubscribe keeps no Disposable, so a request always runs to its end; whether the reply
     * reaches anyone depends only on the view checks below.
     */
    private <T> void request(Observable<T> call, Delivery<T> delivery) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull T result) {
                // A reply that arrives with no view attached is dropped.
                if (view != null) {
                    delivery.deliver(view, result);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only the message is logged; the request is not retried.
                LogUtils.debug("error", "error======" + e.getMessage());
                if (view != null) {
                    view.onNetworkError();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
