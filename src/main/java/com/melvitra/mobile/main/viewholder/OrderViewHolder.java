/*
 * Row holder for a cart order: bindData shows the order's id, service name and two address lines,
 * and keeps the order for later clicks. Tapping the card toggles the confirm and delete buttons,
 * but only for orders whose status is CREATED. Tapping either button reports the holder's current
 * adapter position to the CartItemCallBack given at construction.
 */
package com.melvitra.mobile.main.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.main.listener.CartItemCallBack;
import com.melvitra.mobile.main.model.Order;

import mobile.mee.com.mee.R;

public class OrderViewHolder extends BaseViewHolder {

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_orderId)
    TextView tvOrder;
    @BindView(R.id.tv_orderName)
    TextView tvOrderName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_confirm_order)
    AppCompatButton btConfirmOrder;
    @BindView(R.id.bt_delete)
    AppCompatButton btDelete;

    private CartItemCallBack cartItemCallBack;
    private int buttonStatus;
    private Order order;

    public OrderViewHolder(@NonNull View itemView, CartItemCallBack cartItemCallBack) {
        super(itemView);
        this.cartItemCallBack = cartItemCallBack;
    }

    @Override
    public void bindData(int position, Object object, View view) {

        order = (Order) object;
        // tvOrderName shows the formatted order id, while tvOrder shows the service name.
        tvOrderName.setText(String.format("Order Id : %s",order.getOrderId()));
        tvOrder.setText(order.getServiceId1Name());
        // Joins the two address parts with one space; a null part prints as "null" through
        // String.format.
        tvAddress.setText(String.format("%s %s",order.getAddress1(), order.getAddress2()));
    }

    @OnClick(R.id.cardView)
    void onCardViewClick() {
        // Both buttons follow the delete button's state: VISIBLE turns both GONE, and GONE or
        // INVISIBLE turns both VISIBLE. A status other than CREATED leaves them untouched.
        if (order.getStatus().equals("CREATED")) {
            buttonStatus = (btDelete.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE;
            changeVisibility(buttonStatus);
        }
    }

    private void changeVisibility(int visibility) {
        btConfirmOrder.setVisibility(visibility);
        btDelete.setVisibility(visibility);
    }

    @OnClick(R.id.bt_delete)
    void onDeleteClick() {
        // getAdapterPosition is used instead of a bound position, so the index matches the adapter
        // after earlier rows were removed.
        cartItemCallBack.onDeleteClick(getAdapterPosition());
    }

    @OnClick(R.id.bt_confirm_order)
    void onConfirmClick() {

        cartItemCallBack.onConfirmClick(getAdapterPosition());
    }
}
