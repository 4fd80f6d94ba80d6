/*
 * Connects a ServiceItemViewHolder to its item layout. The constructor looks up the views under
 * source, stores them in the holder's fields and routes clicks on the item row to
 * onServiceItemClick. unbind reverses all of it. Construct it once per holder and call unbind at
 * most once.
 */
package com.melvitra.mobile.features.services.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class ServiceItemViewHolder_ViewBinding implements Unbinder {
  private ServiceItemViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the row.
   */
  private View serviceItemView;

  @UiThread
  public ServiceItemViewHolder_ViewBinding(final ServiceItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the method if the layout lacks the row id.
    view = Utils.findRequiredView(source, R.id.ll_service_item, "method 'onServiceItemClick'");
    serviceItemView = view;
    // The debouncing listener drops further clicks until the main thread has run once, so a quick
    // double tap calls onServiceItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServiceItemClick();
      }
    });
    target.ivServiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_icon, "field 'ivServiceIcon'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceIcon = null;
    target.tvServiceName = null;

    serviceItemView.setOnClickListener(null);
    serviceItemView = null;
  }
}
