/*
 * Connects the fragment's two view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package com.melvitra.mobile.features.services.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.mee.com.mee.R;

/**
 * Class for view binding using butter knife for the
 * Fragment displaying all services
 */

@SuppressWarnings("UnusedDeclaration")
public class AllServicesFragment_ViewBinding implements Unbinder {
    private AllServicesFragment target;

    @UiThread
    public AllServicesFragment_ViewBinding(AllServicesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and names the field in its message.
        target.rvAllServices = Utils.findRequiredViewAsType(source, R.id.rv_all_services, "field 'rvAllServices'", RecyclerView.class);
        target.flProgressLayout = Utils.findRequiredViewAsType(source, R.id.fl_progress_layout, "field 'flProgressLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllServicesFragment target = this.target;
        // A second unbind throws. The target is cleared first, so this check can pass only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllServices = null;
        target.flProgressLayout = null;
    }
}
