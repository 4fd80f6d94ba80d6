/*
 * Gson model for each entry under OfferResponse's offers key, read and written through type.
 */
package com.melvitra.mobile.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvitra.mobile.base.model.BaseDataModel;

/**
 * One offer; type is the text shown for it.
 */
public class Offers extends BaseDataModel {

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Fixed item type 4, unlike Order's 3.
        return 4;
    }
}
