/*
 * Activity base that offers view binding and a connectivity gate: when offline it shows a toast,
 * otherwise it tells the view that a network operation has begun.
 */
package com.melvitra.mobile.base.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.base.view.BaseView;

public class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder = null;

    /**
     * Call this after the content view is set, since ButterKnife looks up the annotated views in
     * the activity's layout.
     */
    public void bindView() {
        unbinder = ButterKnife.bind(this);
    }

    private void cleanUp() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void showInternetNotAvailable() {
        Toast.makeText(this, "Internet connection is not available", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false without touching the view when offline. A true result means
     * onNetworkOperationStart has already been called on the view.
     */
    protected boolean checkInternetAndStartProgress(BaseView view) {
        if (!UiUtils.isConnected(getApplication())) {
            showInternetNotAvailable();
            return false;
        }
        view.onNetworkOperationStart();
        return true;
    }
}
