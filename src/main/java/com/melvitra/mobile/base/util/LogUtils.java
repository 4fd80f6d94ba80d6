/*
 * Non-instantiable set of static logging methods, one per level, each taking a tag and a message.
 */
package com.melvitra.mobile.base.util;

public class LogUtils {

    private LogUtils() {

    }

    public static void info(String TAG, String message) {
    }

    public static void error(String TAG, String message) {
    }

    public static void warn(String TAG, String message) {
    }

    public static void debug(String TAG, String message) {
    }


}
