/*
 * Full-screen splash screen that leaves the routing decision to SplashPresenter. onCreate builds
 * the presenter with this activity as its view and asks it to decide. The presenter later calls
 * back gotoDashboard or gotoNavigationActivity, and each of these opens the target screen and
 * finishes the splash. onDestroy tells the presenter to drop pending work before the activity
 * goes.
 */
package com.melvitra.mobile.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.registration.activity.NavigationActivity;
import com.melvitra.mobile.main.activity.MainActivity;
import com.melvitra.mobile.splash.contract.SplashContract;
import com.melvitra.mobile.splash.presenter.SplashPresenter;

import mobile.mee.com.mee.R;

import retrofit2.Response;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    private SplashContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; the flag is set before setContentView so the layout is drawn full
        // screen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        //Presenter init
        mPresenter = new SplashPresenter(getApplication(), this);
        // Starts the delayed routing; navigation happens later, through a callback into this
        // activity.
        mPresenter.handleAuthToken();
    }

    @Override
    protected void onDestroy() {
        // Disposal runs before super.onDestroy so that no queued navigation reaches an activity
        // being destroyed.
        mPresenter.disposeObservables();
        super.onDestroy();
    }

    @Override
    public void showSnackBar(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showNoInternetDialog() {
        super.showInternetNotAvailable();
    }


    @Override
    public void onError(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void onError(Response response) {

    }

    //Method to navigate to sign in activity
    @Override
    public void gotoNavigationActivity() {
        startActivity(new Intent(this, NavigationActivity.class));
        // Finishing removes the splash from the back stack, so Back from the sign-in flow does not
        // return here.
        finish();
    }

    //Method to navigate to dashboard activity
    @Override
    public void gotoDashboard() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean isAlive() {
        // Reports alive unconditionally, whatever the activity's lifecycle state.
        return true;
    }

    @Override
    public void onNetworkOperationStart() {

    }

    @Override
    public void onNetworkOperationStop() {

    }
}
