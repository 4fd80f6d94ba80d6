/*
 * Wires the OTP fragment's fields to views found under a given root and routes taps on the
 * continue button to onContinueClick. The constructor fills ivBack, btContinue, etOtp and
 * flProgressLayout, and it keeps the button so that unbind can later detach its listener. unbind
 * clears the four fields and that listener, and it may run only once.
 */
package com.melvitra.mobile.features.otp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OtpFragment_ViewBinding implements Unbinder {
  private OtpFragment target;

  private View btContinueView;

  @UiThread
  public OtpFragment_ViewBinding(final OtpFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The button is looked up once as a plain View, so one reference serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onContinueClick'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    btContinueView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's posted
    // reset runs, so a quick double tap gives one onContinueClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClick();
      }
    });
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btContinue = null;
    target.etOtp = null;
    target.flProgressLayout = null;

    // Detaching the listener stops taps on a view that outlives the binding from reaching a
    // fragment whose fields are now null.
    btContinueView.setOnClickListener(null);
    btContinueView = null;
  }
}
