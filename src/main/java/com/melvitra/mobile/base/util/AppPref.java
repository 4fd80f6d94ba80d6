/*
 * Static wrapper around one private SharedPreferences file that stores session, profile and
 * sign-in values under the string keys declared here. initPreferences must run first, as the
 * Application does at startup. Getters fall back to defaults when the store is missing, while
 * setters and removals use it directly. Writes use apply, so readers see them at once while the
 * disk write finishes later.
 */
package com.melvitra.mobile.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public class AppPref {

    /**
     * Null until initPreferences runs; shared by every static accessor.
     */
    private static SharedPreferences sharedPreference;
    public static final String SESSION_ID = "SESSION_ID";
    public static final String REFERENCE_ID = "REFERENCE_ID";
    public static final String PROF_PIC = "PROFILE_PIC";
    public static final String IMAGE_NAME = "IMAGE_NAME";
    public static final String EMAIL = "EMAIL";
    public static final String SIGNED_IN = "SIGNED_IN";
    public static final String USER_Id = "USER_Id";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String CREDIT_SCORE_OPTED = "CREDIT_SCORE_OPTED";
    /**
     * Null, so a missing string key reads back as null rather than as an empty string.
     */
    public static final String VALUE_NOT_SET = null;
    private static final String TAG = "AppPref";

    private AppPref() {

    }


    /**
     * Calling this again only replaces the reference; the same file name opens the same stored
     * preferences.
     */
    public static void initPreferences(Context context) {
        sharedPreference = context.getSharedPreferences(
                "mobile.mee.com", Context.MODE_PRIVATE);
    }

    /**
     * Returns null both before initialisation and when the key was never set.
     */
    public synchronized static String getPreference(String constant) {

        if (sharedPreference == null) {
            return VALUE_NOT_SET;
        }

        return sharedPreference.getString(constant, VALUE_NOT_SET);
    }

    /**
     * Requires initPreferences first; otherwise sharedPreference is null and this throws
     * NullPointerException. Passing null as the value removes the key.
     */
    public synchronized static void setPreference(String constant, String value) {
        sharedPreference.edit().putString(constant, value).apply();
    }

    public synchronized static void setBoolPreference(String constant, boolean value) {
        sharedPreference.edit().putBoolean(constant, value).apply();
    }

    public synchronized static void setIntPreference(String constant, int value) {
        sharedPreference.edit().putInt(constant, value).apply();
    }

    /**
     * -1 marks both an uninitialised store and an absent key, so a stored -1 cannot be told apart
     * from either.
     */
    public static int getIntPreference(String constant) {
        if (sharedPreference == null) {
            return -1;
        }
        return sharedPreference.getInt(constant, -1);
    }

    public synchronized static void setLongPreference(String constant, Long value) {
        sharedPreference.edit().putLong(constant, value).apply();
    }

    /**
     * Returns -1 before initialisation but 0 for an absent key, so the two cases give different
     * values here.
     */
    public static long getLongPreference(String constant) {
        if (sharedPreference == null) {
            return -1L;
        }
        return sharedPreference.getLong(constant, 0);
    }

    /**
     * False when the store is uninitialised or the key is unset, so hasUserSignedIn reads false
     * after sign-out removes SIGNED_IN.
     */
    public static boolean getBoolPreference(String constant) {
        return sharedPreference != null && sharedPreference.getBoolean(constant, false);
    }

    /**
     * The contains check skips the edit when the key is absent; like the setters, this needs an
     * initialised store.
     */
    public static void removePreference(String constant) {
        if (sharedPreference.contains(constant)) {
            sharedPreference.edit().remove(constant).apply();
        }
    }

    /**
     * Wipes every key in the file, not only the session ones.
     */
    public static void removeAllPreferences() {
        sharedPreference.edit().clear().apply();
    }

    /**
     * Cookie removal runs asynchronously and its result is ignored; flush then writes the cookie
     * store to disk. Afterwards the app's WebViews stop accepting cookies until
     * setAcceptCookie(true) is called. Any exception is logged, not rethrown.
     */
    public static void clearAllCookies() {
        try {
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
            CookieManager.getInstance().flush();
            CookieManager.getInstance().setAcceptCookie(false);
        } catch (Exception e) {
            LogUtils.error(TAG, e.getMessage());
        }
    }

    public static boolean hasUserSignedIn() {
        return getBoolPreference(SIGNED_IN);
    }

    /**
     * Clears cookies and the session: session id, auth token and the signed-in flag.
     */
    public static void removePreferenceOnSignOut() {
        // Keys such as REFERENCE_ID, EMAIL, USER_Id and CREDIT_SCORE_OPTED survive sign-out.
        clearAllCookies();
        removePreference(SESSION_ID);
        removePreference(AUTH_TOKEN);
        removePreference(SIGNED_IN);
    }
}
