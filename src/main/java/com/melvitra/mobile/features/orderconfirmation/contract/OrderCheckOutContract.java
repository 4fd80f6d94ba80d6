/*
 * Declares the checkout screen's view and presenter: the presenter reads its arguments from a
 * Bundle and creates the order, and the view displays the resulting OrderModel.
 */
package com.melvitra.mobile.features.orderconfirmation.contract;

import android.os.Bundle;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;

public interface OrderCheckOutContract {
    interface View extends BaseView {
        void updateOrderDetails(OrderModel orderModel);

    }

    interface Presenter extends BasePresenter {

        void getData(Bundle bundle);

        void callCreateOrder();

    }
}
