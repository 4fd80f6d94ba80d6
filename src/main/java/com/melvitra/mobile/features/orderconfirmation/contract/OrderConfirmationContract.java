/*
 * Declares the confirmation screen's view and presenter: the presenter reads a Bundle and confirms
 * the order, while the view shows the order's details and then moves to the confirmation step.
 */
package com.melvitra.mobile.features.orderconfirmation.contract;

import android.os.Bundle;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.features.orderconfirmation.model.OrderModel;

public interface OrderConfirmationContract {
    interface View extends BaseView {
        void updateUserDetails(OrderModel model);

        void showOrderConfirmation();

    }

    interface Presenter extends BasePresenter {

        void getData(Bundle bundle);

        void callConfirmOrderDetails();
    }
}
