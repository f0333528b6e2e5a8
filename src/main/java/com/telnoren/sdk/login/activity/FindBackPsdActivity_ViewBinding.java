/*
 * Connects FindBackPsdActivity's fields to its layout views by id and attaches debounced click
 * listeners that call the activity's back, verify and confirm handlers with the clicked view. It
 * keeps its own references to the clickable views so that unbind() can detach their listeners
 * after clearing the activity's fields. unbind() may be called only once.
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

public class FindBackPsdActivity_ViewBinding implements Unbinder {
  private FindBackPsdActivity target;

  private View forgetBackViewRef;
  private View verifyViewRef;
  /**
   * Held only for unbind(); these are the three views that get a click listener.
   */
  private View sureViewRef;

  @UiThread
  public FindBackPsdActivity_ViewBinding(FindBackPsdActivity target) {
    // Searches the decor view, so setContentView must already have run, as
    // FindBackPsdActivity.onCreate does before calling this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBackPsdActivity_ViewBinding(final FindBackPsdActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View to attach the listener, then cast to ImageView for the field; a
    // missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.forget_psd_back, "field 'forgetPsdBack' and method 'onBackViewClicked'");
    target.forgetPsdBack = Utils.castView(view, R.id.forget_psd_back, "field 'forgetPsdBack'", ImageView.class);
    forgetBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the bind-phone screen, these handlers take the clicked view as an argument.
        target.onBackViewClicked(v);
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psd_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    target.verifyTextView = Utils.castView(view, R.id.forget_psd_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    verifyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyViewClicked(v);
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_verify_code, "field 'verifyCodeEdit'", EditText.class);
    // Both password fields are required; if either id is missing from the layout, the whole
    // binding fails here.
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.forget_psd_password, "field 'passwordEdit'", EditText.class);
    target.passwordEdit1 = Utils.findRequiredViewAsType(source, R.id.forget_psd_password_confirm, "field 'passwordEdit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psd_sure_button, "field 'sureButton' and method 'onSureViewClicked'");
    target.sureButton = Utils.castView(view, R.id.forget_psd_sure_button, "field 'sureButton'", TextView.class);
    sureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBackPsdActivity target = this.target;
    // A second call throws instead of reaching the cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPsdBack = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.passwordEdit = null;
    target.passwordEdit1 = null;
    target.sureButton = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views
    // stop referencing it.
    forgetBackViewRef.setOnClickListener(null);
    forgetBackViewRef = null;
    verifyViewRef.setOnClickListener(null);
    verifyViewRef = null;
    sureViewRef.setOnClickListener(null);
    sureViewRef = null;
  }
}
