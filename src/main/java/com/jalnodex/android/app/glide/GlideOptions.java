/*
 * Request options typed as GlideOptions so that chained calls keep this type. Each override casts
 * the result of the matching RequestOptions method, which returns either this object or a clone of
 * it; cloning keeps the runtime class, so the casts hold. Static factories start from a new
 * GlideOptions with one setting applied. Six common settings are built on first use and kept in
 * static fields, and autoClone makes changes to those shared instances yield copies. @CheckResult
 * marks methods whose result must be used, since it may be a copy rather than the receiver.
 */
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

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Cached result of centerCropOptions, null until its first call; the five fields below follow
     * the same pattern for their factories.
     */
    private static GlideOptions cachedCenterCropOptions;
    private static GlideOptions cachedFitCenterOptions;
    private static GlideOptions cachedCenterInsideOptions;
    private static GlideOptions cachedCircleCropOptions;
    private static GlideOptions cachedNoAnimationOptions;
    private static GlideOptions cachedDontTransformOptions;

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOptions(@NonNull DiskCacheStrategy strategy) {
        // Each uncached factory returns a new instance, so callers may keep changing the result.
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
        // quality runs from 0 to 100 and applies when Glide encodes a bitmap to its disk cache.
        return (new GlideOptions()).encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOptions(@DrawableRes int resId) {
        // The placeholder shows while the load runs; this form takes a drawable resource id.
        return (new GlideOptions()).placeholder(resId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOptions(@Nullable Drawable placeholder) {
        return (new GlideOptions()).placeholder(placeholder);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorIdOptions(@DrawableRes int resId) {
        return (new GlideOptions()).error(resId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorDrawableOptions(@Nullable Drawable drawable) {
        // This drawable shows when the load fails.
        return (new GlideOptions()).error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimationOptions() {
        if (cachedNoAnimationOptions == null) {
            // autoClone locks the shared instance: a later change returns a modified copy and
            // leaves the cached options intact.
            cachedNoAnimationOptions = (new GlideOptions()).dontAnimate().autoClone();
        }

        return cachedNoAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOptions(@NonNull Class<?> decodeClass) {
        // decodeClass selects the resource type to decode into, such as Bitmap.
        return (new GlideOptions()).decode(decodeClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        if (cachedCenterCropOptions == null) {
            // centerCrop scales the image to fill the target and crops what overflows.
            cachedCenterCropOptions = (new GlideOptions()).centerCrop().autoClone();
        }

        return cachedCenterCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterOptions() {
        if (cachedFitCenterOptions == null) {
            // fitCenter scales the image to fit inside the target, keeping its aspect ratio.
            cachedFitCenterOptions = (new GlideOptions()).fitCenter().autoClone();
        }

        return cachedFitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideOptions() {
        if (cachedCenterInsideOptions == null) {
            // centerInside fits like fitCenter but does not enlarge images already smaller than
            // the target.
            cachedCenterInsideOptions = (new GlideOptions()).centerInside().autoClone();
        }

        return cachedCenterInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // The transformation is registered for bitmaps and for drawables backed by bitmaps.
        return (new GlideOptions()).transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOptions(@IntRange(from = 0L) int size) {
        // The size serves as both width and height: 200 asks for 200 by 200 pixels.
        return (new GlideOptions()).override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOptions(int width, int height) {
        return (new GlideOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOptions(@NonNull Key key) {
        // The key becomes part of the cache key, so a new key makes earlier cached results miss.
        return (new GlideOptions()).signature(key);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOptions(@NonNull Option<T> option,
            @NonNull T value) {
        // Stores a typed value that decoders and encoders look up by option.
        return (new GlideOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOptions(@IntRange(from = 0L) long frameTimeMicros) {
        // Picks the video frame to decode, given in microseconds.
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
            // dontTransform removes every transformation set on these options.
            cachedDontTransformOptions = (new GlideOptions()).dontTransform().autoClone();
        }

        return cachedDontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropOptions() {
        if (cachedCircleCropOptions == null) {
            // circleCrop crops to a centred circle sized by the smaller dimension.
            cachedCircleCropOptions = (new GlideOptions()).circleCrop().autoClone();
        }

        return cachedCircleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOptions(@NonNull Priority priority) {
        return (new GlideOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOptions(boolean skip) {
        // With skip true, this load neither reads from nor writes to the memory cache.
        return (new GlideOptions()).skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOptions(int timeoutMs) {
        // Sets Glide's timeout option, in milliseconds, for the network loaders that read it.
        return (new GlideOptions()).timeout(timeoutMs);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOptions(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the requested size: 0.5 on a 400 by 300 target loads 200 by 150.
        return (new GlideOptions()).sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // The clone copies every setting and starts unlocked, even when this instance is locked or
        // auto-cloning.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // After this call, each change returns a modified copy; the cached factories above rely on
        // it.
        return (GlideOptions) super.autoClone();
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
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when resolving drawable resources for this load.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(@IntRange(from = 0L) int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // This transformation is required: a load of a resource type with no registered
        // transformation fails, unlike optionalTransform.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> transcodeClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation only for transcodeClass.
        return (GlideOptions) super.transform(transcodeClass, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // @SafeVarargs is allowed only on final, static or private methods, hence final; several
        // transformations apply in order, one acts like transform, and an empty array changes
        // nothing.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias of the varargs transform above.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        // Chooses whether animated resources run on Glide's animation executor.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies onto these options only the settings that o has set, replacing matching ones.
        return (GlideOptions) super.apply(o);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // The strategy chooses whether source data, transformed results, both or neither are
        // cached on disk.
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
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
    public GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int resourceId) {
        // The fallback shows when the model is null; without one, Glide shows the error drawable
        // instead.
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        // DecodeFormat names the preferred bitmap configuration, such as ARGB_8888 or RGB_565.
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
    public GlideOptions lock() {
        // Lacks @CheckResult, like autoClone.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // With flag true, the load fails instead of fetching when the resource is in no cache.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // Optional variants skip resource types that have no matching transformation instead of
        // failing the load.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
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
    public GlideOptions disallowHardwareConfig() {
        // Stops Glide from decoding into hardware bitmaps for this load.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option,
            @NonNull Y value) {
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
    public GlideOptions timeout(int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        // This form takes a drawable resource id; the next one takes a drawable.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        // Priority orders this load against others waiting in Glide's executors.
        return (GlideOptions) super.priority(priority);
    }
}
