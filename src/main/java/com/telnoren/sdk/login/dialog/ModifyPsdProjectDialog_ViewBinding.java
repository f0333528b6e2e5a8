/*
 * Connects a ModifyPsdProjectDialog to its layout. The constructor finds each required view,
 * assigns it to the dialog's bound fields and attaches debounced listeners that call the dialog's
 * verify, cancel and ok handlers. It keeps the three clickable views so unbind can detach them.
 * unbind clears the fields and listeners and succeeds only once per binding.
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

public class ModifyPsdProjectDialog_ViewBinding implements Unbinder {

    private ModifyPsdProjectDialog target;

    private View view2131493025;
    private View view2131493021;
    private View view2131493026;

    /**
     * Searches the window's decor view, so the dialog must have set its content view first, as its
     * initView does.
     */
    @UiThread
    public ModifyPsdProjectDialog_ViewBinding(ModifyPsdProjectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing or mistyped view makes the lookup throw with the quoted description. Any layout
     * change that drops one of these ids therefore fails at construction.
     */
    @UiThread
    public ModifyPsdProjectDialog_ViewBinding(final ModifyPsdProjectDialog target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.modify_protect_title, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.modify_protect_content, "field 'contentTextView'", TextView.class);
        target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.modify_protect_edit, "field 'verifyCodeEditText'", EditText.class);
        // The verify view serves as a field and a click target: it is found once, cast for the
        // field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.modify_protect_get_verify, "field 'getVerifyCodeView' and method 'onVerifyViewClicked'");
        target.getVerifyCodeView = Utils.castView(view, R.id.modify_protect_get_verify, "field 'getVerifyCodeView'", LoginVerifyTextView.class);
        view2131493025 = view;
        // The anonymous listener captures the final target parameter, so removing the listener in
        // unbind is what actually stops clicks reaching the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyViewClicked();
            }
        });
        target.progressBarGetVerify = Utils.findRequiredViewAsType(source, R.id.modify_protect_get_verfiy_progress, "field 'progressBarGetVerify'", ProgressBar.class);
        target.progressBarVerify = Utils.findRequiredViewAsType(source, R.id.modify_protect_progress, "field 'progressBarVerify'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.modify_protect_cancel, "field 'cancelView' and method 'onCancelViewClicked'");
        target.cancelView = Utils.castView(view, R.id.modify_protect_cancel, "field 'cancelView'", TextView.class);
        view2131493021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_protect_ok, "field 'okView' and method 'onOkViewClicked'");
        target.okView = Utils.castView(view, R.id.modify_protect_ok, "field 'okView'", TextView.class);
        view2131493026 = view;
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
        // The field is read into a local and cleared first, so a repeat call throws before
        // touching anything.
        ModifyPsdProjectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the dialog's bound fields are null, and its methods that use them without a
        // null check would throw if called.
        target.titleTextView = null;
        target.contentTextView = null;
        target.verifyCodeEditText = null;
        target.getVerifyCodeView = null;
        target.progressBarGetVerify = null;
        target.progressBarVerify = null;
        target.cancelView = null;
        target.okView = null;

        // Each clickable view loses its listener before the stored reference is dropped.
        view2131493025.setOnClickListener(null);
        view2131493025 = null;
        view2131493021.setOnClickListener(null);
        view2131493021 = null;
        view2131493026.setOnClickListener(null);
        view2131493026 = null;
    }
}
