/*
 * Connects OrderConfirmationFragment to its inflated layout through ButterKnife. The constructor
 * finds each annotated view by id, stores it in the fragment's field and routes clicks on the
 * bt_checkout button to onConfirmClick. unbind undoes every assignment and detaches the click
 * listener, and it may be called only once.
 */
package com.melvitra.mobile.features.orderconfirmation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OrderConfirmationFragment_ViewBinding implements Unbinder {
  private OrderConfirmationFragment target;

  private View btCheckoutView;

  @UiThread
  public OrderConfirmationFragment_ViewBinding(final OrderConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException that names the field when fragment_order_confirmation has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.bt_checkout, "field 'btCheckOut' and method 'onConfirmClick'");
    target.btCheckOut = Utils.castView(view, R.id.bt_checkout, "field 'btCheckOut'", Button.class);
    // Held separately so the listener can still be detached after the target's btCheckOut field is
    // cleared.
    btCheckoutView = view;
    // Debouncing ignores clicks until the next main-thread message runs, so a rapid double tap
    // sends only one confirm request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    // The ids here differ from the checkout layout (tv_service_item, tv_cost, txt_time), so each
    // binding matches only its own layout.
    target.tvServiceItem = Utils.findRequiredViewAsType(source, R.id.tv_service_item, "field 'tvServiceItem'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'tvTime'", TextView.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmationFragment target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCheckOut = null;
    target.tvOrderId = null;
    target.tvServiceItem = null;
    target.tvCost = null;
    target.tvTime = null;
    target.flProgressLayout = null;

    // Detaching the listener removes the button's reference to the fragment.
    btCheckoutView.setOnClickListener(null);
    btCheckoutView = null;
  }
}
