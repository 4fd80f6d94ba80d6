/*
 * Carries the address, up to three service ids, coordinates and the chosen date and time to
 * checkout as a Parcelable. OrderCheckOutPresenter reads it from a bundle under "Address" and
 * copies it field by field into an OrderModel. Unlike OrderModel it uses primitive numbers, so an
 * unset id or pin reads as 0 rather than null. Its parcel layout is fixed by the matching order of
 * writeToParcel and the Parcel constructor.
 */
package com.melvitra.mobile.features.orderconfirmation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceDetail implements Parcelable {
    private String address1;
    private String address2;
    private String city;
    /**
     * Held as an int and turned into OrderModel's pincode text at checkout, so 560001 becomes
     * "560001".
     */
    private int pin;
    private int serviceId1;
    private int serviceId2;
    /**
     * 0 means no third service was chosen; checkout then leaves the order's serviceId3 unset.
     */
    private int serviceId3;
    /**
     * lat and lng are sent as text through String.valueOf, so 12.5 becomes "12.5".
     */
    private double lat;
    private double lng;
    /**
     * date becomes the order's date and time its timeSlot.
     */
    private String date;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public int getPin() {
        return pin;
    }

    public int getServiceId1() {
        return serviceId1;
    }

    public int getServiceId2() {
        return serviceId2;
    }

    public int getServiceId3() {
        return serviceId3;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public void setServiceId1(int serviceId1) {
        this.serviceId1 = serviceId1;
    }

    public void setServiceId2(int serviceId2) {
        this.serviceId2 = serviceId2;
    }

    public void setServiceId3(int serviceId3) {
        this.serviceId3 = serviceId3;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Declared after the accessors but parcelled last, after date; where a field sits in the class
     * has no effect on the parcel layout.
     */
    private String time;

    public ServiceDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Primitives go through writeInt and writeDouble, which need no null tag; the sequence here
     * must match the Parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeInt(this.pin);
        dest.writeInt(this.serviceId1);
        dest.writeInt(this.serviceId2);
        dest.writeInt(this.serviceId3);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.date);
        dest.writeString(this.time);
    }

    /**
     * Reads back in writeToParcel's order and is reached through CREATOR.
     */
    protected ServiceDetail(Parcel in) {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.pin = in.readInt();
        this.serviceId1 = in.readInt();
        this.serviceId2 = in.readInt();
        this.serviceId3 = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.date = in.readString();
        this.time = in.readString();
    }

    /**
     * Lets bundle.getParcelable("Address") rebuild a ServiceDetail in the checkout presenter.
     */
    public static final Parcelable.Creator<ServiceDetail> CREATOR = new Parcelable.Creator<ServiceDetail>() {
        @Override
        public ServiceDetail createFromParcel(Parcel source) {
            return new ServiceDetail(source);
        }

        @Override
        public ServiceDetail[] newArray(int size) {
            return new ServiceDetail[size];
        }
    };
}
