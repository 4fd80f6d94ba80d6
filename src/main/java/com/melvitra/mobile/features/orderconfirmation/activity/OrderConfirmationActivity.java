/*
 * Shows either the checkout step or the confirmation step for an order in one container. The
 * launching intent picks the first screen: a ServiceDetail under "Address" opens
 * OrderCheckOutFragment, and anything else is read as a cart order under "orderData" and opens
 * OrderConfirmationFragment. When checkout finishes, the fragment calls onCheckOutClick with the
 * new OrderModel, which swaps in the confirmation step.
 */
package com.melvitra.mobile.features.orderconfirmation.activity;

import android.os.Bundle;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.FragmentUtil;
import com.melvitra.mobile.features.orderconfirmation.fragment.OrderCheckOutFragment;
import com.melvitra.mobile.features.orderconfirmation.fragment.OrderConfirmationFragment;
import com.melvitra.mobile.features.orderconfirmation.listener.OrderCheckOutClickListener;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;

import mobile.mee.com.mee.R;

/**
 * A new order ("Address", from the billing location) is created and checked out first; an order
 * from the cart ("orderData") goes straight to confirmation.
 */
public class OrderConfirmationActivity extends BaseActivity implements OrderCheckOutClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        // A recreated activity keeps the screen the fragment manager restores.
        if (savedInstanceState != null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (getIntent().hasExtra("Address")) {
            // The fragment reads the ServiceDetail under the same "Address" key.
            bundle.putParcelable("Address", getIntent().getParcelableExtra("Address"));
            FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, OrderCheckOutFragment.newInstance(bundle));
        } else {
            // The cart's "orderData" is stored again under "OrderDetail", so
            // OrderConfirmationFragment reads one key on both routes; a missing extra puts null
            // there.
            bundle.putParcelable("OrderDetail", getIntent().getParcelableExtra("orderData"));
            FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, OrderConfirmationFragment.newInstance(bundle));
        }
    }

    /**
     * Called through OrderCheckOutClickListener by the checkout fragment when it has an OrderModel
     * ready.
     */
    @Override
    public void onCheckOutClick(OrderModel orderModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("OrderDetail", orderModel);
        // Replaced with no back stack entry, so Back from confirmation leaves the activity rather
        // than showing checkout again.
        FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, OrderConfirmationFragment.newInstance(bundle));
    }
}
