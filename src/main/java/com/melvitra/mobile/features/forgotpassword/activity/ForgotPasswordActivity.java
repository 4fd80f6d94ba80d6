/*
 * Handles a password reset across two launches of the same activity, told apart by the "isFromOtp"
 * extra. On the first launch only the user-id field is shown; submitting hands that value to
 * OtpActivity and closes this screen. On the second launch only the password field is shown;
 * submitting sends a User carrying just the password to updateUserDetail and, when the reply has a
 * body, goes to sign-in. The BaseView callbacks toggle the progress overlay and show errors and
 * messages as toasts.
 */
package com.melvitra.mobile.features.forgotpassword.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.features.otp.activity.OtpActivity;
import com.melvitra.mobile.features.registration.activity.NavigationActivity;
import com.melvitra.mobile.features.registration.model.User;
import com.melvitra.mobile.network.ApiUtil;

import mobile.mee.com.mee.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password reset in two visits: first the e-mail or phone, which goes to the OTP screen as
 * "userid"; then, back from a verified OTP with "isFromOtp", the new password.
 */
public class ForgotPasswordActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_user_id)
    EditText etUserId;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;

    /**
     * Read once in onCreate; it sets which field is visible and which branch onSubmitClick takes.
     */
    private boolean isFromOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        bindView();
        isFromOtp = getIntent().getBooleanExtra("isFromOtp", false);
        etUserId.setVisibility(isFromOtp ? View.GONE : View.VISIBLE);
        etPassword.setVisibility(isFromOtp ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.bt_submit)
    void onSubmitClick() {
        // The user id is trimmed but the password is not, so a password of "  " is not empty and
        // is sent as typed.
        String value = isFromOtp ? etPassword.getText().toString() : etUserId.getText().toString().trim();
        if (value.isEmpty()) {
            onError("Please fill all the required fields");
        } else if (isFromOtp) {
            updatePassword(value);
        } else {
            Intent intent = new Intent(this, OtpActivity.class);
            intent.putExtra("userid", value);
            startActivity(intent);
            // Finishing here means the OTP flow has to launch this activity again with "isFromOtp"
            // to reach the password step.
            finish();
        }
    }

    private void updatePassword(String password) {
        // Nothing is sent when this check returns false.
        if (checkInternetAndStartProgress(this)) {
            User user = new User();
            // Only the password is set, so the update body leaves the other User fields null.
            user.setPassword(password);
            ApiUtil.getApi().updateUserDetail(AppPref.getIntPreference(AppPref.USER_Id), user).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // Both callbacks hide the overlay first, so it never stays on screen after a
                    // reply or a failure.
                    onNetworkOperationStop();
                    // A missing body counts as failure whatever the HTTP status was.
                    if (response.body() == null) {
                        onError("Not able to process your request!!!");
                    } else {
                        showSnackBar("Password updated. Please sign in");
                        // Sign-in opens and this screen finishes, so Back does not return to the
                        // reset form.
                        startActivity(new Intent(ForgotPasswordActivity.this, NavigationActivity.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    onNetworkOperationStop();
                    // The throwable's message is shown as given, whether it is null or a text such
                    // as a timeout.
                    onError(t.getMessage());
                }
            });
        }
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
    public void onError(Response response) {

    }

    @Override
    public void onError(String errorMsg) {
        UiUtils.showToast(this, errorMsg);
    }

    @Override
    public void showNoInternetDialog() {
        super.showInternetNotAvailable();
    }

    @Override
    public void showSnackBar(String msg) {
        // Messages are shown as toasts, the same as errors.
        UiUtils.showToast(this, msg);
    }

    @Override
    public boolean isAlive() {
        // Reports false as soon as the activity starts finishing.
        return !isFinishing();
    }
}
