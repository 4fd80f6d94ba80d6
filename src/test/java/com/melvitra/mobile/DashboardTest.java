/*
 * Checks the dashboard's non-services tabs against the fake server. open launches MainActivity,
 * switches the bottom bar and consumes the services catalogue request, so each test's next request
 * is its tab's own. Tests then lay out the list, read row texts, click row buttons and check
 * request paths, the snackbar, empty-state views and started activities. The last test cuts the
 * network and checks that three screens toast and send nothing.
 */
package com.melvitra.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.orderconfirmation.activity.OrderConfirmationActivity;
import com.melvitra.mobile.features.orderconfirmation.model.ServiceDetail;
import com.melvitra.mobile.features.registration.activity.NavigationActivity;
import com.melvitra.mobile.main.activity.MainActivity;
import com.melvitra.mobile.main.model.Order;

import mobile.mee.com.mee.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard's cart, orders, offers and refer screens, and every screen offline.
 */
public class DashboardTest extends AppTest {

    /**
     * Orders 1 and 3 are CREATED and 2 is CONFIRMED, so the cart lists 1 and 3 and the orders tab
     * lists only 2.
     */
    private static final String ORDERS = "{\"orders\":["
            + "{\"orderId\":1,\"status\":\"CREATED\",\"serviceId1Name\":\"PLUMBING\",\"address1\":\"12 MG Road\",\"address2\":\"Flat 3\"},"
            + "{\"orderId\":2,\"status\":\"CONFIRMED\",\"serviceId1Name\":\"PEST CONTROL\"},"
            + "{\"orderId\":3,\"status\":\"CREATED\",\"serviceId1Name\":\"PLUMBING\",\"serviceId2Name\":\"Taps\"}]}";

    @Before
    public void signIn() {
        // User 7 appears in the request paths below, and REF7 is what the refer tab shows.
        AppPref.setIntPreference(AppPref.USER_Id, 7);
        AppPref.setPreference(AppPref.REFERENCE_ID, "REF7");
    }

    /**
     * Opens the dashboard, whose services screen gets an empty catalogue, then the given tab,
     * whose request gets the answers given.
     */
    private MainActivity open(int tab, String... answers) throws InterruptedException {
        // The first answer goes to the catalogue request made on launch; the given bodies follow
        // in order for the tab's requests.
        answer("{\"message\":[]}");
        for (String body : answers) {
            answer(body);
        }
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        settle();
        // Consuming it here leaves the tab's request next in line.
        assertEquals("/mainservices", request().getPath());
        return main;
    }

