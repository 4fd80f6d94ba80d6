/*
 * Validates login input, sends it as a LoginRequest through the shared API, and on a reply saves
 * the session values in AppPref before sending the view to the dashboard or the verify screen.
 * Every path that reaches the server ends in one view call: an error, gotoDashboard or
 * gotoVerifyScreen. Both callbacks stop the progress indicator before making that call.
 */
package com.melvitra.mobile.features.registration.presenter;

import android.app.Application;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.registration.contract.LoginContract;
import com.melvitra.mobile.features.registration.model.LoginRequest;
import com.melvitra.mobile.network.ApiUtil;
import com.melvitra.mobile.splash.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends ParentPresenter implements LoginContract.Presenter {

    /**
     * Kept for the presenter's whole life, because the async callbacks call it after the request
     * returns.
     */
    private LoginContract.View view;

    public LoginPresenter(Application application, LoginContract.View view) {
        super(application);
        this.view = view;
    }

    @Override
    public void validateUsernameAndPassword(String username, String password) {
        // Both arguments must be non-null, since isEmpty is called on them directly.
        // Whitespace-only input passes this check.
        if (username.isEmpty() || password.isEmpty()) {
            view.onError("Please fill all the required fields");
        } else {
            // The request is built and sent only when checkInternetAndStartProgress returns true;
            // otherwise nothing more happens here.
            if (checkInternetAndStartProgress(view)) {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setType("LoginRequest");
                loginRequest.setPassword(password);
                loginRequest.setUserId(username);
                ApiUtil.getApi().login(loginRequest).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        view.onNetworkOperationStop();
                        // A reply with no parsed body, such as one with a non-success HTTP status,
                        // is reported to the user and saves nothing.
                        if (response.body() == null) {
                            view.onError("Incorrect password!! Please try again");
                        } else {
                            LoginResponse loginResponse = response.body();
                            // All five values are saved whether or not the account is activated;
                            // the activation flag only picks the next screen.
                            AppPref.setBoolPreference("SIGNED_IN", true);
                            AppPref.setPreference("AUTH_TOKEN", loginResponse.getToken());
                            AppPref.setPreference("EMAIL", loginResponse.getUserEmailId());
                            AppPref.setIntPreference("USER_Id", loginResponse.getUserId());
                            AppPref.setPreference("REFERENCE_ID", loginResponse.getReferenceId());
                            if (loginResponse.getIsActivated()) {
                                view.gotoDashboard();
                            } else {
                                view.gotoVerifyScreen();
                            }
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


    @Override
    public void disposeObservables() {

    }
}
