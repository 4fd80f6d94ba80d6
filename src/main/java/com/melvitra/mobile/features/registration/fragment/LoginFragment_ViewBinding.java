/*
 * Connects LoginFragment's two input fields, its progress overlay and its three click handlers to
 * views inside the fragment's root view. Each clickable view is kept in a field so that unbind can
 * remove its listener. Unbinding clears the fragment's view fields and these references, and a
 * second unbind throws.
 */
package com.melvitra.mobile.features.registration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * One field per clickable view, each needed only so that unbind can reach that view.
   */
  private View btSignInView;
  private View tvRegisterView;
  private View tvForgotPasswordView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has another type, which makes the fragment's
    // fields never null after binding.
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
    // The local view variable is reused for each clickable view in turn, and each one is saved to
    // its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.bt_sign_in, "method 'onSignInClick'");
    btSignInView = view;
    // The debounced listener calls the fragment's sign-in handler, so a quick double tap does not
    // send two sign-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClick'");
    tvRegisterView = view;
    // Debounced like sign-in, so one fast double tap cannot push the registration fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onForgotPasswordClick'");
    tvForgotPasswordView = view;
    // The same debouncing guards against starting the reset activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The target is set to null on the first unbind, so calling it again is reported here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserId = null;
    target.etPassword = null;
    target.flProgressLayout = null;

    // All three listeners are detached, because each one holds the fragment as target.
    btSignInView.setOnClickListener(null);
    btSignInView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
