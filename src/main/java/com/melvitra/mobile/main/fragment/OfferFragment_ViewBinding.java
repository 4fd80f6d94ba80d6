/*
 * Connects OfferFragment's list, empty-text and progress fields to views found by id in the given
 * root, each cast to the field's type, and clears them on unbind. Any missing id or wrong view
 * class throws from the constructor. A second unbind throws IllegalStateException because target
 * is already null.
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

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  @UiThread
  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rv_offers, "field 'rvOffers'", RecyclerView.class);
    target.tvNoOffersAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_offers_available, "field 'tvNoOffersAvailable'", TextView.class);
    target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above catch a repeat call.
    this.target = null;

    target.rvOffers = null;
    target.tvNoOffersAvailable = null;
    target.flProgressLayout = null;
  }
}
