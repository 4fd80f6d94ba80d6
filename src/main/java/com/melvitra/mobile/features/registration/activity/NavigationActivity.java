/*
 * Hosts the sign-in and registration fragments in fl_container and opens on sign-in.
 */
package com.melvitra.mobile.features.registration.activity;

import android.os.Bundle;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.FragmentUtil;
import com.melvitra.mobile.features.registration.fragment.LoginFragment;

import mobile.mee.com.mee.R;

/**
 * Sign-in and registration host; it opens on the sign-in screen.
 */
public class NavigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Runs on every creation, recreation included, so it replaces whatever fragment was
        // restored with a new sign-in screen.
        FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, LoginFragment.newInstance());
    }
}
