/*
 * Request body shared by registration and user update; callers set only the fields they need.
 */
package com.melvitra.mobile.features.registration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User body for registering and for updating a user; fields left null are not sent.
 */
public class User {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("userEmailId")
    @Expose
    private String userEmailId;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A boxed Boolean rather than a primitive, so it can stay null and be left out like the other
     * unset fields.
     */
    @SerializedName("isActivated")
    @Expose
    private Boolean isActivated;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    /**
     * Each setter only stores its value. The password reset, for example, sets nothing but the
     * password before the update call.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsActivated(Boolean isActivated) {
        this.isActivated = isActivated;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
