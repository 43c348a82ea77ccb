package com.jalnodex.android.util.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one from the album through the standard Android
 * intents, and hands it back as a file in the app's cache.
 */
public final class PictureConfig {

    public interface PhotoCallback {
        void onCall(File file);
    }

    /**
     * These are static: there is one pending request for the whole app, and the crop settings hold
     * until the next init.
     */
    private static boolean crop;
    private static int aspectX;
    private static int aspectY;
    private static ActivityResultLauncher<Intent> launcher;

    private PictureConfig() {
    }

    /**
     * Sets whether the album picker is asked to crop, and the crop's aspect ratio.
     */
    public static void init(Activity activity, boolean crop, int aspectX, int aspectY) {
        // These values apply to every later startPick, not just the next one.
        PictureConfig.crop = crop;
        PictureConfig.aspectX = aspectX;
        PictureConfig.aspectY = aspectY;
    }

    public static void startCamera(ComponentActivity activity, PhotoCallback callback) {
        // The file name is stamped with the time, so each shot gets a new file in the cache.
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority must be the package name plus ".fileprovider", and the cache folder must
        // be among the provider's paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The photo is already in the file, so the result intent is not read.
        launch(activity, intent, data -> callback.onCall(file));
    }

    public static void startPick(ComponentActivity activity, PhotoCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (crop) {
            // These crop extras are requests that the picking app may honour or ignore.
            intent.putExtra("crop", "true").putExtra("aspectX", aspectX).putExtra("aspectY", aspectY);
        }
        launch(activity, intent, data -> {
            // The picked content is copied so the caller gets a File, as it does from the camera.
            File file = copyToCache(activity, data.getData());
            if (file != null) {
                callback.onCall(file);
            }
        });
    }

    /**
     * Forgets the screen's pending request, so no result reaches it after it is gone.
     */
    public static void clearCallback() {
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
    }

    private static void launch(ComponentActivity activity, Intent intent, ActivityResultCallback<Intent> onPicked) {
        // Only one registration exists at a time; the key "picture" is reused, so the old launcher
        // is dropped first.
        clearCallback();
        // Registering on the registry directly is not tied to the lifecycle, so the launcher stays
        // until clearCallback unregisters it.
        launcher = activity.getActivityResultRegistry().register("picture",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // If the user cancels or the other app fails, the callback is never called.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onPicked.onActivityResult(result.getData());
                    }
                });
        launcher.launch(intent);
    }

    /**
     * The picked image as a file of its own, or null when it cannot be read.
     */
    private static File copyToCache(Context context, Uri uri) {
        // The name always ends in .jpg, whatever the picked image's type.
        File file = new File(context.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
