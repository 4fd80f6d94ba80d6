/*
 * Binds OrderFragment's list, empty-text and progress fields by id from the inflated root,
 * checking each view's class, and nulls them on unbind. A missing view or wrong type throws during
 * construction. Calling unbind twice throws IllegalStateException since target was cleared the
 * first time.
 */
package com.melvitra.mobile.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.tvNoOrdersAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_orders_available, "field 'tvNoOrdersAvailable'", TextView.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields makes the check above reject repeat calls.
    this.target = null;

    target.rvOrders = null;
    target.tvNoOrdersAvailable = null;
    target.flProgressLayout = null;
  }
}
