/*
 * Robolectric tests of the invite screen and of which links the URL router opens. The first test
 * signs a user in and reads their invite code from TestServer. It decodes the poster's QR bitmap
 * with ZXing and compares it with the share URL. It then drives the copy, WeChat and save buttons
 * in that order, saving first without and then with the storage permission. The second test starts
 * from a bare invite screen and checks that only the invite link starts an activity.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.helper.UrlRouter;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void posterShowsCodeAndQrOfShareUrlCopiesSavesAndNeedsWechat() throws Exception {
        TestServer.signIn("13500050101");
        String code = TestServer.get().user("13500050101").inviteCode;
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        TextView codeText = activity.findViewById(R.id.tv_invite_code);
        // The code arrives from the server asynchronously, so the wait comes before reading it.
        TestServer.waitFor(() -> codeText.length() > 0);
        assertEquals(code, codeText.getText().toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row-major with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws when no code is found, which ends the test with an exception.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The QR holds the server's base URL plus the register path carrying this user's code.
        assertEquals(TestServer.get().baseUrl() + "register?invite_code=" + code, url);

        activity.findViewById(R.id.ll_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the same URL as the QR on the clipboard and shows the copy toast.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_wechat).performClick();
        // With no WeChat installed under Robolectric, the share button only shows the
        // install-WeChat toast.
        assertEquals(activity.getString(R.string.toast_please_install_wx), ShadowToast.getTextOfLatestToast());

        // Without the storage permission saving only asks for it.
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        activity.findViewById(R.id.ll_save).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Nothing is written to the app's pictures directory until the permission is granted.
        assertEquals(0, pictures.list().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.ll_save).performClick();
        TestServer.waitFor(() -> activity.getString(R.string.toast_save_success).equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = pictures.listFiles();
        // Once permission is granted, exactly one non-empty .jpg file is saved.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void inviteLinkOpensTheInviteScreenOnly() {
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        UrlRouter.openUrl(activity, "mxq://page_invite");
        // getNextStartedActivity consumes the intent it returns, so the later null check sees only
        // starts made by the three calls that follow.
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UrlRouter.openNoticeList(activity);
        UrlRouter.openUrl(activity, "mailto:team@example.com?subject=hi");
        UrlRouter.openUrlWithPopInfo(activity, "tel:10086", null);
        // None of the notice-list, mail or phone calls starts an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
