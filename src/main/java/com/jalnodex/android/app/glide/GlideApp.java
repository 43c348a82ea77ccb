/*
 * Static facade over Glide's singleton. It offers the instance lookup, photo cache directories,
 * hooks that replace or clear the singleton, and with* methods that start requests bound to an
 * activity, fragment, view or context. Each with* method casts Glide's RequestManager to
 * AppRequestManager, so it works only when Glide hands out that subclass and throws
 * ClassCastException otherwise. PineappleApplication reaches Glide through getGlide to trim
 * caches.
 */
package com.jalnodex.android.app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

    private GlideApp() {
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Glide.get builds the singleton on first use, applying the app's Glide module, and
        // returns the same instance afterwards.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns null when the context has no cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context,
            @NonNull String cacheName) {
        // Like getPhotoCacheDir, but for a subdirectory named cacheName.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Replaces any existing singleton with one built from builder.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initFromGlide(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Clears the singleton, so the next getGlide builds a fresh one.
        Glide.tearDown();
    }

    @NonNull
    public static AppRequestManager withActivity(@NonNull Activity activity) {
        // Requests follow the activity's lifecycle, pausing when it stops and clearing when it is
        // destroyed.
        return (AppRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static AppRequestManager withFragment(@NonNull Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager withContext(@NonNull Context context) {
        // With an application context, requests follow the application's lifetime rather than a
        // screen's.
        return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager withView(@NonNull View view) {
        // Glide binds to the lifecycle of the fragment or activity that holds the view.
        return (AppRequestManager) Glide.with(view);
    }

    @NonNull
    public static AppRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (AppRequestManager) Glide.with(activity);
    }
}
