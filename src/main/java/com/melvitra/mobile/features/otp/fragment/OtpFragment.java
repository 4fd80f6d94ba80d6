/*
 * Displays the OTP entry screen and acts as the presenter's view. onCreateView inflates and binds
 * the layout, builds an OtpPresenter and passes it the fragment arguments. onViewCreated then asks
 * for a code, and the continue button sends the typed code for checking. Presenter callbacks
 * toggle the progress overlay and show toasts. After a successful check the fragment opens the
 * password update screen or the main screen and finishes the host activity.
 */
package com.melvitra.mobile.features.otp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.features.forgotpassword.activity.ForgotPasswordActivity;
import com.melvitra.mobile.features.otp.contract.OtpContract;
import com.melvitra.mobile.features.otp.presenter.OtpPresenter;
import com.melvitra.mobile.main.activity.MainActivity;

import mobile.mee.com.mee.R;

public class OtpFragment extends BaseFragment implements OtpContract.View {

	@BindView(R.id.et_otp)
	EditText etOtp;
	@BindView(R.id.fl_progress_layout)
	FrameLayout flProgressLayout;
	@BindView(R.id.bt_continue)
	Button btContinue;
	@BindView(R.id.iv_back)
	ImageView ivBack;

	private OtpContract.Presenter presenter;


	public OtpFragment() {
	}

	/**
	 * The arguments carry the optional "userid" that decides which screen follows a verified code.
	 */
	public static OtpFragment newInstance(Bundle arguments) {
		OtpFragment fragment = new OtpFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		android.view.View view = inflater.inflate(R.layout.fragment_otp, container, false);
		bindView(view);
		presenter = new OtpPresenter(getApplication(), this);
		// onViewCreated runs after this method, so the identifier is already stored when
		// callSendOtp needs it.
		presenter.getData(getArguments());
		return view;
	}

	@Override
	public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// An OTP is requested once; a view restored from saved state, as after rotation, sends none.
		if (savedInstanceState == null)
			presenter.callSendOtp();
	}

	@Override
	public void onNetworkOperationStart() {
		flProgressLayout.setVisibility(android.view.View.VISIBLE);
	}

	@Override
	public void onNetworkOperationStop() {
		flProgressLayout.setVisibility(android.view.View.GONE);
	}

	@Override
	public void showNoInternetDialog() {
		Toast.makeText(getContext(), "Internet is connection is not available", Toast.LENGTH_SHORT).show();

	}

	@Override
	public void onError(String error) {
		Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
	}


	@OnClick(R.id.bt_continue)
	void onContinueClick() {
		// The presenter ignores an empty field, so the button then does nothing.
		presenter.callVerifyOtp(etOtp.getText().toString());
    }

	@Override
	public void showSuccessMessage(String successMessage) {
		Toast.makeText(getContext(), successMessage, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void gotoDashBoard() {
		startActivity(new Intent(getContext(), MainActivity.class));
		// Finishing the host keeps back navigation from returning to OTP entry.
		getActivity().finish();
	}

	@Override
	public void gotoUpdatePassword() {
		Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
		intent.putExtra("isFromOtp", true);
		startActivity(intent);
		getActivity().finish();
	}
}
