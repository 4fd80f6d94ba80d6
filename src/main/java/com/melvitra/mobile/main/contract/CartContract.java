/*
 * Contract for the cart screen. The presenter loads the cart, exposes its item list, and handles
 * delete and confirm by row position. The view refreshes or removes rows, shows the empty state,
 * or opens confirmation for an Order.
 */
package com.melvitra.mobile.main.contract;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.main.model.Order;

import java.util.List;

public interface CartContract {
    interface View extends BaseView {
        void notifyDataSetChanged();

        void showNoOrdersAvailable();

        void launchConfirmClick(Order order);

        void notifyItemRemoved(int position);
    }

    interface Presenter extends BasePresenter {
        void getCart();

        List<BaseDataModel> getCartItemList();

        void deleteItem(int position);

        void confirmClick(int position);
    }
}
