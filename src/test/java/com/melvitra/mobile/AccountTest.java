/*
 * Drives the account screens end to end against AppTest's fake server. Each test enqueues the
 * answers the next requests will get, acts on views, then checks the requests sent, the toast
 * shown, the next activity started and the values left in AppPref. Answers are consumed in request
 * order, so each answer call must come before the click or launch that triggers its request.
 */
package com.melvitra.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.features.forgotpassword.activity.ForgotPasswordActivity;
import com.melvitra.mobile.features.otp.activity.OtpActivity;
import com.melvitra.mobile.features.registration.activity.NavigationActivity;
import com.melvitra.mobile.main.activity.MainActivity;
import com.melvitra.mobile.splash.activity.SplashActivity;

import java.time.Duration;

import mobile.mee.com.mee.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Start, sign-in, registration, OTP, password reset and sign-out.
 */
public class AccountTest extends AppTest {

    /**
     * %s takes the isActivated value; String.format(SESSION, "false") gives a session with token
     * tok, user 7 and reference REF7 that still needs OTP activation.
     */
    private static final String SESSION =
            "{\"token\":\"tok\",\"userId\":7,\"userEmailId\":\"a@b.in\",\"referenceId\":\"REF7\",\"isActivated\":%s}";

    private static void splashRoutesTo(Class<?> next) {
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the main looper 1500 ms so the splash's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        started(next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesBySignedInFlag() {
        // Preferences start empty in each test, so with no signed-in flag the splash goes to
        // sign-in.
        splashRoutesTo(NavigationActivity.class);
        AppPref.setBoolPreference(AppPref.SIGNED_IN, true);
        splashRoutesTo(MainActivity.class);

        // Recreated (rotated) during the delay: only the new splash routes.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        started(MainActivity.class);
        // getNextStartedActivity pops each start, so null here means the first splash, destroyed
        // by recreate, started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signInStoresSessionAndOpensDashboard() throws Exception {
        NavigationActivity activity = launch(NavigationActivity.class);
        // Enqueued before the click because click waits for the call to finish.
        answer(String.format(SESSION, "true"));
        type(activity, R.id.et_user_id, "a@b.in");
        type(activity, R.id.et_password, "secret");
        click(activity, R.id.bt_sign_in);

        RecordedRequest request = request();
        assertEquals("/login", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"password\":\"secret\""));
        started(MainActivity.class);
        assertTrue(AppPref.hasUserSignedIn());
        // The session's userId, token and referenceId end up in preferences.
        assertEquals(7, AppPref.getIntPreference(AppPref.USER_Id));
        assertEquals("tok", AppPref.getPreference(AppPref.AUTH_TOKEN));
        assertEquals("REF7", AppPref.getPreference(AppPref.REFERENCE_ID));
    }

    @Test
    public void signInRules() {
        NavigationActivity activity = launch(NavigationActivity.class);
        type(activity, R.id.et_user_id, "a@b.in");
        click(activity, R.id.bt_sign_in);
        assertEquals("Please fill all the required fields", toast());
        // Validation runs before any request: with no password, nothing reaches the server.
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.et_password, "wrong");
        // The password field keeps wrong, so the later click resends the same credentials. A 401
        // maps to this toast, and the next answer, which is not activated, leads to OTP instead of
        // the dashboard.
        answer(401, "{}");
        click(activity, R.id.bt_sign_in);
        assertEquals("Incorrect password!! Please try again", toast());

        answer(String.format(SESSION, "false"));
        click(activity, R.id.bt_sign_in);
        started(OtpActivity.class);
    }

    @Test
    public void registerSendsFullPhoneAndOpensOtp() throws Exception {
        NavigationActivity activity = launch(NavigationActivity.class);
        click(activity, R.id.tv_register);
        type(activity, R.id.et_name, "Asha");
        type(activity, R.id.et_email, "asha@b.in");
        type(activity, R.id.et_country_code, "+91");
        type(activity, R.id.et_phone, "9876543210");
        type(activity, R.id.et_password, "pw");
        click(activity, R.id.bt_register);
        // Terms are checked before field completeness: every field is filled here but the checkbox
        // is off.
        assertEquals("Please agree to the Terms and Conditions!!", toast());

        activity.findViewById(R.id.cb_terms).performClick();
        type(activity, R.id.et_name, "");
        click(activity, R.id.bt_register);
        assertEquals("Please fill all the fields", toast());
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.et_name, "Asha");
        answer(String.format(SESSION, "false"));
        click(activity, R.id.bt_register);
        String body = request().getBody().readUtf8();
        // The phone sent is the country code and number joined with no separator: +91 and
        // 9876543210 give +919876543210.
        assertTrue(body, body.contains("\"phoneNo\":\"+919876543210\""));
        started(OtpActivity.class);
        assertEquals("a@b.in", AppPref.getPreference(AppPref.EMAIL));
    }

    @Test
    public void otpIsSentOnOpenAndVerified() throws Exception {
        AppPref.setPreference(AppPref.EMAIL, "a@b.in");
        answer("{\"userId\":7}");
        OtpActivity activity = launch(OtpActivity.class);
        // Opening the OTP screen sends the code request at once, with the stored email URL-encoded
        // so @ becomes %40.
        assertEquals("/sendotp?sender=a%40b.in", request().getPath());
        assertEquals("Please check your message's for the OTP", toast());

        click(activity, R.id.bt_continue);
        // An empty OTP sends nothing: the count stays at the one send request.
        assertEquals(1, server.getRequestCount());

        answer(400, "{}");
        type(activity, R.id.et_otp, "0000");
        click(activity, R.id.bt_continue);
        // The verify path carries the userId 7 from the send answer, with the typed code as a
        // query.
        assertEquals("/7/verifyotp?otp=0000", request().getPath());
        assertEquals("OTP entered is incorrect !!", toast());

        answer(String.format(SESSION, "true"));
        type(activity, R.id.et_otp, "1234");
        click(activity, R.id.bt_continue);
        started(MainActivity.class);
    }

    @Test
    public void passwordResetGoesThroughOtpAndUpdatesUser() throws Exception {
        NavigationActivity navigation = launch(NavigationActivity.class);
        click(navigation, R.id.tv_forgot_password);
        started(ForgotPasswordActivity.class);

        ForgotPasswordActivity ask = launch(ForgotPasswordActivity.class);
        click(ask, R.id.bt_submit);
        assertEquals("Please fill all the required fields", toast());
        type(ask, R.id.et_user_id, "9876543210");
        click(ask, R.id.bt_submit);
        // The ask screen validates the id locally and opens OTP without a request, passing the id
        // as the userid extra.
        Intent otp = started(OtpActivity.class);
        assertEquals("9876543210", otp.getStringExtra("userid"));

        // Two answers are queued before launch: the first for the send request made on open, the
        // second for verification.
        answer("{\"userId\":7}");
        answer(String.format(SESSION, "true"));
        OtpActivity otpActivity = launch(OtpActivity.class, otp);
        type(otpActivity, R.id.et_otp, "1234");
        click(otpActivity, R.id.bt_continue);
        // With a userid extra, the OTP screen sends to that id.
        assertEquals("/sendotp?sender=9876543210", request().getPath());
        Intent update = started(ForgotPasswordActivity.class);
        assertTrue(update.getBooleanExtra("isFromOtp", false));

        ForgotPasswordActivity reset = launch(ForgotPasswordActivity.class, update);
        click(reset, R.id.bt_submit);
        // An empty new password sends nothing; only the send and verify requests have arrived.
        assertEquals(2, server.getRequestCount());
        answer("{\"password\":\"new\"}");
        type(reset, R.id.et_password, "new");
        click(reset, R.id.bt_submit);
        // Discards the still-queued verify request so that the next take is the update.
        request();
        RecordedRequest put = request();
        assertEquals("PUT /updateuser/7", put.getMethod() + " " + put.getPath());
        // Only the new password goes in the PUT body, against the userId 7 learned during OTP.
        assertEquals("{\"password\":\"new\"}", put.getBody().readUtf8());
        started(NavigationActivity.class);
    }

    @Test
    public void signOutClearsSessionAndNextStartSignsIn() {
        AppPref.setBoolPreference(AppPref.SIGNED_IN, true);
        // Answers the catalogue request the services screen makes when the dashboard opens.
        answer("{\"message\":[]}");
        MainActivity main = launch(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_sign_out);
        started(NavigationActivity.class);
        assertFalse(AppPref.hasUserSignedIn());
        splashRoutesTo(NavigationActivity.class);

        AppPref.setBoolPreference(AppPref.SIGNED_IN, true);
        AppPref.setPreference(AppPref.AUTH_TOKEN, "tok");
        // removePreferenceOnSignOut alone already clears the signed-in flag and the token.
        AppPref.removePreferenceOnSignOut();
        assertFalse(AppPref.hasUserSignedIn());
        assertNull(AppPref.getPreference(AppPref.AUTH_TOKEN));
    }
}
