/*
 * Drives order checkout: getData keeps the ServiceDetail passed under "Address", and
 * callCreateOrder turns it into an OrderModel and posts it to the create-order endpoint for the
 * stored user id. Once the internet check passes, every path ends by telling the view to stop
 * progress. On success the view receives the order the server returns, and on a transport failure
 * it shows a snackbar. getData must run before callCreateOrder, or nothing is sent.
 */
package com.melvitra.mobile.features.orderconfirmation.presenter;

import android.app.Application;
import android.os.Bundle;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.orderconfirmation.contract.OrderCheckOutContract;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;
import com.melvitra.mobile.features.orderconfirmation.model.ServiceDetail;
import com.melvitra.mobile.network.ApiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderCheckOutPresenter extends ParentPresenter implements OrderCheckOutContract.Presenter
{
    /**
     * Kept for the asynchronous callbacks, which report back to this view after callCreateOrder
     * has returned.
     */
    private OrderCheckOutContract.View view;
    private ServiceDetail serviceDetail;

    public OrderCheckOutPresenter(Application application, OrderCheckOutContract.View view) {
        super(application);
        this.view = view;
    }

    @Override
    public void disposeObservables()
    {

    }

    /**
     * When checkInternetAndStartProgress reports no connection, the no-internet dialog is the only
     * thing shown and no request is made.
     */
    @Override
    public void callCreateOrder()
    {
        if(checkInternetAndStartProgress(view))
        {
            // serviceDetail stays null until getData receives a bundle holding "Address". Until
            // then nothing is sent and the progress is stopped.
            if(serviceDetail != null)
            {
                OrderModel orderModel = new OrderModel();

                orderModel.setAddress1(serviceDetail.getAddress1());
                orderModel.setAddress2(serviceDetail.getAddress2());
                orderModel.setCity(serviceDetail.getCity());
                // The pin is an int in ServiceDetail but a string in OrderModel, so 560001 is sent
                // as "560001".
                orderModel.setPincode(String.valueOf(serviceDetail.getPin()));
                orderModel.setServiceId1(serviceDetail.getServiceId1());
                orderModel.setServiceId2(serviceDetail.getServiceId2());
                orderModel.setTimeSlot(serviceDetail.getTime());
                orderModel.setDate(serviceDetail.getDate());
                // A third service is optional; 0 means none was chosen
                if(serviceDetail.getServiceId3() != 0)
                    orderModel.setServiceId3(serviceDetail.getServiceId3());
                orderModel.setLangitude(String.valueOf(serviceDetail.getLng()));
                orderModel.setLatitude(String.valueOf(serviceDetail.getLat()));

                // The user id comes from the stored "USER_Id" preference and goes in the request
                // beside the order body.
                int userId = AppPref.getIntPreference("USER_Id");

                // enqueue runs the call asynchronously, so the callbacks below fire later, not
                // within this method.
                ApiUtil.getApi().createOrder(userId, orderModel).enqueue(new Callback<OrderModel>() {
                    @Override
                    public void onResponse(Call<OrderModel> call, Response<OrderModel> response)
                    {
                        view.onNetworkOperationStop();

                        // A null body, as for an error status, only stops the progress and shows
                        // no message.
                        if(response.body() != null)
                        {
                            view.updateOrderDetails(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderModel> call, Throwable t)
                    {
                        // Progress is stopped before the message so the view is not left spinning
                        // after a network or conversion failure.
                        view.onNetworkOperationStop();
                        view.showSnackBar(t.getMessage());
                    }
                });
            }
            else
                view.onNetworkOperationStop();
        }
        else
            view.showNoInternetDialog();

    }

    /**
     * A null bundle leaves serviceDetail as it was, and a bundle without "Address" sets it to null
     * through getParcelable.
     */
    @Override
    public void getData(Bundle bundle)
    {
        if(bundle != null)
            serviceDetail = bundle.getParcelable("Address");
    }
}
