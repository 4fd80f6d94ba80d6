/*
 * Shows a newly created order at checkout. On first display it asks the presenter to read the
 * fragment arguments and create the order, and the result comes back through updateOrderDetails,
 * which fills the text views and keeps the model. The model is saved in the instance state, so a
 * recreated view redraws it without creating the order a second time. The checkout button hands
 * the model to the host activity through its click listener.
 */
package com.melvitra.mobile.features.orderconfirmation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.orderconfirmation.contract.OrderCheckOutContract;
import com.melvitra.mobile.features.orderconfirmation.listener.OrderCheckOutClickListener;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;
import com.melvitra.mobile.features.orderconfirmation.presenter.OrderCheckOutPresenter;

import java.util.Locale;

import mobile.mee.com.mee.R;

public class OrderCheckOutFragment extends BaseFragment implements OrderCheckOutContract.View {

    @BindView(R.id.bt_checkout)
    Button btCheckout;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_orderItem)
    TextView tvServiceItem;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;
    private OrderCheckOutContract.Presenter presenter;
    /**
     * Null until updateOrderDetails runs or a saved state restores it. This is the value that gets
     * saved and the value the checkout click passes on.
     */
    private OrderModel orderModel;
    private OrderCheckOutClickListener orderCheckOutClickListener;


    /**
     * The arguments set here are the Bundle that onViewCreated passes to presenter.getData.
     */
    public static OrderCheckOutFragment newInstance(Bundle bundle) {
        OrderCheckOutFragment orderCheckOutFragment = new OrderCheckOutFragment();
        orderCheckOutFragment.setArguments(bundle);
        return orderCheckOutFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_check_out, container, false);
        bindView(view);
        // A new presenter is made for each inflated view, bound to this fragment as its view.
        this.presenter = new OrderCheckOutPresenter(getApplication(), this);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the key "OrderModel" that onSaveInstanceState writes, so the two keys must match.
        if (savedInstanceState != null)
            this.orderModel = savedInstanceState.getParcelable("OrderModel");
        // The order is created once per checkout; a rebuilt view shows the one already created.
        if (this.orderModel != null) {
            updateOrderDetails(this.orderModel);
        } else {
            // getData has to run before callCreateOrder.
            this.presenter.getData(getArguments());
            this.presenter.callCreateOrder();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current model, which may be null, so a recreated view can skip creating the
        // order.
        outState.putParcelable("OrderModel", this.orderModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OrderCheckOutClickListener, or this cast throws
        // ClassCastException when the fragment attaches.
        this.orderCheckOutClickListener = (OrderCheckOutClickListener) context;
    }

    @Override
    public void updateOrderDetails(OrderModel orderModel) {
        this.orderModel = orderModel;
        // Joins the three service names with spaces, and a null third name becomes empty. For
        // example, "Repair", "AC", null gives "Repair AC " with a trailing space.
        this.tvServiceItem.setText(String.format("%s %s %s", this.orderModel.getServiceId1Name(),
                this.orderModel.getServiceId2Name(),
                this.orderModel.getServiceId3Name() != null ? this.orderModel.getServiceId3Name() : ""));
        this.tvOrderId.setText(String.format(Locale.getDefault(), "Order ID : %d", this.orderModel.getOrderId()));
        // A null discount shows "0%". Otherwise the value is followed by a literal percent sign
        // from "%%", so 15 gives "15%".
        this.tvDiscount.setText(this.orderModel.getDiscount() == null ? "0%" : String.format("%s%%", String.valueOf(this.orderModel.getDiscount())));

    }


    @Override
    public void onNetworkOperationStart() {
        flProgressLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNetworkOperationStop() {
        this.flProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSnackBar(String message) {
        // The message is shown as a toast.
        UiUtils.showToast(getContext(), message);

    }

    @OnClick(R.id.bt_checkout)
    void onCheckOutClick() {
        // Passes the current model, which is still null if no order has been shown yet.
        if (orderCheckOutClickListener != null)
            orderCheckOutClickListener.onCheckOutClick(orderModel);
    }
}
