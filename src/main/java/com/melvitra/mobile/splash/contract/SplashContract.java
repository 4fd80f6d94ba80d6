/*
 * Pairs a splash view that can open the dashboard or the sign-in flow with a presenter that picks
 * one.
 */
package com.melvitra.mobile.splash.contract;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void gotoNavigationActivity();
        void gotoDashboard();
    }

    interface Presenter extends BasePresenter {
        void handleAuthToken();
    }
}
