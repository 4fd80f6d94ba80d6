/*
 * Shared presenter logic that holds the Application and works against a BaseView. Its helpers pair
 * up: checkInternetAndStartProgress starts progress on the view, stopProgressBar ends it, and
 * handleError turns a failure into one of the view's onError callbacks.
 */
package com.melvitra.mobile.base.presenter;

import android.app.Application;

import com.melvitra.mobile.base.util.ErrorMessageUtils;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.base.view.BaseView;

import retrofit2.HttpException;

public class ParentPresenter {
    private Application application;
    private static final String TAG = "ParentPresenter";

    public ParentPresenter(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Does nothing if the view is gone. An HttpException passes its raw Retrofit response so the
     * view can read the status; any other throwable becomes the generic message for code 0.
     */
    public void handleError(BaseView view, Throwable throwable) {
        if (view.isAlive()) {
            if (throwable instanceof HttpException) {
                view.onError(((HttpException) throwable).response());
            } else {
                showDefaultError(view);
            }
        }
    }

    protected String getString(int id) {
        return getApplication().getString(id);
    }

    /**
     * Unlike stopProgressBar, this does not check isAlive, so call it only with a live view.
     */
    protected boolean checkInternetAndStartProgress(BaseView view) {
        if (!UiUtils.isConnected(getApplication())) {
            view.showNoInternetDialog();
            return false;
        }
        view.onNetworkOperationStart();
        return true;
    }

    protected void stopProgressBar(BaseView view) {
        if (view.isAlive()) {
            view.onNetworkOperationStop();
        }
    }

    /**
     * DEFAULT_ERROR_MESSAGE is 0, which falls to the switch default and yields the generic retry
     * message.
     */
    private void showDefaultError(BaseView view) {
        view.onError(ErrorMessageUtils.getErrorMsg(ErrorMessageUtils.DEFAULT_ERROR_MESSAGE));
    }

}