    @Test
    public void cartListsCreatedOrdersDeletesAndConfirms() throws Exception {
        MainActivity main = open(R.id.nav_cart, ORDERS);
        assertEquals("/user/7/getallorders?startIndex=0&count=100", request().getPath());
        RecyclerView orders = list(main, R.id.rv_orders);
        // Only the two CREATED orders get rows.
        assertEquals(2, orders.getChildCount());
        assertEquals("Order Id : 1", rowText(orders, 0, R.id.tv_orderName));
        // The address joins address1 and address2 with one space.
        assertEquals("12 MG Road Flat 3", rowText(orders, 0, R.id.tv_address));

        View row = orders.getChildAt(0);
        row.performClick();
        idle();
        // Tapping a row reveals its delete button once the looper has run.
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_delete).getVisibility());
        // An empty 200 answer counts as a successful delete.
        answer(200, "");
        row.findViewById(R.id.bt_delete).performClick();
        settle();
        RecordedRequest delete = request();
        assertEquals("DELETE /user/7/order/1", delete.getMethod() + " " + delete.getPath());
        assertEquals("Deleted successfully", text(main, R.id.snackbar_text));
        // Laid out again because the removal changes the rows; order 3 is the one left.
        orders = list(main, R.id.rv_orders);
        assertEquals(1, orders.getAdapter().getItemCount());

        row = orders.getChildAt(0);
        row.performClick();
        idle();
        row.findViewById(R.id.bt_confirm_order).performClick();
        Intent confirm = started(OrderConfirmationActivity.class);
        // The order arrives intact after the Parcel round trip of the orderData extra.
        assertEquals(3, ((Order) confirm.getParcelableExtra("orderData")).getOrderId().intValue());
        OrderConfirmationActivity confirmation = launch(OrderConfirmationActivity.class, confirm);
        assertEquals("Order ID :3", text(confirmation, R.id.tv_orderId));
        assertEquals("On Inspection", text(confirmation, R.id.tv_cost));
    }

    @Test
    public void cartWithoutCreatedOrdersShowsEmptyState() throws Exception {
        MainActivity main = open(R.id.nav_cart, "{\"orders\":[{\"orderId\":2,\"status\":\"CONFIRMED\"}]}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_orders_available).getVisibility());
        // Only non-CREATED orders came back, so the cart shows its empty text and hides the list.
        assertEquals(View.GONE, main.findViewById(R.id.rv_orders).getVisibility());
    }

    @Test
    public void ordersListsConfirmedOrdersOrEmptyState() throws Exception {
        MainActivity main = open(R.id.nav_orders, ORDERS);
        RecyclerView orders = list(main, R.id.rv_orders);
        // Only order 2, the CONFIRMED one, gets a row.
        assertEquals(1, orders.getChildCount());
        assertEquals("Order Id : 2", rowText(orders, 0, R.id.tv_orderName));

        // Each tab switch makes a new fragment and a new request, so each needs its own answer.
        // The cart's answer is consumed before the orders tab refetches an empty list.
        answer("{\"orders\":[]}");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_cart);
        settle();
        answer("{\"orders\":[]}");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_orders);
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_orders_available).getVisibility());
    }

    @Test
    public void offersShowLocalOfferFirstThenServers() throws Exception {
        MainActivity main = open(R.id.nav_offers, "{\"offers\":[{\"type\":\"20% off pest control\"}]}");
        assertEquals("/offers/7?startIndex=0&count=100", request().getPath());
        RecyclerView offers = list(main, R.id.rv_offers);
        // A fixed local offer comes before the server's offers, so one server offer gives two
        // rows.
        assertEquals(2, offers.getChildCount());
        assertEquals("10% of on all the orders", rowText(offers, 0, R.id.tv_offer));
        assertEquals("20% off pest control", rowText(offers, 1, R.id.tv_offer));
        // With offers present, the empty text stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_no_offers_available).getVisibility());
    }

    @Test
    public void offersFailureShowsEmptyState() throws Exception {
        // A body that is not JSON fails the call, and the tab shows its empty text.
        MainActivity main = open(R.id.nav_offers, "not json");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_offers_available).getVisibility());
    }

    @Test
    public void referAFriendSharesStoredCode() throws Exception {
        MainActivity main = open(R.id.nav_refer);
        assertEquals("REF7", text(main, R.id.tv_referenceId));
        click(main, R.id.bt_refer);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The code is appended right after the words referral code, with no space between.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral codeREF7"));
    }

    @Test
    public void offlineScreensShowNoInternetAndSendNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, each screen below toasts instead of sending.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        NavigationActivity navigation = launch(NavigationActivity.class);
        type(navigation, R.id.et_user_id, "a@b.in");
        type(navigation, R.id.et_password, "pw");
        click(navigation, R.id.bt_sign_in);
        assertEquals("Internet connection not available!!", toast());

        launch(MainActivity.class);
        assertEquals("Internet connection not available!!", toast());
        // The dashboard starts nothing while offline.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        launch(OrderConfirmationActivity.class, new Intent(context, OrderConfirmationActivity.class)
                .putExtra("Address", new ServiceDetail()));
        assertEquals("Internet connection not available!!", toast());
        // Across sign-in, dashboard and confirmation, not one request reached the server.
        assertEquals(0, server.getRequestCount());
    }
}
