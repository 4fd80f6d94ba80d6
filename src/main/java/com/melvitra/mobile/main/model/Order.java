/*
 * Gson model for each entry of OrderResponse's orders list. It also travels between screens as a
 * Parcelable, as DashboardTest shows through the orderData extra. It holds up to three service ids
 * with names, address parts, coordinates as strings, discount, status, time slot and date, all
 * exposed only through getters. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and Android uses CREATOR to rebuild an instance.
 */
package com.melvitra.mobile.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvitra.mobile.base.model.BaseDataModel;

/**
 * An order as the order list gives it, with OrderModel's JSON names. It has no city, landmarks
 * or charge.
 */
public class Order extends BaseDataModel implements Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed Integer rather than int, so an id the JSON omits stays null instead of becoming 0.
     */
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("serviceId1")
    @Expose
    private Integer serviceId1;
    @SerializedName("serviceId1Name")
    @Expose
    private String serviceId1Name;
    @SerializedName("serviceId2")
    @Expose
    private Integer serviceId2;
    @SerializedName("serviceId2Name")
    @Expose
    private String serviceId2Name;
    @SerializedName("serviceId3")
    @Expose
    private Integer serviceId3;
    @SerializedName("serviceId3Name")
    @Expose
    private String serviceId3Name;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * Filled only from a JSON key spelled exactly langitude.
     */
    @SerializedName("langitude")
    @Expose
    private String langitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("timeSlot")
    @Expose
    private String timeSlot;
    @SerializedName("date")
    @Expose
    private String date;

    public String getType() {
        return type;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getServiceId1() {
        return serviceId1;
    }

    public String getServiceId1Name() {
        return serviceId1Name;
    }

    public Integer getServiceId2() {
        return serviceId2;
    }

    public String getServiceId2Name() {
        return serviceId2Name;
    }

    public Integer getServiceId3() {
        return serviceId3;
    }

    public String getServiceId3Name() {
        return serviceId3Name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getPincode() {
        return pincode;
    }

    public String getLangitude() {
        return langitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int getItemType() {
        // Fixed item type 3, unlike Offers' 4.
        return 3;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue tags the value with its type and accepts null, so a missing Integer survives
        // the trip: an order with orderId 3 and no discount reads back as 3 and null, where
        // writeInt would need a number.
        dest.writeValue(this.orderId);
        dest.writeValue(this.serviceId1);
        dest.writeString(this.serviceId1Name);
        dest.writeValue(this.serviceId2);
        dest.writeString(this.serviceId2Name);
        dest.writeValue(this.serviceId3);
        dest.writeString(this.serviceId3Name);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.pincode);
        dest.writeString(this.langitude);
        dest.writeString(this.latitude);
        dest.writeValue(this.discount);
        dest.writeString(this.status);
        dest.writeString(this.timeSlot);
        dest.writeString(this.date);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads of the same kind, such as
     * address1 and address2, would silently exchange their values, and a new field needs a
     * matching write and read at the same position.
     */
    protected Order(Parcel in) {
        this.type = in.readString();
        // The Integer class loader lets readValue rebuild the boxed value written by writeValue.
        this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId1Name = in.readString();
        this.serviceId2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId2Name = in.readString();
        this.serviceId3 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId3Name = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.pincode = in.readString();
        this.langitude = in.readString();
        this.latitude = in.readString();
        this.discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.timeSlot = in.readString();
        this.date = in.readString();
    }

    /**
     * Android calls createFromParcel when an intent extra or saved state holding an Order is read
     * back; newArray backs typed arrays.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
