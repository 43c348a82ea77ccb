package com.jalnodex.android.app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions subclass whose overrides only narrow the return type, so chained calls keep the
 * GlideOptions type without casts.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Shared instances built once, on first request, and then handed to every caller, so callers
     * should not expect a fresh object.
     */
    private static GlideOptions cachedCenterCropOptions;
    private static GlideOptions cachedFitCenterOptions;
    private static GlideOptions cachedCenterInsideOptions;
    private static GlideOptions cachedNoTransitionOptions;
    private static GlideOptions cachedNoAnimationOptions;
    private static GlideOptions cachedDontTransformOptions;

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOptions(@NonNull DiskCacheStrategy strategy) {
        // Each non-cached factory creates a new GlideOptions, so results never share state with
        // other calls.
        return (new GlideOptions()).diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOptions(@NonNull DownsampleStrategy strategy) {
        return (new GlideOptions()).downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOptions(@NonNull Bitmap.CompressFormat format) {
        return (new GlideOptions()).encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOptions(@IntRange(from = 0L, to = 100L) int quality) {
        // quality is annotated to lie between 0 and 100 inclusive.
        return (new GlideOptions()).w(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOptions(@DrawableRes int resId) {
        return (new GlideOptions()).x(resId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOptions(@Nullable Drawable placeholder) {
        return (new GlideOptions()).y(placeholder);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorIdOptions(@DrawableRes int resId) {
        return (new GlideOptions()).w0(resId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorDrawableOptions(@Nullable Drawable drawable) {
        return (new GlideOptions()).x0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimationOptions() {
        if (cachedNoAnimationOptions == null) {
            // Built once and then cached. Every later call returns this same object.
            cachedNoAnimationOptions = (new GlideOptions()).m().k();
        }

        return cachedNoAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOptions(@NonNull Class<?> decodeClass) {
        return (new GlideOptions()).decode(decodeClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        if (cachedCenterCropOptions == null) {
            // Created lazily without synchronization, so concurrent first calls may build separate
            // instances, and the last one stored is kept.
            cachedCenterCropOptions = (new GlideOptions()).t().k();
        }

        return cachedCenterCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterOptions() {
        if (cachedFitCenterOptions == null) {
            cachedFitCenterOptions = (new GlideOptions()).s().k();
        }

        return cachedFitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideOptions() {
        if (cachedCenterInsideOptions == null) {
            cachedCenterInsideOptions = (new GlideOptions()).n().k();
        }

        return cachedCenterInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (new GlideOptions()).J0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOptions(@IntRange(from = 0L) int size) {
        // size is annotated to be at least zero.
        return (new GlideOptions()).I0(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOptions(int width, int height) {
        // width and height are passed through as given, with no range checks here.
        return (new GlideOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOptions(@NonNull Key key) {
        return (new GlideOptions()).signature(key);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions option_OPTIONS(@NonNull Option<T> option,
            @NonNull T value) {
        return (new GlideOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOptions(@IntRange(from = 0L) long frameTimeMicros) {
        // The frame time is in microseconds, annotated to be at least zero.
        return (new GlideOptions()).frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOptions(@NonNull DecodeFormat format) {
        return (new GlideOptions()).format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions dontTransformOptions() {
        if (cachedDontTransformOptions == null) {
            cachedDontTransformOptions = (new GlideOptions()).B().k();
        }

        return cachedDontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransitionOptions() {
        if (cachedNoTransitionOptions == null) {
            // Cached the same way as the other shared options.
            cachedNoTransitionOptions = (new GlideOptions()).l().k();
        }

        return cachedNoTransitionOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOptions(@NonNull Priority priority) {
        return (new GlideOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOptions(boolean skip) {
        return (new GlideOptions()).G0(skip);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeOptions(int size) {
        return (new GlideOptions()).u0(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOptions(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier is annotated to fall in the range 0.0 to 1.0.
        return (new GlideOptions()).sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object.clone copies shallowly through the superclass. The cast holds because the runtime
        // class stays GlideOptions.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions n() {
        // Each override below delegates to RequestOptions and casts. The cast is valid because the
        // superclass returns this instance or a clone of it.
        return (GlideOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions t0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.t0(resourceClass, transformation);
    }

    @Override
    @NonNull
    public GlideOptions k() {
        // Unlike most overrides here, this one lacks @CheckResult.
        return (GlideOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions G0(boolean skip) {
        return (GlideOptions) super.G0(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions I0(@IntRange(from = 0L) int size) {
        return (GlideOptions) super.I0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions J0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.J0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions M0(@NonNull Class<Y> transcodeClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.M0(transcodeClass, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions O0(@NonNull Transformation<Bitmap>... transformations) {
        // Final together with @SafeVarargs, because Java allows that annotation only on methods
        // that cannot be overridden.
        return (GlideOptions) super.O0(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions P0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.P0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions Q0(boolean isTransformationRequired) {
        return (GlideOptions) super.Q0(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions R0(boolean isTransformationAllowed) {
        return (GlideOptions) super.R0(isTransformationAllowed);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges o into this options object and keeps the GlideOptions return type.
        return (GlideOptions) super.apply(o);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions l() {
        return (GlideOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t() {
        return (GlideOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions w(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideOptions) super.w(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions x(@DrawableRes int resourceId) {
        return (GlideOptions) super.x(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y(@Nullable Drawable drawable) {
        return (GlideOptions) super.y(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions z(@DrawableRes int resourceId) {
        return (GlideOptions) super.z(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions A(@Nullable Drawable drawable) {
        return (GlideOptions) super.A(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions B() {
        return (GlideOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public GlideOptions k0() {
        // Lacks @CheckResult, like k.
        return (GlideOptions) super.k0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions l0(boolean isCentered) {
        return (GlideOptions) super.l0(isCentered);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m0() {
        return (GlideOptions) super.m0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions n0() {
        return (GlideOptions) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions o0() {
        return (GlideOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions p0() {
        return (GlideOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions q() {
        return (GlideOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions r0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.r0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option,
            @NonNull Y value) {
        // value must match the Option's type parameter Y, which the compiler enforces.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions u0(int size) {
        return (GlideOptions) super.u0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Both dimensions are forwarded to RequestOptions unchanged.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions w0(@DrawableRes int resourceId) {
        return (GlideOptions) super.w0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions x0(@Nullable Drawable drawable) {
        return (GlideOptions) super.x0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }
}
