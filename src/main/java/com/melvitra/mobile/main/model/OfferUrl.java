/*
 * Gson-mapped holder whose exposed "message" JSON field becomes a list of OfferImage; the list
 * stays null until it is set or deserialized.
 */
package com.melvitra.mobile.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferUrl {

    @SerializedName("message")
    @Expose
    private List<OfferImage> message = null;

    public List<OfferImage> getMessage() {
        return message;
    }

    public void setMessage(List<OfferImage> message) {
        this.message = message;
    }

}
