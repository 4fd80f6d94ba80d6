/*
 * Write-only request body for sign-in; Gson reads the three fields directly, which is why there
 * are no getters.
 */
package com.melvitra.mobile.features.registration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in body; userId is the e-mail or phone number typed.
 */
public class LoginRequest {
    /**
     * Sent under the JSON name "type".
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setType(String type) {
        this.type = type;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
