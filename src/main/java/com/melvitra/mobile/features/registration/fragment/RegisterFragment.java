/*
 * Registration fragment that sends seven form values to a RegisterPresenter and reacts to it
 * through RegisterContract.View. The presenter runs validation and the request, toggles the
 * progress overlay and reports errors. On success it calls gotoVerifyPhone, which opens
 * OtpActivity and closes the host.
 */
package com.melvitra.mobile.features.registration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.otp.activity.OtpActivity;
import com.melvitra.mobile.features.registration.contract.RegisterContract;
import com.melvitra.mobile.features.registration.presenter.RegisterPresenter;

import mobile.mee.com.mee.R;

/**
 * Registration screen; a new account goes on to phone verification.
 */
public class RegisterFragment extends BaseFragment implements RegisterContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_country_code)
    EditText etCountryCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_reference_id)
    EditText etReferenceId;
    @BindView(R.id.cb_terms)
    CheckBox cbTerms;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;

    /**
     * Created again in onCreateView whenever the view is built.
     */
    private RegisterContract.Presenter presenter;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        bindView(view);
        presenter = new RegisterPresenter(getApplication(), this);
        return view;
    }

    @OnClick(R.id.bt_register)
    void onRegisterClick() {
        // Text values are trimmed except the password, which is passed as typed; the terms box
        // goes as a boolean and the presenter decides what to require.
        presenter.onRegisterClick(etPhone.getText().toString().trim(), etEmail.getText().toString().trim(),
                etName.getText().toString().trim(), etCountryCode.getText().toString().trim(),
                etPassword.getText().toString(), etReferenceId.getText().toString().trim(), cbTerms.isChecked());
    }

    @Override
    public void onNetworkOperationStart() {
        flProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkOperationStop() {
        flProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String errorMsg) {
        UiUtils.showToast(getContext(), errorMsg);
    }

    @Override
    public void gotoVerifyPhone() {
        startActivity(new Intent(getContext(), OtpActivity.class));
        // The host is NavigationActivity, so finishing it removes both sign-in and registration
        // from the back stack.
        getActivity().finish();
    }
}
