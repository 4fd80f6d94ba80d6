/*
 * Binds ServicesActivity's title, list and progress views by id into its fields, and clears them
 * again on unbind. The target's fields are set directly, so they cannot be private.
 */
package com.melvitra.mobile.features.services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

public class ServicesActivity_ViewBinding implements Unbinder {
    private ServicesActivity target;

    @UiThread
    public ServicesActivity_ViewBinding(ServicesActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServicesActivity_ViewBinding(ServicesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view is of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'tvTitle'", TextView.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
        target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServicesActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvServices = null;
        target.flProgressLayout = null;
    }
}
