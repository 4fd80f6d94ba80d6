/*
 * Loads the user's orders and keeps only those with status CREATED as the cart shown by the view,
 * then handles deleting and confirming cart rows. getCart fetches orders for the user id stored in
 * AppPref under "USER_Id", appends them to cartItemList and filters them into cartItems, which
 * getCartItemList hands to the adapter. deleteItem and confirmClick read cartItems by adapter
 * position, so they depend on getCart having filled it and on the list and adapter agreeing on
 * positions. Each request first passes checkInternetAndStartProgress, and both callbacks of each
 * request stop the progress before updating the view.
 */
package com.melvitra.mobile.main.presenter;

import android.app.Application;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.main.contract.CartContract;
import com.melvitra.mobile.main.model.Order;
import com.melvitra.mobile.main.model.OrderResponse;
import com.melvitra.mobile.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartPresenter extends ParentPresenter implements CartContract.Presenter {

    private CartContract.View view;
    /**
     * Every order received so far, of any status; checkOrderStatus filters from this list.
     */
    private List<BaseDataModel> cartItemList;
    /**
     * Only the CREATED orders; the view binds this list, so its indices are adapter positions.
     */
    private List<BaseDataModel> cartItems;

    public CartPresenter(Application application, CartContract.View view) {
        super(application);
        this.view = view;
        cartItemList = new ArrayList<>();
        cartItems = new ArrayList<>();
    }

    @Override
    public void getCart() {

        // When this returns false no request is made and only the no-internet dialog is shown.
        if (checkInternetAndStartProgress(view)) {

            final int userId = AppPref.getIntPreference("USER_Id");
            ApiUtil.getApi().getOrders(userId,0,100,null).enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    view.onNetworkOperationStop();
                    // Retrofit gives a null body for non-success HTTP codes, so those are treated
                    // like an empty order list.
                    if (response.body() != null) {
                        OrderResponse orderResponse = response.body();
                        if (!orderResponse.getOrders().isEmpty()){
                            cartItemList.addAll(orderResponse.getOrders());
                            checkOrderStatus(cartItemList);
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
     * Rebuilds cartItems from scratch, so clearing first keeps a repeated call from duplicating
     * rows. Each item is cast to Order, so the list must hold only Order instances. Example:
     * statuses CREATED, CONFIRMED, CREATED give two cart rows, and all CONFIRMED gives none and
     * the empty state.
     */
    private void checkOrderStatus(List<BaseDataModel> cartItemList) {
        cartItems.clear();
        for (BaseDataModel baseDataModel : cartItemList){
            Order order = (Order) baseDataModel;
            if (order.getStatus().equals("CREATED")) cartItems.add(order);
        }

        if (cartItems.isEmpty()) view.showNoOrdersAvailable();
        else  view.notifyDataSetChanged();
    }


    @Override
    public List<BaseDataModel> getCartItemList() {
        return cartItems;
    }

    @Override
    public void deleteItem(final int position) {
        // The order is read before the request because its id is needed for the delete call; a
        // position outside cartItems makes get throw.
        final Order order = (Order) cartItems.get(position);

        if (checkInternetAndStartProgress(view)){
            int userId = AppPref.getIntPreference("USER_Id");
            ApiUtil.getApi().deleteOrder(userId,order.getOrderId()).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    view.onNetworkOperationStop();
                    // Only HTTP 200 removes the row; any other code just stops the progress and
                    // leaves list and view unchanged.
                    if (response.code() == 200) {
                        // Uses the position captured when delete was tapped. Removing from the
                        // list before notifying keeps the adapter count in step, and later rows
                        // shift down, e.g. removing 1 from [A,B,C] leaves C at 1.
                        cartItems.remove(position);
                        view.notifyItemRemoved(position);
                       view.showSnackBar("Deleted successfully");

                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    view.onNetworkOperationStop();
                    view.onError("Unable to delete the item! Please try again after some time");
                }
            });
        } else {
            view.showNoInternetDialog();
        }

    }

    @Override
    public void confirmClick(int position) {
        // No request here; the selected order goes to the view, which carries out the
        // confirmation.
        Order order = (Order) cartItems.get(position);
        view.launchConfirmClick(order);
    }

    @Override
    public void disposeObservables() {

    }
}
