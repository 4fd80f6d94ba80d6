/*
 * Parcelable catalogue service holding a server id and name plus a local icon resource. Gson fills
 * id and name, and resourceId is set in the app with setResourceId. writeToParcel and the Parcel
 * constructor use the same field order, and CREATOR rebuilds instances with that constructor.
 */
package com.melvitra.mobile.features.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.util.Constants;

/**
 * A service at any level of the catalogue. resourceId is the icon the app gives it, not a server
 * field; it travels in the Parcel so sub-services can show their main service's icon.
 */
public class MainService extends BaseDataModel implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Has no serialized name, so a service read from JSON keeps 0 here until setResourceId is
     * called.
     */
    private int resourceId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int getItemType() {
        // The row type used for every service, whatever level of the catalogue it is on.
        return Constants.SERVICE_ITEM;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, resourceId must match the read order in the Parcel
        // constructor, or the fields come back mixed up.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.resourceId);
    }

    protected MainService(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.resourceId = in.readInt();
    }

    /**
     * Android finds this field by its name to rebuild services from a Parcel, for example from an
     * intent extra.
     */
    public static final Parcelable.Creator<MainService> CREATOR = new Parcelable.Creator<MainService>() {
        @Override
        public MainService createFromParcel(Parcel source) {
            return new MainService(source);
        }

        @Override
        public MainService[] newArray(int size) {
            return new MainService[size];
        }
    };
}
