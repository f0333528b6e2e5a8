/*
 * Butter Knife binding for BlockLoadingView: it finds required views in a source view and assigns
 * them to the target's package-visible fields. It attaches debouncing click listeners that call
 * the target's retry and back handlers. unbind() nulls those fields and detaches the listeners.
 */
package com.telnoren.sdk.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;

public class BlockLoadingView_ViewBinding implements Unbinder {
  private BlockLoadingView target;

  private View retryView;

  private View backView;

  @UiThread
  public BlockLoadingView_ViewBinding(BlockLoadingView target) {
    // The view inflates its layout into itself, so the target doubles as the search root.
    this(target, target);
  }

  @UiThread
  public BlockLoadingView_ViewBinding(final BlockLoadingView target, View source) {
    this.target = target;

    View view;
    target.loadingInfo = Utils.findRequiredViewAsType(source, R.id.loading_info, "field 'loadingInfo'", TextView.class);
    // A single lookup serves both the retryButton field and its click handler; the view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryViewClicked'");
    target.retryButton = Utils.castView(view, R.id.retry_button, "field 'retryButton'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryViewClicked();
      }
    });
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    // The back view has no field on the target; it is found only to attach the click that calls
    // onBackViewClicked.
    view = Utils.findRequiredView(source, R.id.loading_back, "method 'onBackViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockLoadingView target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingInfo = null;
    target.retryButton = null;
    target.errorImage = null;

    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
