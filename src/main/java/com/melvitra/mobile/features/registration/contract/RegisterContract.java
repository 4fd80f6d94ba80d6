/*
 * Pairs the registration view with its presenter: the presenter takes every sign-up field plus the
 * terms flag, and the view moves on to phone verification.
 */
package com.melvitra.mobile.features.registration.contract;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

public interface RegisterContract {
    interface View extends BaseView {
        void gotoVerifyPhone();
    }

    interface Presenter extends BasePresenter {
        void onRegisterClick(String phoneNo, String emailId, String name, String countryCode, String password, String referenceId, boolean isTermsAndConditionAccepted);
    }

}
