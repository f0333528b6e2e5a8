/*
 * Looks up the views of SetBindPhoneActivity inside a root view, stores them in the activity's
 * fields, and connects the clicks on four of them to the activity's handler methods. Every lookup
 * is required, so the layout must hold each id, and the constructor must run on the UI thread.
 * Each clicked view is also kept in a field of this binding. That lets unbind remove its listener
 * after it has cleared the activity's fields.
 */
package com.telnoren.sdk.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindPhoneActivity_ViewBinding implements Unbinder {
	private SetBindPhoneActivity target;

	private View backClickView;

	private View verifyClickView;

	private View bindClickView;

	private View agreementClickView;

	@UiThread
	public SetBindPhoneActivity_ViewBinding(SetBindPhoneActivity target) {
		// Uses the window's decor view as the root, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SetBindPhoneActivity_ViewBinding(final SetBindPhoneActivity target, View source) {
		this.target = target;

		View view;
		target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
		target.bindPhoneBackView = view;
		backClickView = view;
		// DebouncingOnClickListener drops repeat clicks that come in quick succession before they
		// reach the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackViewClicked();
			}
		});
		target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
		// The view found above is checked to be a VerifyCodeTextView before it is stored. The
		// plain View is kept so its listener can be cleared later.
		target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
		verifyClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVerifyViewClicked();
			}
		});
		target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
		target.bindPhoneButton = view;
		bindClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBindViewClicked();
			}
		});
		// The agreement button has no field on the activity; only its click is bound.
		view = Utils.findRequiredView(source, R.id.bind_agreement_btn, "method 'onShowAgreementViewClick'");
		agreementClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onShowAgreementViewClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SetBindPhoneActivity target = this.target;
		// A second unbind fails at once, and the target is cleared first so this binding can't be
		// reused.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bindPhoneTitle = null;
		target.bindPhoneBackView = null;
		target.phoneNumEdit = null;
		target.verifyTextView = null;
		target.verifyCodeEdit = null;
		target.bindPhoneButton = null;

		backClickView.setOnClickListener(null);
		backClickView = null;
		verifyClickView.setOnClickListener(null);
		verifyClickView = null;
		bindClickView.setOnClickListener(null);
		bindClickView = null;
		agreementClickView.setOnClickListener(null);
		agreementClickView = null;
	}
}
