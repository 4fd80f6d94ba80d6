/*
 * Sign-in fragment that passes the typed credentials to a LoginPresenter and acts on its answers
 * through LoginContract.View. The presenter turns the progress overlay on and off, reports errors,
 * and picks one of two exits, OTP verification or the dashboard; both close the host activity.
 * Registration is opened in the same container with a back stack entry, and password reset is
 * opened as a separate activity.
 */
package com.melvitra.mobile.features.registration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.base.util.FragmentUtil;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.forgotpassword.activity.ForgotPasswordActivity;
import com.melvitra.mobile.features.otp.activity.OtpActivity;
import com.melvitra.mobile.features.registration.contract.LoginContract;
import com.melvitra.mobile.features.registration.presenter.LoginPresenter;
import com.melvitra.mobile.main.activity.MainActivity;

import mobile.mee.com.mee.R;

/**
 * Sign-in screen: e-mail or phone and password, with ways to register and to reset the password.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    @BindView(R.id.et_user_id)
    EditText etUserId;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;

    private LoginContract.Presenter presenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        bindView(view);
        // A new presenter is made each time the view is created, and it is given this fragment as
        // its view.
        presenter = new LoginPresenter(getApplication(), this);
        return view;
    }

    @OnClick(R.id.bt_sign_in)
    void onSignInClick() {
        // The id is trimmed but the password is passed as typed; all validation happens in the
        // presenter.
        presenter.validateUsernameAndPassword(etUserId.getText().toString().trim(), etPassword.getText().toString());
    }

    @OnClick(R.id.tv_register)
    void onRegisterClick() {
        // The cast needs an AppCompatActivity host, and fl_container must be the host's container,
        // as it is in NavigationActivity; the back stack entry lets Back return here.
        FragmentUtil.addFragmentWithBackStack((AppCompatActivity) getActivity(), R.id.fl_container, RegisterFragment.newInstance());
    }

    @OnClick(R.id.tv_forgot_password)
    void onForgotPasswordClick() {
        // The host is not finished, so Back from the reset screen comes back to sign-in.
        startActivity(new Intent(getContext(), ForgotPasswordActivity.class));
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
    public void gotoVerifyScreen() {
        startActivity(new Intent(getContext(), OtpActivity.class));
        // Finishing the host removes sign-in from the back stack, so Back from verification does
        // not return here.
        getActivity().finish();
    }

    @Override
    public void gotoDashboard() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing here means Back from the dashboard does not reopen sign-in.
        getActivity().finish();
    }
}
