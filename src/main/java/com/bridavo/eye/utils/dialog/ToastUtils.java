/*
 * Shows short messages as Android toasts, mostly through one shared static Toast that text-only
 * calls reuse by changing its text instead of building a new one each time. needsTextToast decides
 * when a fresh text toast must be made: when none exists, or when the shared one carries a custom
 * view. showWithIcon, showWide and showColored give the shared toast custom layouts. showWide also
 * changes the toast's window animation through reflection in setWindowAnimation. showCentered and
 * showCenteredWide build a throwaway toast on each call and leave the shared one alone, and cancel
 * affects only the shared one.
 */
package com.bridavo.eye.utils.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseApplication;

import java.lang.reflect.Field;

public class ToastUtils {
	/**
	 * Shared toast reused across calls. It is null until a show method builds one, and
	 * showWithIcon sets it back to null after each show.
	 */
	private static Toast toast = null;
	/**
	 * Held only so releaseWindow can drop it; nothing else in this class reads it.
	 */
	public static com.bridavo.eye.utils.toast.ToastWindow toastWindow;

	/**
	 * 显示一个Toast信息
	 *
	 * @param context
	 *            上下文
	 * @param charSequence
	 *            显示的文字
	 */
	public static void showShort(Context context, CharSequence charSequence) {
		// Null or empty text shows nothing and leaves the shared toast untouched.
		if (!TextUtils.isEmpty(charSequence)) {
			if (needsTextToast()) {
				// The duration and context are fixed when the shared toast is first made; later
				// calls only change its text, unless the shared toast holds a custom view.
				toast = Toast.makeText(context, charSequence, Toast.LENGTH_SHORT);
			} else {
				toast.setText(charSequence);
			}
			toast.show();
		}
	}

	/**
	 * Unlike the text variants, there is no empty check here; the resource id goes to makeText or
	 * setText as given.
	 */
	public static void showShortRes(Context context, int charSequenceRes) {
		if (needsTextToast()) {
			toast = Toast.makeText(context, charSequenceRes, Toast.LENGTH_SHORT);
		} else {
			toast.setText(charSequenceRes);
		}
		toast.show();
	}


	/**
	 * 显示长信息
	 *
	 * @param context
	 *            上下文
	 * @param charSequence
	 *            显示的文字
	 */
	public static void showLong(Context context, CharSequence charSequence) {
		if (!TextUtils.isEmpty(charSequence)) {
			if (needsTextToast()) {
				toast = Toast.makeText(context, charSequence, Toast.LENGTH_LONG);
			} else {
				// Reusing a toast first built by showShort keeps its short duration here, because
				// only the text changes.
				toast.setText(charSequence);
			}
			toast.show();
		}
	}

	public static void showLongRes(Context context, int charSequenceRes) {
		if (needsTextToast()) {
			toast = Toast.makeText(context, charSequenceRes, Toast.LENGTH_LONG);
		} else {
			toast.setText(charSequenceRes);
		}
		toast.show();
	}

