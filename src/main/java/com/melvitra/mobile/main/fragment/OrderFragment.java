/*
 * Orders screen. It creates an OrdersPresenter when the view is inflated, asks it to load orders,
 * and shows the presenter's list through an OrdersAdapter with no item callback. Unlike the cart
 * and offer screens shown here, it asks the presenter to dispose its observables when the view is
 * torn down.
 */
package com.melvitra.mobile.main.fragment;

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
import com.melvitra.mobile.main.adapter.OrdersAdapter;
import com.melvitra.mobile.main.contract.OrdersContract;
import com.melvitra.mobile.main.presenter.OrdersPresenter;

import mobile.mee.com.mee.R;

public class OrderFragment extends BaseFragment implements OrdersContract.View {
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.tv_no_orders_available)
    TextView tvNoOrdersAvailable;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;
    private OrdersContract.Presenter presenter;
    private OrdersAdapter ordersAdapter;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindView(view);
        presenter = new OrdersPresenter(getApplication(), this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getOrders();
        initOrders();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the presenter's cleanup happens while this
        // fragment's views are still attached.
        presenter.disposeObservables();
        super.onDestroyView();
    }

    private void initOrders() {
        // With null here, OrdersAdapter hands null to every OrderViewHolder it creates as that
        // holder's callback.
        ordersAdapter = new OrdersAdapter(presenter.getOrdersList(), null);
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(ordersAdapter);
    }

    @Override
    public void onNetworkOperationStart() {
        // Shown until onNetworkOperationStop sets it back to GONE.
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
        tvNoOrdersAvailable.setVisibility(View.VISIBLE);
        // GONE takes the list out of layout so only the no-orders text remains.
        rvOrders.setVisibility(View.GONE);
    }
}
