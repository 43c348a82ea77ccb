/*
 * Command-line runner that starts BackendServer with port 0, points the app's base-URL property at
 * it, and runs its own launch test through JUnit so the app starts under Robolectric. launch
 * follows up to three screens. Each screen is built from the intent the previous one started,
 * given about five seconds to start another, and its visible view tree is printed. The exit code
 * is 0 only when the run passed.
 */
package com.jalnodex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnodex.android.net.api.ApiRetrofitFactory;
import com.jalnodex.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: the host's part only. It starts the backend replacement on
 * 127.0.0.1, points the app's base-URL setting at it, launches the manifest's launcher under
 * Robolectric as Android would, follows the screens it opens, and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // This must be set before runClasses, because Robolectric starts inside that call.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The property is set before the test run, so the app started inside it finds the
        // backend's URL.
        System.setProperty(ApiRetrofitFactory.BASE_URL_PROPERTY, BackendServer.start(0).baseUrl());
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The walk ends after three screens, or earlier once a screen starts nothing and the
        // intent comes back null.
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Polls up to 50 times, 100 ms apart, for a newly started activity, about five seconds
            // of wall time. Each round also advances the main looper by 100 ms so that delayed
            // posts can run.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "");
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, get a name. Framework
        // ids and generated ids print without one.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
