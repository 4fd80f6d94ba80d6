package com.melvitra.mobile.base.util;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class FragmentUtil {

    private FragmentUtil() {
    }

    /**
     * Puts the fragment in the container in place of any shown there, with no back stack entry.
     */
    public static void addFragmentWithoutBackStack(AppCompatActivity activity, int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Same, but Back returns to the fragment shown before.
     */
    public static void addFragmentWithBackStack(AppCompatActivity activity, int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                .addToBackStack(null).commit();
    }
}
