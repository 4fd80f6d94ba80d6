/*
 * Connects RegisterFragment's form fields, terms checkbox and progress overlay to views inside its
 * root view, and sends Register button taps to onRegisterClick. unbind clears all these fields and
 * removes the button's listener. A second unbind throws instead of clearing twice.
 */
package com.melvitra.mobile.features.registration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept only so that unbind can detach the Register button's listener.
   */
  private View btRegisterView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is of another type, so all eight
    // fields are set once binding finishes.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'etCountryCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etReferenceId = Utils.findRequiredViewAsType(source, R.id.et_reference_id, "field 'etReferenceId'", EditText.class);
    // The terms box has to be a CheckBox, because the fragment reads isChecked from it.
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onRegisterClick'");
    btRegisterView = view;
    // Debounced, which stops one quick double tap from sending the registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // Set to null on the first unbind, so a repeat call fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment no longer holds views, so its fields must not be used until it
    // is bound again.
    target.etPhone = null;
    target.etEmail = null;
    target.etName = null;
    target.etCountryCode = null;
    target.etPassword = null;
    target.etReferenceId = null;
    target.cbTerms = null;
    target.flProgressLayout = null;

    // Detaching the listener releases its captured reference to the fragment.
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
