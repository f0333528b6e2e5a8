/*
 * Connects RegisterActivity's fields to views found under a root view and routes clicks on five of
 * them to the activity's handler methods; unbind undoes both. The one-argument constructor
 * searches the window's decor view, so it only finds the views after setContentView. Each view
 * that gets a listener is also kept in its own field, so unbind can detach the listener after the
 * activity's fields are nulled. Calling unbind a second time throws, because the first call clears
 * target.
 */
package com.telnoren.sdk.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private RegisterActivity target;

  /**
   * This and the four fields below keep the views that got click listeners, independent of the
   * activity's fields, for use in unbind.
   */
  private View view2131493065;

  private View view2131493072;

  private View view2131493067;

  private View view2131493063;

  private View view2131493069;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the field in the message;
    // titleBar gets only the reference, no listener.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBackView' and method 'onBackViewClicked'");
    target.registerBackView = view;
    view2131493065 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // castView throws when the found view is not a VerifyCodeTextView, so the layout must use that
    // class for this id.
    target.verifyTextView = Utils.castView(view, R.id.register_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view2131493072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.register_verify_code, "field 'verifyCodeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_password_show, "field 'passwordShowBtn' and method 'onShowPsdViewClicked'");
    target.passwordShowBtn = Utils.castView(view, R.id.register_password_show, "field 'passwordShowBtn'", ImageView.class);
    view2131493067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPsdViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement_btn, "field 'mAgreementTextView' and method 'onShowAgreementViewClick'");
    target.mAgreementTextView = Utils.castView(view, R.id.register_agreement_btn, "field 'mAgreementTextView'", TextView.class);
    view2131493063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAgreementViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_sure_button, "field 'registerSureBtn' and method 'onRegisterViewClicked'");
    target.registerSureBtn = Utils.castView(view, R.id.register_sure_button, "field 'registerSureBtn'", TextView.class);
    view2131493069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.registerBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.passwordEdit = null;
    target.passwordShowBtn = null;
    target.mAgreementTextView = null;
    target.registerSureBtn = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
    view2131493072.setOnClickListener(null);
    view2131493072 = null;
    view2131493067.setOnClickListener(null);
    view2131493067 = null;
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view2131493069.setOnClickListener(null);
    view2131493069 = null;
  }
}
