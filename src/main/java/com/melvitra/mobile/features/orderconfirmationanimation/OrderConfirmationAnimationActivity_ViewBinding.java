/*
 * Finds the confirmation image in the activity's view tree and stores it in ivRight, then clears
 * that field on unbind. The single-argument constructor searches from the window's decor view.
 */
package com.melvitra.mobile.features.orderconfirmationanimation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OrderConfirmationAnimationActivity_ViewBinding implements Unbinder {
  private OrderConfirmationAnimationActivity target;

  @UiThread
  public OrderConfirmationAnimationActivity_ViewBinding(OrderConfirmationAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmationAnimationActivity_ViewBinding(OrderConfirmationAnimationActivity target,
      View source) {
    this.target = target;

    // Throws if iv_right is missing or is not an ImageView; the quoted text names the field in
    // that error.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmationAnimationActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
  }
}
