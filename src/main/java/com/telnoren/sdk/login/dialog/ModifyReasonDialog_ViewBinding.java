/*
 * Connects a ModifyReasonDialog to its layout. The constructor finds the reason field and two
 * buttons, stores them in the dialog's fields and sends button clicks to the dialog's cancel and
 * ok handlers through debounced listeners. unbind clears those fields and listeners, and a second
 * call throws.
 */
package com.telnoren.sdk.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.view.ClearEditText;

public class ModifyReasonDialog_ViewBinding implements Unbinder {

    private ModifyReasonDialog target;

    private View view2131493032;
    private View view2131493031;

    @UiThread
    public ModifyReasonDialog_ViewBinding(ModifyReasonDialog target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyReasonDialog_ViewBinding(final ModifyReasonDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the reason field is absent or is not a ClearEditText, naming the field in the
        // message.
        target.modifyReasonEdit = Utils.findRequiredViewAsType(source, R.id.modify_reason_edit, "field 'modifyReasonEdit'", ClearEditText.class);
        // Each button is found once as a plain View, cast for its field, and kept so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.modify_reason_cancel_button, "field 'modifyReasonCancelButton' and method 'onCancelViewClicked'");
        target.modifyReasonCancelButton = Utils.castView(view, R.id.modify_reason_cancel_button, "field 'modifyReasonCancelButton'", TextView.class);
        view2131493032 = view;
        // The debounced listener ignores a rapid repeat tap, so a double tap on cancel or confirm
        // runs its handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_reason_button, "field 'modifyReasonButton' and method 'onOkViewClicked'");
        target.modifyReasonButton = Utils.castView(view, R.id.modify_reason_button, "field 'modifyReasonButton'", TextView.class);
        view2131493031 = view;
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
        // Clearing the field before other work makes a repeated unbind throw instead of touching
        // already cleared views.
        ModifyReasonDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.modifyReasonEdit = null;
        target.modifyReasonCancelButton = null;
        target.modifyReasonButton = null;

        // Detaching the listeners releases the anonymous classes that hold the dialog; the stored
        // views are then dropped.
        view2131493032.setOnClickListener(null);
        view2131493032 = null;
        view2131493031.setOnClickListener(null);
        view2131493031 = null;
    }
}
