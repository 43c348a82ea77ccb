/*
 * Scans a QR code either live from the camera or from a picked gallery image. On success it
 * returns the decoded text to the caller as the "qr_scan_result" extra with RESULT_OK and then
 * finishes. Camera start is split between onResume and surfaceCreated through the hasSurface flag,
 * so initCamera runs only once a preview surface exists. initCamera opens the shared CameraManager
 * driver and builds a CaptureActivityHandler, which onPause tears down together with the driver.
 * The gallery path runs openPic through PermissionsAspect and OpenPicClosure to openPicker, and
 * onActivityResult then decodes the chosen image with decodeImageUri.
 */
package com.jalnodex.android.ui.activity.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.view.ViewfinderView;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.Permission;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivityCaptureBinding;
import com.jalnodex.android.util.BitmapUtils;
import com.jalnodex.android.util.UiUtils;
import login.LoginManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫描正式内容界面
 * 扫描二维码
 */
public class CaptureActivity extends BaseActivity<ActivityCaptureBinding> implements SurfaceHolder.Callback {

    /**
     * Request code for the gallery pick; openPicker starts the picker with it and onActivityResult
     * only handles results carrying it.
     */
    private static final int PICK_REQUEST_CODE = 0x64;
    /**
     * Vibration length in milliseconds used by playBeepAndVibrate.
     */
    private static final long VIBRATE_MILLIS = 200L;
    /**
     * Left and right channel volume for the beep on MediaPlayer's 0.0 to 1.0 scale, so about a
     * tenth of full volume.
     */
    private static final float BEEP_VOLUME = 0.10f;

    /**
     * Whether the torch is lit; onClick changes it only after CameraManager accepts the change,
     * and onPause resets it.
     */
    private boolean flashOn = false;
    /**
     * True while the preview surface exists; onResume uses it to decide between opening the camera
     * at once and waiting for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Both decodeFormats and characterSet are set to null on each resume and passed unchanged to
     * the CaptureActivityHandler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean vibrate;
    private InactivityTimer inactivityTimer;
    /**
     * Built lazily by initBeepPlayer, left null if preparing fails, released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each resume and true only when the ringer mode is normal; initBeepPlayer and
     * playBeepAndVibrate both check it.
     */
    private boolean playBeep;

    /**
     * Set only by a successful initCamera and cleared in onPause, so getHandler returns null
     * outside that window.
     */
    private CaptureActivityHandler captureHandler;
    private Bitmap scannedBitmap;     //扫描正在的图片，不限格式

    @Override
    public ActivityCaptureBinding createBinding() {
        return ActivityCaptureBinding.inflate(getLayoutInflater());
    }

    /**
     * CameraManager.init runs here, before the CameraManager.get calls made in onResume, onPause
     * and initCamera.
     */
    @Override
    public void initView() {
        //初始化CameraManager
        CameraManager.init(getApplication());

        hasSurface = false;
        // The timer gets this activity; handleDecode reports activity to it and onDestroy shuts it
        // down.
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        SurfaceView surfaceView = binding.scannerView;
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists.
            // Therefore surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            // Older platforms need push-buffer surfaces for a camera preview; newer ones ignore
            // this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // 以下暂时不用，针对某个特殊的返回值才使用
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // In silent or vibrate mode the beep is turned off before initBeepPlayer runs, so no
        // player is built.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // This must come after playBeep is set, since initBeepPlayer builds nothing while playBeep
        // is false; a player kept from an earlier resume is reused.
        initBeepPlayer();
        vibrate = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // The decode handler is stopped before the driver closes; nulling it lets initCamera build
        // a fresh one on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }

        // 关闭摄像头
        CameraManager.get().closeDriver();
        // Closing the camera puts its light out, so the flash starts off again on resume.
        flashOn = false;
        binding.btnFlash.setImageResource(R.drawable.flash_off);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            // The listener is cleared before release so no completion callback reaches a released
            // player.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        // Screens up to 1920 wide get a left margin of 150 on the open button; wider screens keep
        // the layout's margin.
        int width = LoginManager.getScreenWidth();
        if (width <= 1920) {
            UiUtils.setMargins(binding.btnOpen, 150.0F, 0.0F, 0.0F, 0.0F);
        }
        setOnClickListeners(binding.btnFlash,binding.btnOpen);
    }

    public ViewfinderView getViewfinderView() {
        return binding.viewfinderContent;
    }

    /**
     * Returns null whenever no camera handler is running, for example after onPause or when
     * opening the camera failed.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * 重绘取景器
     */
    public void drawViewfinder() {
        binding.viewfinderContent.drawViewfinder();
    }

    /**
     * 处理扫描结果
     *
     * @param result
     * @param barcode -- 如果不需要，可以直接传空对象
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Feedback comes before the text is read, so even an empty result beeps and vibrates.
        inactivityTimer.onActivity();
        playBeepAndVibrate();       // 提示声音和震动

        String resultString = result.getText();
        // An empty text sets no result, so the caller sees the default RESULT_CANCELED once the
        // activity finishes below.
        if (TextUtils.isEmpty(resultString)) {
            showToast(getString(R.string.scan));
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("qr_scan_result", resultString);
            resultIntent.putExtras(bundle);
            this.setResult(Activity.RESULT_OK, resultIntent);
        }
        // Both branches finish, so one live decode always closes the scanner.
        CaptureActivity.this.finish();

    }

    /**
     * Join point and cached annotation used by openPic to send the call through PermissionsAspect;
     * the annotation is read by reflection once and then reused.
     */
    private static JoinPoint.StaticPart openPicJoinPoint = null;
    /**
     * The Permission annotation on openPic, read by reflection on the first call and reused
     * afterwards.
     */
    private static Annotation permissionAnnotation;

