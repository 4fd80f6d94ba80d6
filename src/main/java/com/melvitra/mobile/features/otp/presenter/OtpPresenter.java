/*
 * Drives the OTP flow over the network. getData stores an optional identifier from the arguments.
 * callSendOtp requests a code for that identifier, or for the stored email when there is none, and
 * saves the user id the server returns. callVerifyOtp sends the stored "USER_Id" with the typed
 * code, saves the returned token, email and id, then picks the next screen. Verification therefore
 * reads the id that a send stored.
 */
package com.melvitra.mobile.features.otp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.otp.contract.OtpContract;
import com.melvitra.mobile.network.ApiUtil;
import com.melvitra.mobile.splash.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpPresenter extends ParentPresenter implements OtpContract.Presenter {

	private  OtpContract.View view;
	/**
	 * Non-null only when the screen was opened with a "userid" extra; it also selects the password
	 * update path after verification.
	 */
	private String userEmailOrPhone=null;

	public OtpPresenter(Application application, OtpContract.View view){
		super(application);
		this.view=view;
	}

	@Override
	public void callSendOtp() {
		if (checkInternetAndStartProgress(view)) {
			// For example, with no extra the code goes to the stored email; with "userid" set, the
			// stored email is not used.
			String userId=(userEmailOrPhone==null)?AppPref.getPreference("EMAIL"):userEmailOrPhone;
			ApiUtil.getApi().sendOtp(userId).enqueue(new Callback<LoginResponse>() {
				@Override
				public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
					view.onNetworkOperationStop();
					// Retrofit calls onResponse for any HTTP status, so this message shows
					// whatever the code; the stored id changes only when a body was parsed.
					view.showSuccessMessage("Please check your message's for the OTP");
                    if (response.body() != null)
                        AppPref.setIntPreference("USER_Id", response.body().getUserId());
				}

				@Override
				public void onFailure(Call<LoginResponse> call, Throwable t) {
					view.onNetworkOperationStop();
					view.onError("Not able to process your request!!!");
				}
			});
		} else {
			view.showNoInternetDialog();
		}
	}

	@Override
	public void callVerifyOtp(String key) {
		// An empty code returns with no request and no message.
		if (!key.isEmpty()) {
			if (checkInternetAndStartProgress(view)) {
				int userId = AppPref.getIntPreference("USER_Id");
				ApiUtil.getApi().verifyOtp(userId,key).enqueue(new Callback<LoginResponse>() {
					@Override
					public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
						view.onNetworkOperationStop();
						// A 400 status means a wrong code. Any other status counts as success only
						// when a body was parsed.
						if (response.code() == 400)
							view.onError("OTP entered is incorrect !!");
						else {
							LoginResponse loginResponse = response.body();
							if (loginResponse == null) {
								view.onError("Not able to process your request!!!");
								return;
							}
							// These overwrite the stored values, including the id that callSendOtp
							// saved.
							AppPref.setPreference("AUTH_TOKEN", loginResponse.getToken());
							AppPref.setPreference("EMAIL", loginResponse.getUserEmailId());
							AppPref.setIntPreference("USER_Id", loginResponse.getUserId());
							if (userEmailOrPhone != null) {
								view.gotoUpdatePassword();
							} else {
								view.gotoDashBoard();
							}
						}

					}

					@Override
					public void onFailure(Call<LoginResponse> call, Throwable t) {
						view.onNetworkOperationStop();
						view.onError("Not able to process your request!!!");
					}
				});

			} else {
				view.showNoInternetDialog();
			}
		}
	}

	@Override
	public void disposeObservables() {

	}

	@Override
	public void getData(Bundle arguments) {
		// Without arguments the identifier stays null, which selects the stored-email path and
		// then the dashboard.
		if (arguments != null)
			userEmailOrPhone = arguments.getString("userid");
	}
}
