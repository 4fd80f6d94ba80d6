/*
 * Base for the app's Robolectric tests. A fresh fake server per test answers requests in the order
 * its responses were queued. Helpers launch activities, type, click and read views, and every
 * launch and click is followed by settle, which keeps the main looper running until the shared
 * Retrofit client's calls have returned and their callbacks have run. started and request each
 * consume the next recorded start or request, so tests read them in the order they happened.
 */
package com.melvitra.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvitra.mobile.network.ApiClient;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against a MockWebServer that answers on Constants.BASE_URL's
 * port as the app's server would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start(8080);
    }

    @After
    public void stopServer() throws IOException {
        // Lets ButterKnife's debounce reset, so the next test's first click is not swallowed.
        idle();
        server.shutdown();
    }

    /**
     * Queued responses are served one per request, first in first out, whatever the path.
     */
    protected void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    protected void answer(String body) {
        answer(200, body);
    }

    protected RecordedRequest request() throws InterruptedException {
        // Waits up to 5 seconds and returns requests in arrival order, each only once.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    protected static void idle() {
        // Runs the main-looper tasks due within the next 20 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Idles the main looper until every call the app has enqueued has answered and its callback
     * has run.
     */
    protected static void settle() {
        // The cast holds because Retrofit builds its own OkHttpClient when ApiClient gives it
        // none.
        Dispatcher dispatcher = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            idle();
        } while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end && pause());
        // One more round runs the callback posted as the last call completed.
        idle();
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
        return true;
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        T launched = Robolectric.buildActivity(activity, intent).setup().get();
        // setup takes the activity through create, start and resume, and requests it makes then
        // are awaited.
        settle();
        return launched;
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // Settling also runs the looper post that ends ButterKnife's click debounce, so
        // back-to-back clicks in a test all land.
        activity.findViewById(id).performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The next activity the app started; it must be of the given class.
     */
    protected static Intent started(Class<?> activity) {
        // Pops the next recorded start; it is null if the app started nothing since the last pop.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Under Robolectric the list lays out no rows until it is measured. A fixed 1080 by 1920
        // box gives it room, so getChildCount counts the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        // position is a child index, which matches the adapter position only while the list is
        // scrolled to its top.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
