package com.jalnodex.android.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for saved pictures.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes the bitmap as a JPEG into the app's pictures folder and returns its path, or null when
     * it cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // A file with the same name is overwritten.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail and gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the image file into the shared picture album, so the gallery shows it.
     */
    public static void insertImageToAlbum(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Always JPEG, which matches what saveBitmap writes.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 on; on earlier versions the provider chooses
        // the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If the provider gives no entry, nothing is written.
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed copy removes the half-written entry, so the album does not list an image
            // that cannot be read.
            context.getContentResolver().delete(uri, null, null);
        }
    }
}
