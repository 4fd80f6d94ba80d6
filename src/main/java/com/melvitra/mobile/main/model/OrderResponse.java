/*
 * Gson body of the order-list request; getOrders is null when the JSON lacks an orders key.
 */
package com.melvitra.mobile.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {

    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;

    public List<Order> getOrders() {
        return orders;
    }
}
