/*
 * Decides where the splash screen leads. After a fixed delay it reads the SIGNED_IN preference and
 * tells the view to open the dashboard or the navigation screen. The delay runs on a Handler owned
 * by this presenter, and disposeObservables clears every message on it. So handleAuthToken starts
 * the route, and disposal cancels it if the splash goes away before it fires.
 */
package com.melvitra.mobile.splash.presenter;

import android.app.Application;
import android.os.Handler;

import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.network.ApiUtil;
import com.melvitra.mobile.splash.contract.SplashContract;
import com.melvitra.mobile.splash.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter extends ParentPresenter implements SplashContract.Presenter {

    private SplashContract.View view;
    /**
     * Only this presenter posts to this Handler, so removing all of its callbacks cancels nothing
     * but the splash route.
     */
    private final Handler handler = new Handler();

    public SplashPresenter(Application application, SplashContract.View view) {
        super(application);
        this.view = view;
    }

    @Override
    public void disposeObservables() {
        // Drops the pending navigation, so a closed or recreated splash opens nothing.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleAuthToken() {
       // The Handler is bound to the Looper of the thread that made the presenter, the main
       // thread, and run() fires there after 1500 ms unless disposeObservables drops it.
       handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a true value opens the dashboard; every other result falls through to the
                // navigation screen.
                if (AppPref.getBoolPreference("SIGNED_IN")) {
                    view.gotoDashboard();
                }
                else{
                    view.gotoNavigationActivity();
                }
            }
        },1500);
    }

    private void callRefreshToken(){

        if (checkInternetAndStartProgress(view)){
            LoginResponse loginResponse = new LoginResponse();
            loginResponse.setToken(AppPref.getPreference("AUTH_TOKEN"));
            ApiUtil.getApi().refreshToken(loginResponse).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.body() == null){
                        view.gotoNavigationActivity();
                        return;
                    }
                    AppPref.setPreference("AUTH_TOKEN", response.body().getToken());
                    //Navigate to dashboard
                    view.gotoDashboard();
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    view.onError(t.getMessage());
                    view.gotoNavigationActivity();
                }
            });
        }

    }
}
