package com.jalnodex.android.ui;

import static com.jalnodex.android.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps of the screen tests: open the screen an activity started, type, tap, wait for a toast or
 * a dialog.
 */
final class Screen {

    private Screen() {
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String toast() {
        // Null until some toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        // Written as text.equals(...) because the latest toast text can be null.
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Lets any request that was wrongly sent come back before the screen is checked.
     */
    static void settle() {
        try {
            // A fixed pause gives a stray request time to come back; idling then runs what it
            // posted to the main thread.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupted pause fails the test rather than passing too early.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    static <A extends Activity> A open(Activity from, Class<A> type) {
        // Takes the next started intent off Robolectric's queue, so each call reads the next
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Waits for a dialog of the type to show.
     */
    static Dialog dialog(Class<? extends Dialog> type) {
        // Showing is required too, because a dismissed dialog of this type can still be the
        // latest.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
