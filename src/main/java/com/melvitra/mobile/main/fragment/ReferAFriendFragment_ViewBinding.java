/*
 * Binds ReferAFriendFragment's refer button and reference text by id and routes button clicks to
 * onReferClick through a DebouncingOnClickListener. The button view is also kept in its own field,
 * so unbind can still remove the listener after the fragment's fields are nulled. A second unbind
 * throws IllegalStateException.
 */
package com.melvitra.mobile.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class ReferAFriendFragment_ViewBinding implements Unbinder {
  private ReferAFriendFragment target;

  private View btReferView;

  @UiThread
  public ReferAFriendFragment_ViewBinding(final ReferAFriendFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing bt_refer view
    // reports both in its exception.
    view = Utils.findRequiredView(source, R.id.bt_refer, "field 'btRefer' and method 'onReferClick'");
    target.btRefer = Utils.castView(view, R.id.bt_refer, "field 'btRefer'", Button.class);
    btReferView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap starts the share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReferClick();
      }
    });
    target.tvReferenceId = Utils.findRequiredViewAsType(source, R.id.tv_referenceId, "field 'tvReferenceId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferAFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btRefer = null;
    target.tvReferenceId = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the button no
    // longer keeps the fragment reachable.
    btReferView.setOnClickListener(null);
    btReferView = null;
  }
}
