/*
 * Creates a MeeApiServices proxy from ApiClient's Retrofit instance on each call.
 */
package com.melvitra.mobile.network;

public class ApiUtil {

    private ApiUtil(){

    }

    public static MeeApiServices getApi() {
        return ApiClient.getClient().create(MeeApiServices.class);
    }
}
