/*
 * Defines the login screen's view and presenter pair: the presenter checks credentials, and the
 * view moves to verification or the dashboard.
 */
package com.melvitra.mobile.features.registration.contract;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

public interface LoginContract {

    interface View extends BaseView {
        void gotoVerifyScreen();

        void gotoDashboard();
    }

    interface Presenter extends BasePresenter {
        void validateUsernameAndPassword(String username, String password);
    }
}
