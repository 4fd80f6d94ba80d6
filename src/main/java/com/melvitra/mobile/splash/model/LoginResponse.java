/*
 * Gson model whose fields fill from the keys shown in AccountTest's SESSION template.
 */
package com.melvitra.mobile.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to registering, signing in and verifying an OTP: the session's token and
 * the user's ids.
 */
public class LoginResponse {
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Primitive, so an answer without userId reads as 0.
     */
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("userEmailId")
    @Expose
    private String userEmailId;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    /**
     * Also primitive: a missing key reads as false. AccountTest's sign-in checks show false
     * routing to OtpActivity and true opening the dashboard.
     */
    @SerializedName("isActivated")
    @Expose
    private boolean isActivated;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserEmailId() {
        return userEmailId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public boolean getIsActivated() {
        return isActivated;
    }
}
