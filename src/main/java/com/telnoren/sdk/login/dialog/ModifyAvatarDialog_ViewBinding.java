/*
 * Wires the three choice views of ModifyAvatarDialog's layout to its click methods: select1 to
 * camera, select2 to album and select3 to cancel. It assigns no fields on the dialog, which
 * declares none. It only keeps the three views so unbind can remove their listeners.
 */
package com.telnoren.sdk.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;

public class ModifyAvatarDialog_ViewBinding implements Unbinder {

    private ModifyAvatarDialog target;

    private View view2131493095;
    private View view2131493096;
    private View view2131493097;

    @UiThread
    public ModifyAvatarDialog_ViewBinding(ModifyAvatarDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyAvatarDialog_ViewBinding(final ModifyAvatarDialog target, View source) {
        this.target = target;

        View view;
        // Throws if select1 is absent from the layout; the description names the handler for the
        // error message.
        view = Utils.findRequiredView(source, R.id.select1, "method 'onCameraViewClicked'");
        view2131493095 = view;
        // The debounced listener ignores a rapid repeat click, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.select2, "method 'onAlbumViewClicked'");
        view2131493096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlbumViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.select3, "method 'onCancelViewClicked'");
        view2131493097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call before the listeners
        // are removed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view2131493095.setOnClickListener(null);
        view2131493095 = null;
        view2131493096.setOnClickListener(null);
        view2131493096 = null;
        view2131493097.setOnClickListener(null);
        view2131493097 = null;
    }
}
