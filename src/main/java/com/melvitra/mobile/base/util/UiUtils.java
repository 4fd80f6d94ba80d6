/*
 * Static UI helpers: a connectivity check that reports false on any failure, and a short toast.
 */
package com.melvitra.mobile.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import static android.content.ContentValues.TAG;

public class UiUtils {


    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network or any
     * exception. A network that is still connecting counts as connected.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                return networkInfo != null && networkInfo.isConnectedOrConnecting();
            }

        } catch (Exception e) {
            LogUtils.error(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because a Toast needs one.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
