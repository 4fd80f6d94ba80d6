/*
 * Non-instantiable holder of an int item-type code and a base URL string.
 */
package com.melvitra.mobile.base.util;

public class Constants {

    public static final int SERVICE_ITEM = 1;
    public static final String BASE_URL = "http://localhost:8080/";

    private Constants() {
    }
}
