/*
 * Robolectric tests drive the real-name verification screens against the shared backend from
 * TestServer, checking both what the screens show and what the server stored. Each test signs in
 * its own phone number, works the views through the Screen helpers, and reads results back from
 * the server's user record. Server replies arrive asynchronously, so the tests poll with waitFor
 * instead of checking right after a click. The first test covers the full path: setting a payment
 * password, failing once, then paying the fee. The other two cover the loading dialog, a failed
 * result load and the input checks.
 */
package com.jalnodex.android.ui;

import static com.jalnodex.android.TestServer.waitFor;
import static com.jalnodex.android.ui.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.mine.RNAuthActivity;
import com.jalnodex.android.ui.activity.mine.RNAuthResultActivity;
import com.jalnodex.android.ui.activity.mine.SettingActivity;
import com.jalnodex.android.ui.activity.mine.SettingPwdActivity;
import com.jalnodex.android.ui.dialog.PasswordInputDialog;
import com.jalnodex.android.ui.dialog.PayBoloDialog;
import com.jalnodex.android.ui.dialog.SettingPwdDialog;
import com.jalnodex.android.util.LoadingViewManager;
import com.jalnodex.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    /**
     * The same backend instance TestServer hands out; the tests read verification codes and user
     * records from it.
     */
    static final BackendServer server = TestServer.get();

    /**
     * The extra_free value "2" is the fee: the screen shows "Authentication fee: 2 BOLO", and a
     * balance credited with 10 ends at 8 after verification.
     */
    static RNAuthActivity rnAuth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RNAuthActivity.class).putExtra("extra_free", "2");
        return Robolectric.buildActivity(RNAuthActivity.class, intent).setup().get();
    }

    @Test
    public void authenticateAfterSettingThePayPassword() {
        String phone = "15100020001";
        TestServer.signIn(phone);
        server.credit(phone, "10");
        RNAuthActivity auth = rnAuth();
        assertEquals("Authentication fee: 2 BOLO", ((TextView) auth.findViewById(R.id.tv_pay_bolo)).getText().toString());
        type(auth, R.id.et_user_name, "Li Lei");
        type(auth, R.id.et_card_id, "11010119900307451X");
        tap(auth, R.id.tv_start_auth);
        // With no payment password yet, the first start chains PayBoloDialog into
        // SettingPwdDialog, whose setting button starts SettingPwdActivity from the auth screen.
        dialog(PayBoloDialog.class).findViewById(R.id.tv_setting).performClick();
        dialog(SettingPwdDialog.class).findViewById(R.id.tv_setting).performClick();

        SettingPwdActivity setting = open(auth, SettingPwdActivity.class);
        assertEquals(phone, ((TextView) setting.findViewById(R.id.tv_account)).getText().toString());
        tap(setting, R.id.tv_get_code);
        // The code is sent in the background, so typing before the server has recorded it would
        // enter null.
        waitFor(() -> server.lastCode(phone) != null);
        type(setting, R.id.et_pwd, "123456");
        type(setting, R.id.et_again_pwd, "123456");
        type(setting, R.id.et_code, server.lastCode(phone));
        tap(setting, R.id.btn_save);
        awaitToast("Payment password set.");
        // A successful save closes the password screen, leaving the auth screen to be used again.
        assertTrue(setting.isFinishing());

        // Now that a password exists, the pay dialog leads to the password prompt instead of the
        // setup dialogs.
        tap(auth, R.id.tv_start_auth);
        dialog(PayBoloDialog.class).findViewById(R.id.tv_setting).performClick();
        Dialog password = dialog(PasswordInputDialog.class);
        ((TextView) password.findViewById(R.id.et_pwd)).setText("654321");
        password.findViewById(R.id.tv_confirm).performClick();
        awaitToast("The payment password is incorrect.");
        // A wrong password must keep the prompt open so the user can retry in the same dialog.
        assertTrue(password.isShowing());
        ((TextView) password.findViewById(R.id.et_pwd)).setText("123456");
        password.findViewById(R.id.tv_confirm).performClick();

        // Success finishes the auth screen after it starts the result screen, which is then opened
        // from that intent.
        waitFor(auth::isFinishing);
        RNAuthResultActivity result = open(auth, RNAuthResultActivity.class);
        waitFor(() -> ((TextView) result.findViewById(R.id.tv_name)).getText().toString().equals("Li Lei"));
        // The masked number keeps the first 3 and last 4 of the 18 characters, with 11 stars in
        // between.
        assertEquals("110***********451X", ((TextView) result.findViewById(R.id.tv_card_id)).getText().toString());
        assertEquals("11010119900307451X", server.user(phone).idCard);
        // compareTo is used because BigDecimal.equals also compares scale, so 8 and 8.0000 would
        // differ.
        assertEquals(0, new BigDecimal("8").compareTo(server.user(phone).balance));
    }

    @Test
    public void nextScreenGetsItsOwnLoadingDialogAndAFailedResultLoadSaysWhy() {
        TestServer.signIn("15100020003");
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        // A loading dialog is bound to the first screen, which is then finished and destroyed, so
        // the next screen must not reuse it.
        LoadingViewManager.getInstance().showLoadingDialog(first.get());
        Dialog loading = ShadowDialog.getLatestDialog();
        first.get().finish();
        first.pause().stop().destroy();

        Robolectric.setupActivity(RNAuthResultActivity.class);
        // The signed-in user has no verification on the server, so the result load fails and its
        // reason is shown as a toast.
        awaitToast("No completed real-name verification.");
        assertNotSame(loading, ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inputChecksStopBeforeAnyRequest() {
        String phone = "15100020002";
        TestServer.signIn(phone);
        RNAuthActivity auth = rnAuth();
        tap(auth, R.id.tv_start_auth);
        // An empty name is reported before the ID number is checked, so the checks run in order.
        assertEquals(text(R.string.please_your_name), toast());
        type(auth, R.id.et_user_name, "Li Lei");
        tap(auth, R.id.tv_start_auth);
        assertEquals(text(R.string.please_your_id), toast());

        SettingPwdActivity setting = Robolectric.buildActivity(SettingPwdActivity.class).setup().get();
        // A five-digit password is rejected as too short; after fixing the first field, the
        // mismatch with "12345" is reported.
        type(setting, R.id.et_pwd, "12345");
        type(setting, R.id.et_again_pwd, "12345");
        tap(setting, R.id.btn_save);
        assertEquals(text(R.string.write_pay), toast());
        type(setting, R.id.et_pwd, "123456");
        tap(setting, R.id.btn_save);
        assertEquals(text(R.string.inconsistent), toast());
        // settle gives any request that was sent time to answer; no dialog, an unchanged toast and
        // no password on the server show that none was sent.
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(text(R.string.inconsistent), toast());
        assertFalse(server.user(phone).hasPayPassword());
    }
}
