/*
 * Supplies the fragment half of the MVP setup: the constructor creates and attaches the presenter
 * named by the type arguments, onCreateView inflates the layout and onViewCreated runs the
 * subclass hooks, and onDestroy dismisses the loading dialog and detaches the presenter. The top
 * bar helpers act on the fragment's own view and do nothing while it has none, and the dialog and
 * error helpers check that an activity or context is still there.
 */
package com.bridavo.eye.basemvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.ToastHelper;
import com.bridavo.eye.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every tab and page: the presenter named by the second type argument is made with the
 * fragment. onCreateView inflates getLayoutId(); subclasses bind their views on the view it
 * returns, and the hooks initViews, initData and initListeners run once that is done.
 */
public abstract class MVPBaseFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment
        implements MvpView {

    protected P presenter;
    protected int statusBarHeight;
    private LoadingDialog loadingDialog;

    @SuppressWarnings("unchecked")
    public MVPBaseFragment() {
        // Only the direct superclass is read, so for C extends B extends MVPBaseFragment<V, P> the
        // superclass of C is plain B and no presenter is made.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type presenterType = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (presenterType instanceof Class) {
                try {
                    presenter = ((Class<P>) presenterType).newInstance();
                    // Attached in the constructor, so the presenter holds the fragment before it
                    // has a context or a view.
                    presenter.attachView((V) this);
                } catch (ReflectiveOperationException e) {
                    presenter = null;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment is attached by the time onCreateView runs, so getContext() has a context
        // here.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so views a subclass bound there are ready; a
        // subclass overriding onViewCreated must call super or the hooks never run.
        initViews();
        initData();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public void hideTopBarLeft() {
        // getView() is null before onCreateView and after the view is destroyed, and both top bar
        // helpers then do nothing.
        View back = getView() == null ? null : getView().findViewById(R.id.ivTopBarLeft);
        if (back != null) {
            back.setVisibility(View.GONE);
        }
    }

    public void setTopBarTitle(String title) {
        TextView titleView = getView() == null ? null : (TextView) getView().findViewById(R.id.tvTopBarTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastHelper.showToast(getContext(), msg);
    }

    public void showNetworkError() {
        // getString needs an attached fragment; once detached the call shows nothing.
        if (getContext() != null) {
            showToast(getString(R.string.network_error));
        }
    }

    public void showLoadingDialog() {
        // The dialog is built on the activity, so with no activity or a finishing one nothing is
        // shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog goes before the fragment does, and detaching clears the presenter's view so
        // its late callbacks find null.
        hideLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
