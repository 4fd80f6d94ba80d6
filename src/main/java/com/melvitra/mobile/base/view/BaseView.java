package com.melvitra.mobile.base.view;

import retrofit2.Response;

/**
 * Callbacks every screen gives its presenter: progress, errors, messages and whether it is still
 * there to be told.
 */
public interface BaseView {
    void onNetworkOperationStart();

    void onNetworkOperationStop();

    void onError(Response response);

    void onError(String errorMsg);

    void showNoInternetDialog();

    void showSnackBar(String msg);

    boolean isAlive();
}
