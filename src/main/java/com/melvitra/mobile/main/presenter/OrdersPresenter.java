/*
 * Fetches the user's orders and exposes only those with status CONFIRMED to the view. getOrders
 * stores the pending call in ordersCall so disposeObservables can cancel it. The response is
 * appended to ordersList and then filtered into confirmedOrderList, which getOrdersList returns
 * for the adapter. A missing body or an empty order list shows the no-orders state, and a
 * transport failure shows its message in a snackbar.
 */
package com.melvitra.mobile.main.presenter;

import android.app.Application;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.main.contract.OrdersContract;
import com.melvitra.mobile.main.model.Order;
import com.melvitra.mobile.main.model.OrderResponse;
import com.melvitra.mobile.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersPresenter extends ParentPresenter implements OrdersContract.Presenter {

    private List<BaseDataModel> ordersList;
    private OrdersContract.View view;
    /**
     * The CONFIRMED subset; this is what the adapter binds.
     */
    private List<BaseDataModel> confirmedOrderList;
    /**
     * Kept only so it can be cancelled; null until getOrders sends a request.
     */
    private Call<OrderResponse> ordersCall;

    public OrdersPresenter(Application application, OrdersContract.View view) {
        super(application);
        this.view = view;
        ordersList = new ArrayList<>();
        confirmedOrderList = new ArrayList<>();

    }

    @Override
    public void getOrders() {

        if (checkInternetAndStartProgress(view)) {
            final int userId = AppPref.getIntPreference("USER_Id");
            ordersCall = ApiUtil.getApi().getOrders(userId, 0, 100,null);
            ordersCall.enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {

                    view.onNetworkOperationStop();
                    // body() is null for non-success HTTP codes, so those fall into the no-orders
                    // branch.
                    if (response.body() != null) {
                        OrderResponse orderResponse = response.body();
                        if (!orderResponse.getOrders().isEmpty()) {
                            ordersList.addAll(orderResponse.getOrders());
                            getConfirmedOrder(ordersList);
                        } else {
                            view.showNoOrdersAvailable();
                        }
                    } else {
                        view.showNoOrdersAvailable();
                    }
                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    view.onNetworkOperationStop();
                    view.showSnackBar(t.getMessage());
                }
            });

        } else {
            view.showNoInternetDialog();
        }
    }

    /**
     * Appends matches without clearing first, and notifies the view even when none match, so no
     * empty state is shown from here. Each item is cast to Order. Example: CREATED, CONFIRMED,
     * CONFIRMED adds two rows.
     */
    private void getConfirmedOrder(List<BaseDataModel> ordersList) {
        for (BaseDataModel baseDataModel : ordersList){
            Order order = (Order) baseDataModel;
            if (order.getStatus().equals("CONFIRMED")) confirmedOrderList.add(order);
        }

        view.notifyDataSetChanged();
    }

    @Override
    public List<BaseDataModel> getOrdersList() {
        return confirmedOrderList;
    }

    @Override
    public void disposeObservables() {
        // Cancels a request still in flight, so its callback no longer reaches a closed screen.
        if (ordersCall != null)
            ordersCall.cancel();
    }
}
