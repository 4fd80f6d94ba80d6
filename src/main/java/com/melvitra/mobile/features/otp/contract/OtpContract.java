/*
 * Pairs the OTP screen with its presenter: the presenter reads the arguments, sends and verifies
 * the code, and reports back through View's methods and the BaseView ones it inherits.
 */
package com.melvitra.mobile.features.otp.contract;

import android.os.Bundle;

import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

public interface OtpContract {

	interface View extends BaseView{
		void showSuccessMessage(String message);
		void gotoDashBoard();
		void gotoUpdatePassword();
	}

	interface Presenter extends BasePresenter {
		void callSendOtp();
		void callVerifyOtp(String key);
		void getData(Bundle arguments);
	}
}
