/*
 * Supplies the activity half of the MVP setup: onCreate creates and attaches the presenter by
 * reflection before the layout exists, wires the top bar back arrow, binds Butter Knife fields and
 * then runs the subclass hooks, while onDestroy dismisses the loading dialog and detaches the
 * presenter so its late callbacks find a null view. The remaining helpers open screens, set the
 * top bar title, and show toasts and a single reused loading dialog.
 */
package com.bridavo.eye.basemvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.ToastHelper;
import com.bridavo.eye.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen: creates the presenter named by its second type argument and attaches the
 * screen to it, sets the layout and binds its views, then runs the hooks initViews, initData and
 * initListeners in that order.
 */
public abstract class MVPBaseActivity<V extends MvpView, P extends BasePresenter<V>> extends AppCompatActivity
        implements MvpView {

    /**
     * Taken from the runtime class, so a subclass named Foo logs as "Foo".
     */
    protected final String TAG = getClass().getSimpleName();
    protected P presenter;
    protected LoadingDialog loadingDialog;
    protected int statusBarHeight;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before setContentView and the hooks, so initData can already call
        // it; it may be null when the type argument can't be instantiated, hence the null checks
        // here and in onDestroy.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        setContentView(getLayoutId());
        // The shared top bar's back arrow closes the screen unless the screen binds it itself.
        View back = findViewById(R.id.ivTopBarLeft);
        if (back != null) {
            // findViewById gives null when the layout has no top bar; a screen that sets its own
            // listener on this view later replaces this one.
            back.setOnClickListener(v -> finish());
        }
        // Binding must follow setContentView, since Butter Knife finds the views in the set
        // layout, and precede the hooks that use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
        initListeners();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Class<?> screen = getClass();
        // Walks up to the direct subclass of MVPBaseActivity, the only declaration that carries V
        // and P; for C extends B extends MVPBaseActivity<V, P>, the loop stops at B.
        while (screen.getSuperclass() != MVPBaseActivity.class) {
            screen = screen.getSuperclass();
        }
        Type type = screen.getGenericSuperclass();
        // A raw subclass declares no type arguments, so no presenter is made.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Argument 1 is P; a type variable instead of a concrete class can't be instantiated and
        // gives null.
        Type presenterType = ((ParameterizedType) type).getActualTypeArguments()[1];
        if (!(presenterType instanceof Class)) {
            return null;
        }
        try {
            // Needs a public no-argument constructor; any reflective failure yields a null
            // presenter instead of a crash.
            return ((Class<P>) presenterType).newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public Context getContext() {
        return this;
    }

    public void setTopBarTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.tvTopBarTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void openActivity(Class<?> clz) {
        openActivity(clz, null);
    }

    public void openActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastHelper.showToast(this, msg);
    }

    public void showNetworkError() {
        showToast(getString(R.string.network_error));
    }

    /**
     * One dialog is built on first use and reused; show is skipped while the activity finishes or
     * the dialog is already up.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes, and detaching turns the presenter's view
        // null so pending callbacks stop touching this screen.
        hideLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
