/*
 * Connects an OfferViewHolder to its layout: the constructor looks up the required tv_offer view
 * in the source view and assigns it to the holder's field, and unbind drops that field and the
 * holder reference.
 */
package com.melvitra.mobile.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class OfferViewHolder_ViewBinding implements Unbinder {
  private OfferViewHolder target;

  @UiThread
  public OfferViewHolder_ViewBinding(OfferViewHolder target, View source) {
    this.target = target;

    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOffer = null;
  }
}
