/*
 * Contract for the orders screen: the presenter loads orders and exposes the list, and the view
 * refreshes it or switches to its empty state.
 */
package com.melvitra.mobile.main.contract;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

import java.util.List;

public interface OrdersContract {
    interface View extends BaseView {
        void notifyDataSetChanged();

        /**
         * Empty-state hook; shows the no-orders text.
         */
        void showNoOrdersAvailable();
    }

    interface Presenter extends BasePresenter {
        void getOrders();
        List<BaseDataModel> getOrdersList();
    }
}
