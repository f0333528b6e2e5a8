/*
 * A small replacement for the addapp pickers library (cn.addapp.pickers) written for this project;
 * it is not that library. It keeps the callers' obfuscated names: f.g is the single-choice picker
 * (k/i/x/v/l/m/w/a(float)/z/y are its look settings, a(listener) sets the listeners, f() shows it).
 * Shown as a platform single-choice dialog.
 */
package cn.addapp.pickers.f;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * Lets the user pick one of a list of texts.
 */
public class g {

    private final Activity activity;
    private final List<String> items;
    private int selectedIndex;
    private cn.addapp.pickers.d.g wheelListener;
    private cn.addapp.pickers.d.c<String> pickListener;
    private AlertDialog dialog;

    public g(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Whether the wheel loops round; a list dialog does not. */
    public void k(boolean canLoop) {
    }

    /** Whether divider lines show. */
    public void i(boolean lineVisible) {
    }

    /** Text size. */
    public void x(int textSize) {
    }

    /** The row chosen when the picker opens (kept within the list). */
    public void v(int index) {
        selectedIndex = index;
    }

    public void l(boolean wheelModeEnable) {
    }

    public void m(boolean weightEnable) {
    }

    public void w(int width) {
    }

    public void a(float weightWidth) {
    }

    /** Colour of the chosen row's text. */
    public void z(int color) {
    }

    /** Colour of the other rows' text. */
    public void y(int color) {
    }

    public void a(cn.addapp.pickers.d.g listener) {
        wheelListener = listener;
    }

    public void a(cn.addapp.pickers.d.c<String> listener) {
        pickListener = listener;
    }

    /** Shows the picker; tapping a row picks it and closes the picker. */
    public void f() {
        int checked = items.isEmpty() ? -1 : Math.max(0, Math.min(selectedIndex, items.size() - 1));
        dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items.toArray(new String[0]), checked, (d, which) -> {
                    if (wheelListener != null) {
                        wheelListener.a(which, items.get(which));
                    }
                    if (pickListener != null) {
                        pickListener.a(which, items.get(which));
                    }
                    d.dismiss();
                })
                .create();
        dialog.show();
    }
}
