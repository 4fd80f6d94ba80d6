/*
 * Shows an order and confirms it. getData loads the order detail from a bundle, either as an
 * OrderModel or as an Order copied into the presenter's own OrderModel, and passes it to the view.
 * callConfirmOrderDetails marks that model "CONFIRMED" and sends it to the confirm endpoint with
 * its order id. The two methods share the orderModel field, so confirmation sends whatever getData
 * last stored, or the empty model from the constructor if no bundle arrived.
 */
package com.melvitra.mobile.features.orderconfirmation.presenter;

import android.app.Application;
import android.os.Bundle;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.base.util.ErrorMessageUtils;
import com.melvitra.mobile.features.orderconfirmation.contract.OrderConfirmationContract;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;
import com.melvitra.mobile.main.model.Order;
import com.melvitra.mobile.network.ApiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderConfirmationPresenter extends ParentPresenter implements OrderConfirmationContract.Presenter
{
    private OrderConfirmationContract.View view;
    private OrderModel orderModel;
    private Order order;

    public OrderConfirmationPresenter(Application application, OrderConfirmationContract.View view)
    {
        super(application);
        this.view = view;

        // Starts empty so setOrderModel has an instance to fill; its order id is null until
        // getData supplies one.
        orderModel = new OrderModel();
    }

    @Override
    public void disposeObservables()
    {

    }

    @Override
    public void getData(Bundle bundle)
    {
        if(bundle != null)
        {
            // The order detail arrives either as an Order or as an OrderModel
            if(bundle.getParcelable("OrderDetail") instanceof Order)
            {
                order = bundle.getParcelable("OrderDetail");

                if(order != null)
                    setOrderModel(order);

                // The view receives the presenter's own model, which setOrderModel filled from the
                // Order.
                view.updateUserDetails(orderModel);
            }
            else
            {
                // Any value that is not an Order replaces the model outright; when the key is
                // absent getParcelable gives null, and updateUserDetails then receives null.
                orderModel = bundle.getParcelable("OrderDetail");
                view.updateUserDetails(orderModel);
            }

        }
    }

    /**
     * Copies the Order's fields onto the existing orderModel instead of creating a new one;
     * charge, city and landmarks are not copied, so they keep whatever the model already held.
     */
    private void setOrderModel(Order order)
    {
        orderModel.setDate(order.getDate());
        orderModel.setTimeSlot(order.getTimeSlot());

        orderModel.setStatus(order.getStatus());

        orderModel.setLatitude(order.getLatitude());
        orderModel.setLangitude(order.getLangitude());

        orderModel.setAddress1(order.getAddress1());
        orderModel.setAddress2(order.getAddress2());
        orderModel.setDiscount(order.getDiscount());
        orderModel.setOrderId(order.getOrderId());
        orderModel.setPincode(order.getPincode());
        orderModel.setServiceId1(order.getServiceId1());
        orderModel.setServiceId2(order.getServiceId2());
        orderModel.setServiceId3(order.getServiceId3());
        orderModel.setType(order.getType());
        orderModel.setServiceId1Name(order.getServiceId1Name());
        orderModel.setServiceId2Name(order.getServiceId2Name());
        orderModel.setServiceId3Name(order.getServiceId3Name());
    }

    /**
     * When the internet check fails, only the no-internet dialog is shown and the status is left
     * unchanged.
     */
    @Override
    public void callConfirmOrderDetails()
    {
        if(checkInternetAndStartProgress(view))
        {
            // The status is set on the shared model before sending, so the body carries it, and it
            // stays set even if the request later fails.
            orderModel.setStatus("CONFIRMED");

            int userId = AppPref.getIntPreference("USER_Id");
            // The order id travels as its own argument and again inside the body, which is the
            // same model.
            ApiUtil.getApi().confirmOrder(userId, orderModel.getOrderId(), orderModel).enqueue(new Callback<OrderModel>() {
                @Override
                public void onResponse(Call<OrderModel> call, Response<OrderModel> response)
                {
                    view.onNetworkOperationStop();

                    // Retrofit gives a null body for an error status, so the confirmation shows
                    // only after a successful reply; an error status shows its message.
                    if(response.body() != null)
                    {
                        view.showOrderConfirmation();
                    }
                    else
                        view.showSnackBar(ErrorMessageUtils.getErrorMsg(response.code()));
                }

                @Override
                public void onFailure(Call<OrderModel> call, Throwable t)
                {
                    // Transport failures go to onError, while server error statuses arrive in
                    // onResponse and show a snackbar.
                    view.onNetworkOperationStop();
                    view.onError(t.getMessage());
                }
            });
        }
        else
            view.showNoInternetDialog();
    }
}
