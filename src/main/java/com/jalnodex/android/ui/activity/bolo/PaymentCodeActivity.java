/*
 * Shows the signed-in user's payment code as a QR bitmap built from the stored phone number, and
 * fills in profile details from the server. The save button calls saveCode, which hands off to
 * PermissionsAspect together with the method's @Permission annotation. Once the aspect proceeds,
 * PaymentCodeAction calls saveInBackground, which writes the file off the main thread and then
 * shows a toast on the main thread.
 */
package com.jalnodex.android.ui.activity.bolo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.Permission;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.ActivityPaymentCodeBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.FileUtils;
import com.jalnodex.android.util.executor.AppExecutors;
import callback.ApiCallback;
import crypto.QrParser;
import login.LoginManager;
import qrcode.QrCodeUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

/**
 * The user's payment code: a QR code of the account others pay to, with name, avatar and id;
 * the code image can be saved to the album.
 */
public class PaymentCodeActivity extends BaseActivity<ActivityPaymentCodeBinding> {

    private static final String TAG = "payment_code";

    /**
     * Describes the execution of saveCode for the aspect; it is built once in the static block and
     * reused by every saveCode call.
     */
    private static final JoinPoint.StaticPart saveJoinPoint;

    /**
     * Made in initView and read by saveInBackground, so saving writes the same image that is on
     * screen.
     */
    private Bitmap codeBitmap;

    static {
        Factory factory = new Factory("PaymentCodeActivity.java", PaymentCodeActivity.class);
        saveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveCode", "com.jalnodex.android.ui.activity.bolo.PaymentCodeActivity", "", "", "", "void"), 90);
    }

    /**
     * When finish is true, context must be an Activity.
     */
    public static void start(Context context, boolean finish) {
        context.startActivity(new Intent(context, PaymentCodeActivity.class));
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityPaymentCodeBinding createBinding() {
        return ActivityPaymentCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A 500-pixel, black-on-white code of the text that QrParser makes from the stored phone
        // number.
        codeBitmap = QrCodeUtils.createQrBitmap(QrParser.create(LoginManager.getPhone()), 500, Color.BLACK, Color.WHITE, null);
        binding.codeImage.setImageBitmap(codeBitmap);
        setOnClickListeners(binding.btnSave);
    }

    @Override
    public void initData() {
        // The reply only fills labels; the code image does not depend on it.
        ApiManager.getInstance().getUser(TAG, new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                binding.nameText.setText(bean.getName());
                binding.pineappleText.setText(bean.getBolo_id());
                GlideApp.withActivity(PaymentCodeActivity.this).load(bean.getAvatar()).into(binding.headImage);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            saveCode();
        }
    }

    /**
     * Saves the code image once the storage permission is granted.
     */
    @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void saveCode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveJoinPoint, this, this);
            // Passes a closure holding this activity and the join point, plus the @Permission
            // annotation read by reflection, so the aspect knows which permission to request
            // before it proceeds.
            PermissionsAspect.aspectOf().aroundJoinPoint(new PaymentCodeAction(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                    PaymentCodeActivity.class.getDeclaredMethod("saveCode").getAnnotation(Permission.class));
        } catch (Throwable throwable) {
            // Any failure, including the checked exception getDeclaredMethod can throw, is
            // rethrown unchecked, since saveCode declares none.
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * Called from PaymentCodeAction once the aspect proceeds: writes the code image to the album
     * off the main thread, then tells the user.
     */
    public static void saveInBackground(PaymentCodeActivity activity, JoinPoint joinPoint) {
        // The bitmap is read on the calling thread before the task is queued.
        Bitmap bitmap = activity.codeBitmap;
        AppExecutors.backgroundExecutor.execute(() -> {
            // The time in the file name keeps each save from overwriting an earlier one.
            String path = FileUtils.saveBitmap(activity, bitmap, "payment_code_" + System.currentTimeMillis() + ".jpg");
            FileUtils.insertImageToAlbum(activity, new File(path));
            // The toast goes back through the main-thread executor because views may only be
            // touched there.
            AppExecutors.mainThreadExecutor.execute(() -> activity.showToast(R.string.toast_save_success));
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe(TAG);
    }
}
