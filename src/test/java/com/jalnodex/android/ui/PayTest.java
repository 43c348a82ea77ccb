/*
 * Robolectric tests cover paying by payment code and scanning a picture with no code, against the
 * shared TestServer backend. A payee saves their code image to the pictures folder. A payer then
 * scans it from the album and pays. The result of the scanner is passed back to the home screen by
 * hand, as the real system would do.
 */
package com.jalnodex.android.ui;

import static com.jalnodex.android.TestServer.waitFor;
import static com.jalnodex.android.ui.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.bolo.PayActivity;
import com.jalnodex.android.ui.activity.bolo.PaymentCodeActivity;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.scan.CaptureActivity;
import com.jalnodex.android.ui.dialog.PasswordInputDialog;
import com.jalnodex.android.util.FileUtils;
import com.jalnodex.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;


@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * The shared backend, used to set up money and passwords and to read balances back.
     */
    static final BackendServer server = TestServer.get();

    /**
     * Before each test, grants the storage permissions that the album pick and the image save
     * need, and sets the ringer to silent.
     */
    @Before
    public void grantStorageAndSilenceTheBeep() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /**
     * Picks the picture in the scanner's album and returns the scanner.
     */
    static CaptureActivity scan(Intent intent, File picture) {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        tap(capture, R.id.btn_open);
        // The scanner starts an album pick; it is answered with a file URI, as a gallery app would
        // do.
        Intent pick = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return capture;
    }

    /**
     * stripTrailingZeros gives a stable string, so 89.5000 reads "89.5"; toPlainString keeps 10,
     * which strips to 1E+1, as "10".
     */
    static String balance(String phone) {
        return server.user(phone).balance.stripTrailingZeros().toPlainString();
    }

    @Test
    public void payTheAccountOfAScannedPaymentCode() {
        String payee = "15100030001", payer = "15100030002";
        TestServer.signIn(payee);
        PaymentCodeActivity code = Robolectric.buildActivity(PaymentCodeActivity.class).setup().get();
        waitFor(() -> ((TextView) code.findViewById(R.id.tv_name)).getText().toString().equals(server.user(payee).name));
        tap(code, R.id.btn_save);
        awaitToast(text(R.string.toast_save_success));
        // The saved code image is used as the album picture in the scan below.
        File[] saved = code.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();

        // The session switches to the payer, who gets 100 and a password of 123456 directly on the
        // server.
        TestServer.signIn(payer);
        server.credit(payer, "100");
        server.setPayPassword(payer, "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(2);
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_balance)).getText().toString().startsWith("100"));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(home, R.id.ll_title_right);
        // The scanner is started for a result; its result intent is later fed back to the home
        // screen.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        CaptureActivity capture = scan(scanner, saved[0]);
        assertTrue(capture.isFinishing());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        PayActivity pay = open(home, PayActivity.class);
        waitFor(() -> ((TextView) pay.findViewById(R.id.tv_name)).getText().toString().equals(server.user(payee).name));

        tap(pay, R.id.btn_pay);
        // The checks run in order: an empty amount, then an amount outside the range 1 to 10000.
        assertEquals(text(R.string.write_transfer_amount), toast());
        type(pay, R.id.et_write_num, "20000");
        tap(pay, R.id.btn_pay);
        assertEquals(pay.getString(R.string.pay_amount_range, "1.0000", "10000.0000"), toast());
        tap(pay, R.id.tv_all);
        // The "all" button fills 95.238, which matches 100 / 1.05: the 5% fee shown next, 0.5000
        // on 10, is included in the amount.
        assertEquals("95.238", ((TextView) pay.findViewById(R.id.et_write_num)).getText().toString());
        type(pay, R.id.et_write_num, "10");
        assertEquals(pay.getString(R.string.current_free, "0.5000"), ((TextView) pay.findViewById(R.id.tv_current_free)).getText().toString());
        tap(pay, R.id.btn_pay);
        Dialog password = dialog(PasswordInputDialog.class);
        ((TextView) password.findViewById(R.id.et_pwd)).setText("654321");
        password.findViewById(R.id.tv_confirm).performClick();
        awaitToast("The payment password is incorrect.");
        ((TextView) password.findViewById(R.id.et_pwd)).setText("123456");
        password.findViewById(R.id.tv_confirm).performClick();
        awaitToast("Transfer successful.");
        assertTrue(pay.isFinishing());
        // The payer pays 10 plus the 0.5 fee, so 100 becomes 89.5, and the payee receives the 10.
        assertEquals("89.5", balance(payer));
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_balance)).getText().toString().startsWith("89.5"));
        assertEquals("10", balance(payee));
    }

    @Test
    public void aPictureWithoutACodeIsNotRecognised() {
        // A plain white picture holds no code, so recognition fails and the scanner stays open.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        Context app = RuntimeEnvironment.getApplication();
        CaptureActivity capture = scan(null, new File(FileUtils.saveBitmap(app, blank, "blank.jpg")));
        assertEquals(text(R.string.recognition_failed), toast());
        assertFalse(capture.isFinishing());
        // Tapping the flash button only gives the "temporarily" toast.
        tap(capture, R.id.btn_flash);
        assertEquals(text(R.string.temporarily), toast());
    }
}
