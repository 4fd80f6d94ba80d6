/*
 * Connects MapsActivity's annotated fields and its Proceed handler to views inside a given root
 * view, and unbind undoes this. The constructor looks up each required view by id and assigns it
 * to the activity's field. It also installs a click listener on the Proceed button that calls
 * onProceedClick.
 */
package com.melvitra.mobile.features.billinglocation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class MapsActivity_ViewBinding implements Unbinder {
  private MapsActivity target;

  /**
   * The button is kept here so that unbind can detach its listener.
   */
  private View btProceedView;

  @UiThread
  public MapsActivity_ViewBinding(final MapsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has a different type, so the
    // layout and the fields must match.
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'etAddress1'", EditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'etPin'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", EditText.class);
    target.spTimeSlot = Utils.findRequiredViewAsType(source, R.id.sp_time_slot, "field 'spTimeSlot'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bt_proceed, "method 'onProceedClick'");
    btProceedView = view;
    // Rapid repeat taps are debounced, which keeps one quick double tap from starting two order
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProceedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapsActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etCity = null;
    target.etPin = null;
    target.etDate = null;
    target.spTimeSlot = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // as target.
    btProceedView.setOnClickListener(null);
    btProceedView = null;
  }
}
