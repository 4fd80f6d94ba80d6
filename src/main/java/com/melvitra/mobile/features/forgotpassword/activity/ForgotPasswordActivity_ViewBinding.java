/*
 * Binds a ForgotPasswordActivity to the views under source. The constructor stores the user id
 * field, the password field and the progress layout into the activity, and sends submit-button
 * clicks to onSubmitClick. unbind undoes both of these and may run only once.
 */
package com.melvitra.mobile.features.forgotpassword.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View btSubmitView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id, or if the view is of another type;
    // the quoted text names the member in that error.
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmitClick'");
    btSubmitView = view;
    // The debouncing listener drops clicks that come too quickly after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserId = null;
    target.etPassword = null;
    target.flProgressLayout = null;

    // The anonymous listener holds the activity, so it is detached to let the activity be freed.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
