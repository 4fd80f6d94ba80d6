/*
 * Hosts the OTP screen. It copies an optional "userid" extra from the launching intent into a
 * Bundle and adds an OtpFragment built with it into fl_container, with no back-stack entry.
 */
package com.melvitra.mobile.features.otp.activity;

import android.os.Bundle;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.FragmentUtil;
import com.melvitra.mobile.features.otp.fragment.OtpFragment;

import mobile.mee.com.mee.R;

public class OtpActivity extends BaseActivity {

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        bindView();
        bundle = new Bundle();
        // With no extras the bundle stays empty, and the presenter then falls back to the stored
        // email.
        if (getIntent().getExtras() != null)
            bundle.putString("userid", getIntent().getStringExtra("userid"));
        // A recreated activity keeps the OTP screen the fragment manager restores.
        if (savedInstanceState == null)
            launchOtpFragment();
    }

    private void launchOtpFragment() {
        FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, OtpFragment.newInstance(bundle));
    }
}
