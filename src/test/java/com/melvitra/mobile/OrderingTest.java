/*
 * Robolectric tests that walk the ordering flow one screen at a time: the main catalogue list and
 * its search, the sub-service levels, the billing-location form, the order check-out and
 * confirmation, and the closing animation. Tests queue a canned JSON reply with answer before the
 * step that makes a call. They then check the call the app sent, read back through request, and
 * the Intent it started next, read through started. Screens are linked only through Intent extras
 * that each test builds itself, so every screen can be tested apart from the screen before it.
 */
package com.melvitra.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.billinglocation.activity.MapsActivity;
import com.melvitra.mobile.features.orderconfirmation.activity.OrderConfirmationActivity;
import com.melvitra.mobile.features.orderconfirmation.model.ServiceDetail;
import com.melvitra.mobile.features.orderconfirmationanimation.OrderConfirmationAnimationActivity;
import com.melvitra.mobile.features.services.ServicesActivity;
import com.melvitra.mobile.features.services.model.MainService;
import com.melvitra.mobile.main.activity.MainActivity;

import java.time.Duration;

import mobile.mee.com.mee.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Browsing the catalogue, picking a sub-service, the billing location, check-out and confirmation.
 */
public class OrderingTest extends AppTest {

    /**
     * The application context, used to build the Intents that launch screens and to reach the
     * location service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Stores user id 7 before every test, which is why the order calls below go to
        // /user/7/order and /user/7/order/42.
        AppPref.setIntPreference(AppPref.USER_Id, 7);
    }

    /**
     * Returns the resource id that the row's icon drawable was created from, read through its
     * Robolectric shadow, so rows can be compared against R.drawable ids. The position is a child
     * index of the laid-out rows, not an adapter position.
     */
    private static int icon(RecyclerView list, int position) {
        ImageView icon = list.getChildAt(position).findViewById(R.id.iv_service_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainServicesAreListedWithIconsAndFiltered() {
        // Two main services. The icons asserted below show that the first row gets the
        // lightning-bolt icon and the second gets the plumbing icon.
        answer("{\"message\":[{\"id\":1,\"name\":\"ELECTRICAL SERVICE\"},{\"id\":2,\"name\":\"PLUMBING\"}]}");
        MainActivity main = launch(MainActivity.class);
        RecyclerView services = list(main, R.id.rv_all_services);
        assertEquals(2, services.getChildCount());
        assertEquals("PLUMBING", rowText(services, 1, R.id.tv_service_name));
        assertEquals(R.drawable.ic_lightning_bolt, icon(services, 0));
        assertEquals(R.drawable.ic_plumbing, icon(services, 1));

        type(main, R.id.et_search, "plum");
        // The filtered count is polled by idling for up to 5 s. If the adapter never holds exactly
        // one item, the loop ends and the assertion below fails instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (services.getAdapter().getItemCount() != 1 && System.currentTimeMillis() < end) {
            idle();
        }
        services = list(main, R.id.rv_all_services);
        assertEquals(1, services.getChildCount());
        services.getChildAt(0).performClick();
        // The picked service carries both its id and the icon that the main list chose for it.
        MainService picked = started(ServicesActivity.class).getParcelableExtra("MainService");
        assertEquals(2, picked.getId());
        assertEquals(R.drawable.ic_plumbing, picked.getResourceId());
    }

    @Test
    public void subServicesLeadToMapsWithTheirIds() throws Exception {
        // Builds the service as the catalogue JSON gives it, then attaches the icon that the main
        // list would have set.
        MainService plumbing = new Gson().fromJson("{\"id\":2,\"name\":\"PLUMBING\"}", MainService.class);
        plumbing.setResourceId(R.drawable.ic_plumbing);
        answer("{\"message\":[{\"id\":21,\"name\":\"Taps\"},{\"id\":22,\"name\":\"Drains\"}]}");
        ServicesActivity activity = launch(ServicesActivity.class,
                new Intent(context, ServicesActivity.class).putExtra("MainService", plumbing));
        // The sub-service call uses the main service's id, which is 2 here.
        assertEquals("/mainservices/2/subservices", request().getPath());
        assertEquals("PLUMBING", text(activity, R.id.default_title));
        RecyclerView services = list(activity, R.id.rv_services);
        assertEquals(2, services.getChildCount());
        // Sub-service rows reuse the parent service's icon.
        assertEquals(R.drawable.ic_plumbing, icon(services, 1));

        // Queued before the click, because tapping a second-level row fetches that row's third
        // level.
        answer("{\"message\":[{\"id\":211,\"name\":\"Leaking tap\"}]}");
        services.getChildAt(0).performClick();
        settle();
        assertEquals("/subservices/21/services", request().getPath());
        services = list(activity, R.id.rv_services);
        assertEquals("Leaking tap", rowText(services, 0, R.id.tv_service_name));
        services.getChildAt(0).performClick();
        // The three extras carry one id per level: main 2, sub 21, service 211.
        Intent maps = started(MapsActivity.class);
        assertEquals(2, maps.getIntExtra("ServiceId1", 0));
        assertEquals(21, maps.getIntExtra("ServiceId2", 0));
        assertEquals(211, maps.getIntExtra("ServiceId3", 0));

        // Back goes from the third level to the second level inside the same activity. No reply is
        // queued for it, yet the two sub-services show again.
        activity.onBackPressed();
        idle();
        services = list(activity, R.id.rv_services);
        assertEquals(2, services.getChildCount());
        // An empty third level makes the tap on Drains go straight to the maps screen with only
        // two ids, so ServiceId3 is left out.
        answer("{\"message\":[]}");
        services.getChildAt(1).performClick();
        settle();
        maps = started(MapsActivity.class);
        assertEquals(22, maps.getIntExtra("ServiceId2", 0));
        assertFalse(maps.hasExtra("ServiceId3"));
    }

    @Test
    public void billingLocationGoesToOrderAsServiceDetail() {
        // Fine-location permission and a simulated GPS fix at 12.97, 77.59 let MapsActivity take
        // that position. It comes back as lat and lng in the ServiceDetail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        MapsActivity maps = launch(MapsActivity.class, new Intent(context, MapsActivity.class)
                .putExtra("ServiceId1", 2).putExtra("ServiceId2", 22));
        type(maps, R.id.et_address1, "12 MG Road");
        type(maps, R.id.et_pin, "560001");
        type(maps, R.id.et_date, "20/12/2026");
        // City is still blank, so proceeding shows the toast and starts nothing.
        click(maps, R.id.bt_proceed);
        assertEquals("Please fill all the required fields", toast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(maps, R.id.et_city, "Bengaluru");
        click(maps, R.id.bt_proceed);
        ServiceDetail detail = started(OrderConfirmationActivity.class).getParcelableExtra("Address");
        assertEquals("12 MG Road", detail.getAddress1());
        assertEquals("Bengaluru", detail.getCity());
        // The pin is typed as text but arrives as the int 560001.
        assertEquals(560001, detail.getPin());
        assertEquals(22, detail.getServiceId2());
        // No ServiceId3 extra was given, so the field stays 0.
        assertEquals(0, detail.getServiceId3());
        assertEquals("20/12/2026", detail.getDate());
        // No time was entered, so this is the slot the form uses by default.
        assertEquals("09:00 - 12:00", detail.getTime());
        assertEquals(12.97, detail.getLat(), 0.001);
        assertEquals(77.59, detail.getLng(), 0.001);
    }

    @Test
    public void checkOutCreatesOrderThenConfirmationConfirmsIt() throws Exception {
        // A detail with no third-level id, so the order body can be checked for the missing
        // serviceId3.
        ServiceDetail detail = new ServiceDetail();
        detail.setAddress1("12 MG Road");
        detail.setServiceId1(2);
        detail.setServiceId2(22);
        detail.setPin(560001);
        detail.setDate("20/12/2026");
        detail.setTime("09:00 - 12:00");
        answer("{\"orderId\":42,\"serviceId1Name\":\"PLUMBING\",\"serviceId2Name\":\"Drains\",\"discount\":15,\"charge\":499,"
                + "\"status\":\"CREATED\",\"timeSlot\":\"09:00 - 12:00\",\"date\":\"20/12/2026\"}");
        // The controller is kept so that recreate can stand for a rotation further down.
        ActivityController<OrderConfirmationActivity> controller = Robolectric.buildActivity(OrderConfirmationActivity.class,
                new Intent(context, OrderConfirmationActivity.class).putExtra("Address", detail)).setup();
        settle();
        RecordedRequest create = request();
        assertEquals("POST /user/7/order", create.getMethod() + " " + create.getPath());
        String body = create.getBody().readUtf8();
        // An unset serviceId3 is left out of the body, and the pin goes out as a string under the
        // pincode key.
        assertTrue(body, body.contains("\"serviceId2\":22") && !body.contains("serviceId3"));
        assertTrue(body, body.contains("\"pincode\":\"560001\""));
        // Rotation keeps the order made: no second one is created.
        OrderConfirmationActivity activity = controller.recreate().get();
        settle();
        // A count of 1 after recreate shows that the recreated screen did not post again.
        assertEquals(1, server.getRequestCount());
        assertEquals("Order ID : 42", text(activity, R.id.tv_orderId));
        // Each service name is followed by a space, so the text ends in one.
        assertEquals("PLUMBING Drains ", text(activity, R.id.tv_orderItem));
        assertEquals("15%", text(activity, R.id.tv_discount));

        // The first checkout click only switches to the summary and needs no reply. Its labels use
        // their own format, for example no space after the colon in the order id.
        click(activity, R.id.bt_checkout);
        assertEquals("Order ID :42", text(activity, R.id.tv_orderId));
        assertEquals("499", text(activity, R.id.tv_cost));
        assertEquals("PLUMBING->Drains->", text(activity, R.id.tv_service_item));
        assertEquals("09:00 - 12:00 & 20/12/2026", text(activity, R.id.txt_time));

        // The second checkout click confirms the order. It sends a PUT with the new status, opens
        // the animation and finishes this screen.
        answer("{\"orderId\":42,\"status\":\"CONFIRMED\"}");
        click(activity, R.id.bt_checkout);
        RecordedRequest confirm = request();
        assertEquals("PUT /user/7/order/42", confirm.getMethod() + " " + confirm.getPath());
        assertTrue(confirm.getBody().readUtf8().contains("\"status\":\"CONFIRMED\""));
        started(OrderConfirmationAnimationActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmationAnimationIgnoresBackAndOpensDashboard() {
        // Created only: once shown, Robolectric plays the 3 s rotation out at once.
        OrderConfirmationAnimationActivity activity =
                Robolectric.buildActivity(OrderConfirmationAnimationActivity.class).create().get();
        // Back is ignored while the animation plays.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Running the main looper forward by 3000 ms reaches the point where the dashboard is
        // started and this screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        started(MainActivity.class);
        assertTrue(activity.isFinishing());
    }
}
