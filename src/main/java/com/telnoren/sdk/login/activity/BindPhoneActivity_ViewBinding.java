/*
 * Connects BindPhoneActivity's fields to the views in its layout by id and wires each clickable
 * view to the matching activity method. The constructor looks up every view, stores it in the
 * activity's fields and attaches listeners. It also keeps its own reference to each view that has
 * a listener, because the agreement button has no activity field. unbind() then clears the
 * activity's fields and detaches those listeners, and it may be called only once.
 */
package com.telnoren.sdk.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Kept only so unbind() can remove the listeners later; agreementViewRef is the only way to
   * reach the agreement button, since the activity has no field for it.
   */
  private View backViewRef;
  private View verifyViewRef;
  private View bindViewRef;
  private View agreeViewRef;
  private View agreementViewRef;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws an IllegalStateException that quotes this description
    // when the id is missing from the layout or the view has the wrong type.
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
    target.bindPhoneBackView = view;
    backViewRef = view;
    // A debounced listener ignores a click that arrives before the previous debounced click has
    // been released, so a fast double tap runs onBackViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // Looked up as a plain View so the listener can be set on it, then cast to VerifyCodeTextView
    // for the field.
    target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    verifyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
    target.bindPhoneButton = view;
    bindViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_checkbox, "field 'agreeCheckbox' and method 'onAgreeCheckChange'");
    target.agreeCheckbox = Utils.castView(view, R.id.agree_checkbox, "field 'agreeCheckbox'", CheckBox.class);
    agreeViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onAgreeCheckChange(isChecked);
      }
    });
    // Only a method is bound here: the view is not stored on the activity, just in
    // agreementViewRef.
    view = Utils.findRequiredView(source, R.id.bind_agreement_btn, "method 'onShowAgreementViewClick'");
    agreementViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowAgreementViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind() fails here instead of hitting the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneTitle = null;
    target.bindPhoneBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.bindPhoneButton = null;
    target.agreeCheckbox = null;

    // Each listener is an anonymous class holding the activity, so detaching them lets the views
    // stop referencing it once bindings are cleared.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    verifyViewRef.setOnClickListener(null);
    verifyViewRef = null;
    bindViewRef.setOnClickListener(null);
    bindViewRef = null;
    ((CompoundButton) agreeViewRef).setOnCheckedChangeListener(null);
    agreeViewRef = null;
    agreementViewRef.setOnClickListener(null);
    agreementViewRef = null;
  }
}