    static {
        // Builds, once per class load, the static join point that describes the execution of
        // openPic; openPic pairs it with each call's target.
        Factory factory = new Factory("CaptureActivity.java", CaptureActivity.class);
        openPicJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openPic", "com.jalnodex.android.ui.activity.scan.CaptureActivity", "", "", "", "void"), 130);
    }

    /**
     * 打开图片文件
     */
    @Permission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void openPic() {
        // The picker is not opened here directly. Each call is wrapped as a join point and handed
        // to PermissionsAspect.aroundJoinPoint with the method's Permission annotation, which asks
        // for READ_EXTERNAL_STORAGE. When the aspect proceeds, OpenPicClosure.run reaches
        // openPicker.
        try {
            JoinPoint joinPoint = Factory.makeJP(openPicJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The closure state holds the activity at index 0 and the join point at index 1, the
            // order OpenPicClosure.run reads them in.
            OpenPicClosure closure = new OpenPicClosure(new Object[]{this, joinPoint});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                // getDeclaredMethod needs the exact name openPic; renaming the method without
                // changing this string throws NoSuchMethodException, which is rethrown unchecked.
                annotation = CaptureActivity.class.getDeclaredMethod("openPic").getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);

        } catch (Throwable throwable) {
            // rethrow never returns; writing throw lets the method end without a return, and
            // checked exceptions pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the system picker for images in external storage; the choice comes back to
     * onActivityResult under PICK_REQUEST_CODE.
     */
    public static final void openPicker(CaptureActivity target, JoinPoint joinPoint) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        target.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /**
     * 打开文件管理获取图片的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick or any other request code goes straight to super unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_REQUEST_CODE) {
            // 处理选择相册中图片的操作
            Uri uri = data.getData();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.Scanning));
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Decoding runs synchronously between show and dismiss, so the non-cancelable dialog
            // covers the whole decode.
            Result result = decodeImageUri(uri);
            progressDialog.dismiss();
            // A decoded image returns its text just as handleDecode does; a failed one keeps the
            // activity open with a toast so another image can be picked.
            if (result != null) {
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("qr_scan_result", result.getText());
                resultIntent.putExtras(bundle);
                this.setResult(Activity.RESULT_OK, resultIntent);
                CaptureActivity.this.finish();

            } else {
                showToast(getString(R.string.recognition_failed));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ProgressDialog progressDialog;

    /**
     * 初始化Camera
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If opening the driver throws an IOException or RuntimeException, the method returns
            // without a handler, and no decoding starts until the camera is opened again.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // A live handler is kept, so a second call does not start another one.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(CaptureActivity.this, decodeFormats, characterSet);
        }
    }

    /**
     * Resource IDs are not constants in library modules, so lint flags a switch on them; the
     * annotation silences that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                openPic();
                break;
            case R.id.btn_flash:
                try {
                    // The new state is only computed here; flashOn and the icon change only after
                    // setFlashLight returns true, so a failure leaves both as they were.
                    boolean toSet = !flashOn;
                    boolean result = CameraManager.get().setFlashLight(toSet);
                    if (!result) {
                        showToast(getString(R.string.temporarily));
                        return;
                    }
                    if (flashOn) {
                        flashOn = false;
                        binding.btnFlash.setImageResource(R.drawable.flash_off);
                    } else {
                        flashOn = true;
                        binding.btnFlash.setImageResource(R.drawable.flash_on);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // The guard stops a repeated surfaceCreated from reopening the camera while the flag is
        // set.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onResume register the callback and wait for
        // surfaceCreated again.
        hasSurface = false;
    }

    /**
     * 初始化声音
     */
    private void initBeepPlayer() {
        //设置音量控制的音频流类型
        if (playBeep && mediaPlayer == null) {
            // The volume keys then adjust the music stream while this activity has focus, the same
            // stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 控制音频播放的传输通道，即音频信号流向扬声器或听筒
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                // The descriptor is closed once setDataSource has returned.
                fileDescriptor.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // prepare is synchronous, so later start calls play at once.
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped; playBeepAndVibrate checks for null and skips
                // the beep.
                mediaPlayer = null;
            }
        }
    }

    /**
     * 播放提示音并震动
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    /**
     * 处理选择相册中图片的操作
     *
     * @param uri
     * @return
     */
    public Result decodeImageUri(Uri uri) {
        // A null URI gives null, the same as an image that cannot be decoded, and onActivityResult
        // treats both as failure.
        if (uri == null) return null;

        Hashtable hints = new Hashtable<>();
        // Byte content in the code is read as UTF8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        // The image is loaded through BitmapUtils with 500 by 500 as its size arguments, and a
        // null bitmap ends the decode.
        scannedBitmap = BitmapUtils.decodeSampledBitmap(CaptureActivity.this, uri, 500, 500);
        if (scannedBitmap == null) {
            return null;
        }
        // Pixels become luminance, HybridBinarizer turns that into black and white, and
        // QRCodeReader reads only QR codes, so other barcode formats are not found.
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(scannedBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 声音提醒的播放完毕后的监听
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each beep so the next start plays from the beginning.
            mediaPlayer.seekTo(0);
        }
    };


    /**
     * T is inferred as RuntimeException at the call site, so a checked exception is thrown without
     * being declared; the cast does nothing at run time because of erasure.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
