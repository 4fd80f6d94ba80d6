/*
 * Gson body of the offers request; getOffers is null when the JSON has no offers key.
 */
package com.melvitra.mobile.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponse {

    @SerializedName("offers")
    @Expose
    private List<Offers> offers = null;

    public List<Offers> getOffers() {
        return offers;
    }
}
