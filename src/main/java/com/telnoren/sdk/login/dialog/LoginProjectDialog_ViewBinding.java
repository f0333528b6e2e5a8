/*
 * Connects a LoginProjectDialog to the views of its layout. The constructor looks up each required
 * view by id and stores it in the dialog's fields. It attaches debounced click listeners that
 * forward to the dialog's verify, cancel and ok handlers, and keeps those three views so unbind
 * can detach them. unbind clears the dialog's fields and the listeners, and it can succeed only
 * once per binding.
 */
package com.telnoren.sdk.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class LoginProjectDialog_ViewBinding implements Unbinder {

    private LoginProjectDialog target;

    private View view2131492994;
    private View view2131492990;
    private View view2131492995;

    /**
     * Searches the window's decor view, so the dialog's content view must already be set before
     * this runs.
     */
    @UiThread
    public LoginProjectDialog_ViewBinding(LoginProjectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent or the view has the wrong type, putting the
     * quoted description in the message. A layout missing any of these views therefore fails here
     * rather than later through a null field.
     */
    @UiThread
    public LoginProjectDialog_ViewBinding(final LoginProjectDialog target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.login_protect_title, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.login_protect_content, "field 'contentTextView'", TextView.class);
        target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.login_protect_edit, "field 'verifyCodeEditText'", EditText.class);
        // The verify view is both a field and a click target, so it is found once as a plain View,
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_protect_get_verify, "field 'getVerifyCodeView' and method 'onVerifyViewClicked'");
        target.getVerifyCodeView = Utils.castView(view, R.id.login_protect_get_verify, "field 'getVerifyCodeView'", LoginVerifyTextView.class);
        view2131492994 = view;
        // The listener captures the final target parameter, not this.target, so clearing the field
        // alone would not stop clicks reaching the dialog; unbind must also remove the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyViewClicked();
            }
        });
        target.progressBarGetVerify = Utils.findRequiredViewAsType(source, R.id.login_protect_get_verfiy_progress, "field 'progressBarGetVerify'", ProgressBar.class);
        target.progressBarVerify = Utils.findRequiredViewAsType(source, R.id.login_protect_progress, "field 'progressBarVerify'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.login_protect_cancel, "field 'cancelView' and method 'onCancelViewClicked'");
        target.cancelView = Utils.castView(view, R.id.login_protect_cancel, "field 'cancelView'", TextView.class);
        view2131492990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_protect_ok, "field 'okView' and method 'onOkViewClicked'");
        target.okView = Utils.castView(view, R.id.login_protect_ok, "field 'okView'", TextView.class);
        view2131492995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field before any other work makes a second
        // unbind throw at once instead of running again on cleared views.
        LoginProjectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.verifyCodeEditText = null;
        target.getVerifyCodeView = null;
        target.progressBarGetVerify = null;
        target.progressBarVerify = null;
        target.cancelView = null;
        target.okView = null;

        // Removing each listener drops the anonymous class that holds the dialog; the stored view
        // is cleared right after.
        view2131492994.setOnClickListener(null);
        view2131492994 = null;
        view2131492990.setOnClickListener(null);
        view2131492990 = null;
        view2131492995.setOnClickListener(null);
        view2131492995 = null;
    }
}
