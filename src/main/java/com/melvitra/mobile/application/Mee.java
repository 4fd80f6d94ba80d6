/*
 * Application subclass that opens the shared preference store at app start, before any activity or
 * fragment can read it.
 */
package com.melvitra.mobile.application;

import android.app.Application;

import com.melvitra.mobile.base.util.AppPref;

public class Mee extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPref.initPreferences(this);
    }
}
