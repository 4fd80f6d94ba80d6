/*
 * Holds one order as a mutable bean that maps to JSON through Gson's @SerializedName keys and
 * moves between Android components as a Parcelable. The presenters fill it through setters, send
 * it to the order endpoints and receive the server's reply back as the same type. writeToParcel
 * and the Parcel constructor share one fixed field order, so a parcelled copy gets every field
 * back in place. The numeric fields are boxed Integers, so a value that was never set stays null
 * both in the parcel and in the JSON.
 */
package com.melvitra.mobile.features.orderconfirmation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel implements Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Numeric fields are Integer rather than int, so a key missing from the reply or a setter
     * never called leaves null instead of 0.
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
    /**
     * Stays null when checkout found no third service, and Gson by default leaves null fields out
     * of the request JSON.
     */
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
    @SerializedName("landmarks")
    @Expose
    private String landmarks;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * Key and field share this spelling; the checkout presenter fills it from
     * ServiceDetail.getLng() as text.
     */
    @SerializedName("langitude")
    @Expose
    private String langitude;
    /**
     * Coordinates are kept as strings; the checkout presenter builds them from doubles with
     * String.valueOf.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("charge")
    @Expose
    private Integer charge;
    /**
     * OrderConfirmationPresenter sets this to "CONFIRMED" just before sending the confirm request.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Time slot and date are plain strings passed through unparsed, copied from ServiceDetail's
     * time and date at checkout.
     */
    @SerializedName("timeSlot")
    @Expose
    private String timeSlot;
    @SerializedName("date")
    @Expose
    private String date;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getServiceId1() {
        return serviceId1;
    }

    public void setServiceId1(Integer serviceId1) {
        this.serviceId1 = serviceId1;
    }

    public String getServiceId1Name() {
        return serviceId1Name;
    }

    public void setServiceId1Name(String serviceId1Name) {
        this.serviceId1Name = serviceId1Name;
    }

    public Integer getServiceId2() {
        return serviceId2;
    }

    public void setServiceId2(Integer serviceId2) {
        this.serviceId2 = serviceId2;
    }

    public String getServiceId2Name() {
        return serviceId2Name;
    }

    public void setServiceId2Name(String serviceId2Name) {
        this.serviceId2Name = serviceId2Name;
    }

    public Integer getServiceId3() {
        return serviceId3;
    }

    public void setServiceId3(Integer serviceId3) {
        this.serviceId3 = serviceId3;
    }

    public String getServiceId3Name() {
        return serviceId3Name;
    }

    public void setServiceId3Name(String serviceId3Name) {
        this.serviceId3Name = serviceId3Name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getLandmarks() {
        return landmarks;
    }

    public void setLandmarks(String landmarks) {
        this.landmarks = landmarks;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLangitude() {
        return langitude;
    }

    public void setLangitude(String langitude) {
        this.langitude = langitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getDate() {
        return date;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The presenters create empty instances with this constructor and fill them through the
     * setters.
     */
    public OrderModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them; adding, removing
     * or moving a field here must be mirrored there, or every later field is read from the wrong
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset text fields survive the round trip as null.
        dest.writeString(this.type);
        // writeValue stores a type tag with the value, so a null Integer is written and read back
        // as null, where writeInt would fail on unboxing.
        dest.writeValue(this.orderId);
        dest.writeValue(this.serviceId1);
        dest.writeString(this.serviceId1Name);
        dest.writeValue(this.serviceId2);
        dest.writeString(this.serviceId2Name);
        dest.writeValue(this.serviceId3);
        dest.writeString(this.serviceId3Name);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.landmarks);
        dest.writeString(this.city);
        dest.writeString(this.pincode);
        dest.writeString(this.langitude);
        dest.writeString(this.latitude);
        dest.writeValue(this.discount);
        dest.writeValue(this.charge);
        dest.writeString(this.status);
        dest.writeString(this.timeSlot);
        dest.writeString(this.date);
    }

    /**
     * Rebuilds an instance by reading in the same sequence writeToParcel wrote; it is reached
     * through CREATOR.
     */
    protected OrderModel(Parcel in) {
        this.type = in.readString();
        // readValue returns Object, so each read is cast back to Integer; a value written as null
        // comes back as null.
        this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId1Name = in.readString();
        this.serviceId2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId2Name = in.readString();
        this.serviceId3 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceId3Name = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.landmarks = in.readString();
        this.city = in.readString();
        this.pincode = in.readString();
        this.langitude = in.readString();
        this.latitude = in.readString();
        this.discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.charge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.timeSlot = in.readString();
        this.date = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR field; the framework uses it when a
     * bundle lookup such as getParcelable unparcels an OrderModel.
     */
    public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel source) {
            return new OrderModel(source);
        }

        // Gives the framework a correctly typed array when it unparcels a list or array of orders.
        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };
}
