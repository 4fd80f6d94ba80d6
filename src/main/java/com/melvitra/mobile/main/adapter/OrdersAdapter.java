/*
 * Feeds order models to a RecyclerView with a single row layout, item_order_detail. Each
 * OrderViewHolder receives the callback stored here, and binding passes position, model and root
 * view to bindData. getItemViewType is not overridden, so every row gets the default type 0.
 */
package com.melvitra.mobile.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.main.listener.CartItemCallBack;
import com.melvitra.mobile.main.viewholder.OrderViewHolder;

import java.util.List;

import mobile.mee.com.mee.R;

public class OrdersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<BaseDataModel> ordersList;
    /**
     * Shared by every holder this adapter creates; the constructor stores it without any null
     * check.
     */
    private CartItemCallBack cartItemCallBack;

    public OrdersAdapter(@NonNull List<BaseDataModel> ordersList, CartItemCallBack cartItemCallBack) {
        this.ordersList = ordersList;
        this.cartItemCallBack = cartItemCallBack;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail,
                viewGroup, false), cartItemCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // The list is read at bind time, so removing an item must be followed by a notify call
        // before the next layout, or bound positions drift from the data.
        baseViewHolder.bindData(position, ordersList.get(position), baseViewHolder.itemView);
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

}
