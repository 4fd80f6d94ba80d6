package com.melvitra.mobile.features.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvitra.mobile.base.model.BaseDataModel;

import java.util.List;

/**
 * Model class to parse the json response returned by the api
 * call to fetch list of main services
 */

public class MainServiceResponse extends BaseDataModel {

    @SerializedName("message")
    @Expose
    private List<MainService> message = null;

    public List<MainService> getMessage() {
        return message;
    }

    public void setMessage(List<MainService> message) {
        this.message = message;
    }

    @Override
    public int getItemType() {
       // Always reports the same item type, whatever the contents.
       return 2;
    }
}
