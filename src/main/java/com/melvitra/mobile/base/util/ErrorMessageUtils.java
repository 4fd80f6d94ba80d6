/*
 * Maps an HTTP status code to a message for the user, with a generic retry message for any other
 * code.
 */
package com.melvitra.mobile.base.util;

public class ErrorMessageUtils {
    public static final int DEFAULT_ERROR_MESSAGE = 0;
    private static final String UNABLE_TO_PROCESS_REQUEST = "We were unable to process your request. Please try again.";
    private static final String TAG = "ErrorMessageUtils";


    private ErrorMessageUtils() {

    }

    /**
     * For example, 404 gives "Not Found", while 500 or DEFAULT_ERROR_MESSAGE (0) both give the
     * generic retry message.
     */
    public static String getErrorMsg(int httpStatusCode) {
        switch (httpStatusCode) {
            case 400:
                return "Bad Request";
            case 403:
                return "Unauthorized";
            case 404:
                return "Not Found";
            default:
                return UNABLE_TO_PROCESS_REQUEST;
        }
    }

}
