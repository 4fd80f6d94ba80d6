/*
 * Collects a billing address, date and time slot for services chosen on an earlier screen and
 * passes them to the order screen. onCreate asks for fine location up front so a cached fix may
 * exist when Proceed is tapped. onProceedClick checks the required fields, copies the form and the
 * three service ids from the launching intent into a ServiceDetail, and adds coordinates from
 * getLastKnownLocation when one is available. That method uses the same permission check as
 * onCreate, so a denied request still lets the order go on without coordinates.
 */
package com.melvitra.mobile.features.billinglocation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.orderconfirmation.activity.OrderConfirmationActivity;
import com.melvitra.mobile.features.orderconfirmation.model.ServiceDetail;

import mobile.mee.com.mee.R;

/**
 * Billing location: the address, date and time slot for the picked service, with the device's
 * last known location, sent on to the order screen as a ServiceDetail under "Address".
 */
public class MapsActivity extends BaseActivity {

    @BindView(R.id.et_address1)
    EditText etAddress1;
    @BindView(R.id.et_address2)
    EditText etAddress2;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.sp_time_slot)
    Spinner spTimeSlot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        bindView();
        if (!hasLocationPermission()) {
            // Request code 1 is passed with the request; the grant or denial only shows up later,
            // through the permission check in getLastKnownLocation.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @OnClick(R.id.bt_proceed)
    void onProceedClick() {
        // Every field is trimmed, so input of only spaces counts as empty: an address of "   "
        // becomes "" and Proceed stops at the toast.
        String address1 = etAddress1.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        String pin = etPin.getText().toString().trim();
        String date = etDate.getText().toString().trim();
        if (address1.isEmpty() || city.isEmpty() || pin.isEmpty() || date.isEmpty()) {
            UiUtils.showToast(this, "Please fill all the required fields");
            return;
        }
        ServiceDetail serviceDetail = new ServiceDetail();
        serviceDetail.setAddress1(address1);
        serviceDetail.setAddress2(etAddress2.getText().toString().trim());
        serviceDetail.setCity(city);
        serviceDetail.setPin(Integer.parseInt(pin));
        // A missing extra yields 0, so a flow that passes fewer than three services leaves the
        // remaining ids at 0.
        serviceDetail.setServiceId1(getIntent().getIntExtra("ServiceId1", 0));
        serviceDetail.setServiceId2(getIntent().getIntExtra("ServiceId2", 0));
        serviceDetail.setServiceId3(getIntent().getIntExtra("ServiceId3", 0));
        serviceDetail.setDate(date);
        // The slot is the spinner's current item as text, so a slot always goes with the order.
        serviceDetail.setTime(spTimeSlot.getSelectedItem().toString());
        // Null when permission is denied or no provider has a cached fix; lat and lng are then
        // left unset in the ServiceDetail.
        Location location = getLastKnownLocation();
        if (location != null) {
            serviceDetail.setLat(location.getLatitude());
            serviceDetail.setLng(location.getLongitude());
        }
        Intent intent = new Intent(this, OrderConfirmationActivity.class);
        // OrderConfirmationActivity tests for the "Address" key to choose the checkout route, so
        // the key must stay the same on both sides.
        intent.putExtra("Address", serviceDetail);
        startActivity(intent);
    }

    /**
     * Only fine location is checked, and it is the same permission that onCreate requests.
     */
    private boolean hasLocationPermission() {
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The GPS fix, else the network one; null without the permission or a fix.
     */
    private Location getLastKnownLocation() {
        // Checked first because LocationManager raises a SecurityException when asked for a
        // location without the permission.
        if (!hasLocationPermission()) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Returns only a cached fix; no new location request is made, so the result may be old.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
