package com.melvitra.mobile.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer image of OfferUrl's list.
 */
public class OfferImage {

    @SerializedName("url")
    @Expose
    private String url;
}
