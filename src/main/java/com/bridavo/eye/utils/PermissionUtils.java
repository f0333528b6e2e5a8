/*
 * Runs a permission request from start to end. requestPermissions answers true at once when every
 * permission is already held, and false at once for an activity that cannot host support
 * fragments. Otherwise it adds a RequestFragment with no view that carries the callback and the
 * names. The fragment asks the system in onCreate, then folds the per-permission answers into one
 * boolean, removes itself and calls back. The callback and the names live only in the fragment's
 * fields, so a fragment the system recreates finds them null and removes itself without asking.
 */
package com.bridavo.eye.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions and tells the caller whether all of them were granted. Already
 * granted permissions answer at once; otherwise the system asks the user through a small
 * fragment without a view that receives the answer.
 */
public final class PermissionUtils {

    private static final String TAG = "PermissionUtils";

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private PermissionUtils() {
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        // With no names given, the loop finds nothing missing, so an empty list counts as granted.
        if (allGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callback.onResult(false);
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    private static boolean allGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions when added and removes itself once the user has answered. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed at 1 and is never checked in the result, since only this
            // fragment receives the answer.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            // An empty result array, which the system sends when the request is cancelled, counts
            // as denied; otherwise a single denial makes the whole answer false.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}
