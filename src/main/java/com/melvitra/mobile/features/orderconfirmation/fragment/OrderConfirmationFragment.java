/*
 * Shows an order's details so the user can confirm them. Each new view asks the presenter to read
 * the fragment arguments, and the presenter fills the screen through updateUserDetails. Tapping
 * the button asks the presenter to confirm the order. showOrderConfirmation then opens the
 * confirmation animation screen and finishes the current activity. Nothing is kept in the instance
 * state, so the arguments are read again whenever the view is recreated.
 */
package com.melvitra.mobile.features.orderconfirmation.fragment;

import android.content.Intent;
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
import com.melvitra.mobile.features.orderconfirmation.contract.OrderConfirmationContract;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;
import com.melvitra.mobile.features.orderconfirmation.presenter.OrderConfirmationPresenter;
import com.melvitra.mobile.features.orderconfirmationanimation.OrderConfirmationAnimationActivity;

import java.util.Locale;

import mobile.mee.com.mee.R;

public class OrderConfirmationFragment extends BaseFragment implements OrderConfirmationContract.View {


    @BindView(R.id.bt_checkout)
    Button btCheckOut;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_service_item)
    TextView tvServiceItem;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.txt_time)
    TextView tvTime;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;
    private OrderConfirmationContract.Presenter presenter;


    public static OrderConfirmationFragment newInstance(Bundle bundle) {
        OrderConfirmationFragment orderConfirmationFragment = new OrderConfirmationFragment();
        orderConfirmationFragment.setArguments(bundle);
        return orderConfirmationFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_confirmation, container, false);
        bindView(view);
        this.presenter = new OrderConfirmationPresenter(getApplication(), this);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including after recreation, because no model is saved
        // between them.
        this.presenter.getData(getArguments());
    }

    @Override
    public void updateUserDetails(OrderModel model) {
        this.tvOrderId.setText(String.format(Locale.getDefault(), "Order ID :%d", model.getOrderId()));
        // A null charge shows "On Inspection" instead of a price.
        this.tvCost.setText(model.getCharge() == null ? "On Inspection" : String.valueOf(model.getCharge()));
        // Joins the names with arrows, and a null third name leaves a trailing arrow, so "Repair",
        // "AC", null gives "Repair->AC->".
        this.tvServiceItem.setText(String.format("%s->%s->%s", model.getServiceId1Name(), model.getServiceId2Name(), model.getServiceId3Name() == null ? "" : model.getServiceId3Name()));
        // Shows the time slot, then " & ", then the date.
        this.tvTime.setText(String.format("%s & %s", model.getTimeSlot(), model.getDate()));
    }


    @OnClick(R.id.bt_checkout)
    void onConfirmClick() {
        // Only starts the confirm request. The screen changes only once showOrderConfirmation is
        // called.
        this.presenter.callConfirmOrderDetails();
    }


    @Override
    public void showOrderConfirmation() {
        startActivity(new Intent(getActivity(), OrderConfirmationAnimationActivity.class));
        // Finishing the host activity removes it from the back stack, so pressing back on the
        // animation screen does not return here.
        getActivity().finish();

    }


    @Override
    public void onNetworkOperationStart() {
        // Shows the progress overlay while a network operation runs. onNetworkOperationStop hides
        // it again.
        flProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkOperationStop() {
        this.flProgressLayout.setVisibility(View.GONE);
    }

}
