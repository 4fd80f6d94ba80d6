/*
 * Checks the sign-up form, builds a User from it and registers it through the shared API. A
 * successful reply signs the user in by saving the returned session values to AppPref, then moves
 * the view to phone verification. Validation runs in order: required fields first, then the terms
 * flag, so a form with missing fields never reports the terms error. The new user is always sent
 * as not activated.
 */
package com.melvitra.mobile.features.registration.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.registration.contract.RegisterContract;
import com.melvitra.mobile.features.registration.model.User;
import com.melvitra.mobile.network.ApiUtil;
import com.melvitra.mobile.splash.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter extends ParentPresenter implements RegisterContract.Presenter {

    private RegisterContract.View view;

    public RegisterPresenter(Application application, RegisterContract.View view) {
        super(application);
        this.view = view;
    }

    @Override
    public void onRegisterClick(String phoneNo, String emailId, String name, String countryCode, String password, String referenceId, boolean isTermsAndConditionAccepted) {
        // The five required strings must be non-null because isEmpty is called on them.
        // referenceId is left out of this check and is optional.
        if (phoneNo.isEmpty() || emailId.isEmpty() || name.isEmpty() || countryCode.isEmpty() || password.isEmpty()) {
            view.onError("Please fill all the fields");
        } else {
            if (!isTermsAndConditionAccepted) {
                view.onError("Please agree to the Terms and Conditions!!");
            } else {
                User user = new User();
                user.setName(name);
                // The number is a plain concatenation with no separator, so country code "+1" and
                // number "5550100" become "+15550100".
                user.setPhoneNo(countryCode + phoneNo);
                user.setUserEmailId(emailId);
                user.setPassword(password);
                user.setIsActivated(false);
                // TextUtils.isEmpty treats null and "" alike, so a missing reference id leaves the
                // field unset instead of sending an empty string.
                if (!TextUtils.isEmpty(referenceId)) {
                    user.setReferenceId(referenceId);
                }

                // The User is built before the connectivity check but is sent only when
                // checkInternetAndStartProgress returns true.
                if (checkInternetAndStartProgress(view)) {
                    ApiUtil.getApi().register(user).enqueue(new Callback<LoginResponse>() {
                        @Override
                        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                            view.onNetworkOperationStop();
                            // A reply with no parsed body, for example one with a non-success HTTP
                            // status, shows a generic error and saves nothing.
                            if (response.body() == null) {
                                view.onError("Something went wrong !! Please try again later");
                            } else {
                                LoginResponse loginResponse = response.body();
                                AppPref.setBoolPreference("SIGNED_IN", true);
                                AppPref.setPreference("AUTH_TOKEN", loginResponse.getToken());
                                AppPref.setIntPreference("USER_Id", loginResponse.getUserId());
                                AppPref.setPreference("EMAIL", loginResponse.getUserEmailId());
                                AppPref.setPreference("REFERENCE_ID", loginResponse.getReferenceId());
                                view.gotoVerifyPhone();
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginResponse> call, Throwable t) {
                            view.onNetworkOperationStop();
                            view.onError(t.getMessage());
                        }
                    });
                }
            }
        }
    }


    @Override
    public void disposeObservables() {

    }
}
