/*
 * Cart screen. It builds a CartPresenter when its view is inflated, asks it to load the cart, and
 * shows the presenter's item list through an OrdersAdapter whose rows report delete and confirm
 * clicks back to this fragment. Those clicks reach the presenter by position. The presenter calls
 * back to refresh rows, remove one, show the empty text or open order confirmation, and a progress
 * overlay covers network work.
 */
package com.melvitra.mobile.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.features.orderconfirmation.activity.OrderConfirmationActivity;
import com.melvitra.mobile.main.adapter.OrdersAdapter;
import com.melvitra.mobile.main.contract.CartContract;
import com.melvitra.mobile.main.listener.CartItemCallBack;
import com.melvitra.mobile.main.model.Order;
import com.melvitra.mobile.main.presenter.CartPresenter;

import mobile.mee.com.mee.R;

public class CartFragment extends BaseFragment implements CartContract.View, CartItemCallBack {
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.tv_no_orders_available)
    TextView tvNoOrdersAvailable;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;
    private CartContract.Presenter presenter;
    private OrdersAdapter ordersAdapter;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        bindView(view);
        // The presenter is created only after bindView, so anything it calls back into finds the
        // bound view fields set; onViewCreated relies on it existing.
        presenter = new CartPresenter(getApplication(), this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getCart();
        initOrders();
    }

    private void initOrders() {
        // The fragment passes itself as the CartItemCallBack, so every row's buttons land in
        // onDeleteClick and onConfirmClick below. The adapter keeps the list object returned here,
        // so later presenter edits must change that same list to appear.
        ordersAdapter = new OrdersAdapter(presenter.getCartItemList(), this);
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(ordersAdapter);
    }

    @Override
    public void onNetworkOperationStart() {
        // The overlay stays visible until onNetworkOperationStop hides it with GONE.
        flProgressLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNetworkOperationStop() {
        flProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        ordersAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoOrdersAvailable() {
        // GONE removes the list from layout entirely, so the empty text takes its place rather
        // than sharing space with it.
        tvNoOrdersAvailable.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
    }

    @Override
    public void launchConfirmClick(Order order) {
        // The Order travels under the key "orderData", which the confirmation screen must read
        // back with the same key. putExtra accepts it only as a Serializable or Parcelable.
        Intent intent = new Intent(getActivity(), OrderConfirmationActivity.class);
        intent.putExtra("orderData", order);
        startActivity(intent);
    }

    @Override
    public void notifyItemRemoved(int position) {
        // Animates the row at position out and shifts later rows up. The list must already lack
        // that item.
        ordersAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onDeleteClick(int position) {
        // The position comes from the clicked row; the presenter owns the list behind the adapter,
        // so it does the removal and any row update.
        presenter.deleteItem(position);
    }

    @Override
    public void onConfirmClick(int position) {
        // Confirmation is decided by the presenter, which may come back through launchConfirmClick
        // with the matching Order.
        presenter.confirmClick(position);
    }
}
