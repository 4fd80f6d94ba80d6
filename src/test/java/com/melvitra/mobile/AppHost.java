/*
 * Boots the app once in Robolectric through JUnit from a main method and prints the landed
 * screen's visible text by walking its view tree. The test fails, and the process exits with 1, if
 * any step throws.
 */
package com.melvitra.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvitra.mobile.splash.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host here: starts the manifest's launcher (SplashActivity, under the Application Mee)
 * in Robolectric against the server at Constants.BASE_URL, lets the splash's delay pass and prints
 * the screen the app lands on. Started through main (see README); surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        // Runs this class's single test. Each failure's trace goes to stderr, and the exit status
        // is 0 only when everything passed.
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The splash's start intent names the next screen. That screen is loaded by class name and
        // built with the same intent, so its extras reach it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity landed = Robolectric.buildActivity(screen, next).setup().get();
        // Waits for the requests the landed screen made on creation, so the printout shows their
        // results.
        AppTest.settle();
        System.out.println("Landed on " + screen.getSimpleName() + ":");
        print(landed.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first. An invisible view hides its whole subtree, and an EditText
     * prints as its hint and text in brackets. Other TextViews, buttons included, print only when
     * their text is non-empty, and containers recurse into each child in order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