	/**
	 * 显示时间可控的Toast信息
	 *
	 * @param context
	 *            上下文
	 * @param charSequence
	 *            显示的文字
	 * @param duration
	 *            显示时间可控 ，short为Toast.LENGTH_SHORT , long为Toast.LENGTH_LONG
	 */
	public static void showWithDuration(Context context, CharSequence charSequence, int duration) {
		if (!TextUtils.isEmpty(charSequence)) {
			if (needsTextToast()) {
				toast = Toast.makeText(context, charSequence, duration);
			} else {
				toast.setText(charSequence);
			}
			toast.show();
		}
	}
	/**
	 * Builds a new local toast each time, so the shared toast and its text are not changed. CENTER
	 * gravity with zero offsets puts the toast mid-screen.
	 */
	public static void showCentered(Context context, CharSequence charSequence, int duration) {
		if (!TextUtils.isEmpty(charSequence)) {
			Toast toast = Toast.makeText(context, charSequence, duration);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public static void showWithDurationRes(Context context, int charSequenceRes, int duration) {
		if (needsTextToast()) {
			toast = Toast.makeText(context, charSequenceRes, duration);
		} else {
			toast.setText(charSequenceRes);
		}
		toast.show();
	}

	/**
	 * 新建一个带图象的Toast
	 *
	 * @param context
	 *            上下文
	 * @param charSequence
	 *            显示的文字
	 * @param drawable
	 *            向上的图片
	 */
	public static void showWithIcon(Context context, String charSequence, Drawable drawable) {
		if (!TextUtils.isEmpty(charSequence)) {
			// An existing shared toast is reused here even if a text call built it; its view is
			// replaced below.
			if (toast == null) {
				toast = new Toast(context);
			}
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, 0);
			// 自定义Toast Layout
			View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
			TextView textView = (TextView) view.findViewById(R.id.toast_layout);
			textView.setText(charSequence);
			if (drawable != null) {
				// Compound drawables are drawn only once bounds are set, so the icon takes its
				// minimum size; for example, a 48x48 icon gets bounds (0,0,48,48).
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				textView.setCompoundDrawables(null, drawable, null, null);
			}

			toast.setView(view);
			toast.show();
			// Dropping the reference makes the next call build a fresh toast instead of calling
			// setText on this custom-view toast.
			toast = null;
		}
	}

	public static void showWideRes(Context context, int charSequenceRes) {
		// A null context falls back to the application context, because getString needs a context
		// before showWide runs.
		if (context == null) {
			context = BaseApplication.getAppContext();
		}
		showWide(context, context.getString(charSequenceRes));
	}

	public static void showWide(Context context, CharSequence charSequence) {
		if (!TextUtils.isEmpty(charSequence)) {
			if (context == null) {
				context = BaseApplication.getAppContext();
			}
			// A new toast is built when there is none, when it has no view, or when its view lacks
			// toast_layout, as with a plain text toast. Otherwise only the text of the existing
			// wide view changes.
			if (toast == null || toast.getView() == null || toast.getView().findViewById(R.id.toast_layout) == null) {
				toast = new Toast(context);
				toast.setDuration(Toast.LENGTH_SHORT);
				// Anchored at the top of the screen and pushed down 150 px.
				toast.setGravity(Gravity.TOP, 0, 150);
				// 自定义Toast Layout
				View view = LayoutInflater.from(context).inflate(R.layout.toast_wide, null);
				TextView textView = (TextView) view.findViewById(R.id.toast_layout);
				textView.setText(charSequence);
				toast.setView(view);
				// The custom window animation is applied only to this newly built toast; a reused
				// toast keeps the one it got when it was built.
				setWindowAnimation(toast, context, R.style.toastAnima);
			} else {
				if (toast.getView() != null && toast.getView().findViewById(R.id.toast_layout) != null) {
					TextView textView = (TextView) toast.getView().findViewById(R.id.toast_layout);
					textView.setText(charSequence);
				}
			}
			toast.show();
		}
	}

	public static void showCenteredWide(Context context, CharSequence charSequence) {
		if (!TextUtils.isEmpty(charSequence)) {
			if (context == null) {
				context = BaseApplication.getAppContext();
			}
			// A fresh local toast on every call, so repeated calls queue separate toasts and the
			// shared one is untouched.
			Toast toast = new Toast(context);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			// 自定义Toast Layout
			View view = LayoutInflater.from(context).inflate(R.layout.toast_wide, null);
			TextView textView = (TextView) view.findViewById(R.id.toast_layout);
			textView.setText(charSequence);
			toast.setView(view);
			toast.show();
		}
	}

	public static void showColored(Context context, CharSequence charSequence, boolean isColored) {
		if (!TextUtils.isEmpty(charSequence)) {
			if (context == null) {
				context = BaseApplication.getAppContext();
			}
			// A toast left by showWide also holds toast_layout, so it passes this check and is
			// reused with its top gravity and its existing text color.
			if (toast == null || toast.getView() == null || toast.getView().findViewById(R.id.toast_layout) == null) {
				toast = new Toast(context);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				// 自定义Toast Layout
				View view = LayoutInflater.from(context).inflate(R.layout.toast_wide, null);
				TextView textView = (TextView) view.findViewById(R.id.toast_layout);
				textView.setText(charSequence);
				// The text starts white, and isColored then overrides that color. Both colors are
				// set only when the view is first built, so a reused toast keeps its old color
				// whatever isColored is.
				textView.setTextColor(Color.argb(255,255,255,255));
				if (isColored) {
					textView.setTextColor(context.getResources().getColor(R.color.font_4589ff));
				}
				toast.setView(view);
			} else {
				// The shared toast already has a custom view containing toast_layout here.
				TextView textView = (TextView) toast.getView().findViewById(R.id.toast_layout);
				textView.setText(charSequence);
			}
			toast.show();
		}
	}
	/**
	 * Cancels only the shared toast. Toasts from showCentered and showCenteredWide are not tracked
	 * and cannot be cancelled here.
	 */
	public static void cancel() {
		if (toast != null) {
			toast.cancel();
		}
	}

	public static void releaseWindow(){
		toastWindow = null;
	}

	/**
	 * True when a new text toast is needed: there is no shared toast, or its view lacks the
	 * standard message TextView that Toast.setText writes to. A shared toast with no view at all
	 * returns false, so setText is called on it.
	 */
	private static boolean needsTextToast() {
		return toast == null || (toast.getView() != null && toast.getView().findViewById(android.R.id.message) == null);
	}

	/**
	 * Reaches the Toast's private mTN object and its mParams window parameters by reflection, then
	 * replaces the window flags and sets windowAnimations to the given style. If a field is
	 * missing or cannot be accessed, the exception is swallowed and the toast keeps its default
	 * animation and flags.
	 */
	private static void setWindowAnimation(Toast toast, Context context, int animation) {
		try {
			Field mTN = Toast.class.getDeclaredField("mTN");
			mTN.setAccessible(true);
			Object mTNobject = mTN.get(toast);
			Field mParamsField = mTNobject.getClass().getDeclaredField("mParams");
			if (null != mParamsField) {
				mParamsField.setAccessible(true);
				Object mParamsObj = mParamsField.get(mTNobject);
				if (null != mParamsObj && mParamsObj instanceof WindowManager.LayoutParams) {
					WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) mParamsObj;
					// The assignment replaces any flags the toast had set. The window lays out in
					// screen space, keeps the screen on, and takes neither touch nor focus.
					mParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
							| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

					mParams.windowAnimations = animation;
				}
			}
		} catch (NoSuchFieldException e) {
		} catch (IllegalAccessException e) {
		} catch (IllegalArgumentException e) {
		}
	}

}
