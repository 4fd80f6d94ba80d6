/*
 * Connects an OrderViewHolder to its layout: the constructor finds each required view by id,
 * stores it in the holder's matching field, and gives the card and both buttons a debouncing click
 * listener that calls the holder's click method. The three clickable views are also kept here, so
 * unbind can detach their listeners after clearing the holder's fields and the target reference.
 */
package com.melvitra.mobile.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  private OrderViewHolder target;

  private View cardViewView;
  private View confirmOrderView;
  private View deleteOrderView;

  @UiThread
  public OrderViewHolder_ViewBinding(final OrderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onCardViewClick'");
    // castView checks that the found view is a CardView before assigning it.
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers the
    // holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCardViewClick();
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrder'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_orderName, "field 'tvOrderName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onConfirmClick'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", AppCompatButton.class);
    confirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onDeleteClick'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", AppCompatButton.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.tvOrder = null;
    target.tvOrderName = null;
    target.tvAddress = null;
    target.btConfirmOrder = null;
    target.btDelete = null;

    // The listeners refer to the holder, so detaching them stops the kept views from holding it
    // after unbinding.
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
  }
}
