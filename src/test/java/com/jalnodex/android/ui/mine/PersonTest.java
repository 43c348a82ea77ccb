/*
 * Robolectric tests of the profile screen, reached from the Mine tab. openProfile signs in, builds
 * HomeActivity and waits for MineFragment to show the user's name. It then clicks the info row and
 * builds PersonActivity from the intent that click started. The tests edit the name, including one
 * request sent with a replaced token, and pick an avatar through the album dialog. Each result is
 * checked in TestServer's store.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.mine.PersonActivity;
import com.jalnodex.android.ui.fragment.MineFragment;
import com.jalnodex.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * Opens the profile from the Mine tab once it shows the signed-in user.
     */
    private static PersonActivity openProfile(String phone) {
        TestServer.signIn(phone);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The Mine tab's fragment is found among the home activity's fragments; get() throws if it
        // is absent.
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // requireView throws if the fragment has no view yet; the wait lasts until the user's name
        // has loaded.
        TestServer.waitFor(() -> ((TextView) mine.requireView().findViewById(R.id.tv_name)).length() > 0);
        mine.requireView().findViewById(R.id.ll_info).performClick();
        return Robolectric.buildActivity(PersonActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void renameIsSavedOnTheServerAndAnEmptyNameIsRefused() {
        PersonActivity person = openProfile("13800000611");
        EditText name = person.findViewById(R.id.et_name);
        Store.User user = TestServer.get().user("13800000611");
        String before = user.name;
        // The name field starts with the name stored on the server.
        assertEquals(before, name.getText().toString());

        name.setText("");
        // An empty name is refused locally with a toast, and the stored name stays unchanged.
        person.findViewById(R.id.btn_save).performClick();
        assertEquals(person.getString(R.string.user_name_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.name);

        name.setText("Pineapple Fan");
        String token = LoginManager.getToken();
        // A replaced token makes the server answer Unauthenticated, and the screen stays open. The
        // original token is then restored before the retry, which saves the new name and finishes
        // the activity.
        LoginManager.setToken("expired");
        person.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> "Unauthenticated.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(person.isFinishing());
        LoginManager.setToken(token);
        person.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(person::isFinishing);
        assertEquals("Pineapple Fan", user.name);
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndSaved() throws Exception {
        // Both storage permissions are granted, so choosing the album starts the picker rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonActivity person = openProfile("13800000612");
        person.findViewById(R.id.rl_head).performClick();
        // The head row opens a dialog whose album entry starts a get-content request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alubm).performClick();
        Intent pick = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File image = new File(person.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a fixed Base64 payload to picked.png in the cache directory as the chosen
            // image.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        }
        // Returning RESULT_OK with the file's URI hands the picked image back to the activity as a
        // picker would.
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The wait lasts until the latest dialog is dismissed. Saving then stores an avatar node
        // on the server that starts with public:.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        person.findViewById(R.id.btn_save).performClick();
        Store.User user = TestServer.get().user("13800000612");
        TestServer.waitFor(() -> user.avatarNode != null);
        assertTrue(user.avatarNode.startsWith("public:"));
    }
}
