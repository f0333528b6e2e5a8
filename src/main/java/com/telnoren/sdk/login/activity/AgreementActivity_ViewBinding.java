/*
 * Finds the activity's views under a root view, stores them in its fields and routes clicks on the
 * back button to onBackViewClicked; unbind undoes all of it. Each lookup fails with the quoted
 * description when the id is missing from the layout. The clicked view is also kept in
 * view2131492901 so unbind can remove its listener.
 */
package com.telnoren.sdk.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;

/**
 * Corresponding to AgreementActivity layout
 */
public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view2131492901;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        // Uses the window's decor view as root, so it only finds views once setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.bridgeTitle = Utils.findRequiredViewAsType(source, R.id.bridge_title, "field 'bridgeTitle'", TextView.class);
        target.agreementWebView = Utils.findRequiredViewAsType(source, R.id.register_agreement_webview, "field 'agreementWebView'", WebView.class);
        // One view backs both the field and the click handler, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.bridge_back, "field 'bridgeBack' and method 'onBackViewClicked'");
        target.bridgeBack = Utils.castView(view, R.id.bridge_back, "field 'bridgeBack'", ImageView.class);
        view2131492901 = view;
        // The debouncing listener ignores a repeated click that arrives right after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackViewClicked();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.bridgeTitle = null;
        target.agreementWebView = null;
        target.bridgeBack = null;

        view2131492901.setOnClickListener(null);
        view2131492901 = null;
    }
}
