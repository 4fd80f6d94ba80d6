/*
 * Callback that hands the OrderModel of a clicked checkout to whoever handles it.
 */
package com.melvitra.mobile.features.orderconfirmation.listener;

import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;

public interface OrderCheckOutClickListener
{
    void onCheckOutClick(OrderModel orderModel);
}
