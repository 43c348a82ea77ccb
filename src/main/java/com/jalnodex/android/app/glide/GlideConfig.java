/*
 * Configures the app's Glide singleton; Glide finds it through @GlideModule and calls
 * applyOptions, then registerComponents, while it builds the instance. applyOptions makes sure a
 * "glide" folder exists under the app cache directory and puts the disk cache there. It sizes the
 * memory cache and bitmap pool at 1.2 times the defaults computed for the device, and sets one
 * drawable as the default placeholder and error image. registerComponents sends URL image loads
 * through an OkHttp client.
 */
package com.jalnodex.android.app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.jalnodex.android.R;

import java.io.File;
import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * Disk cache size
     */
    private static final int DISK_CACHE_SIZE_BYTES = 500 * 1024 * 1024;

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then reads no GlideModule entries from manifests, so only this annotated module
        // configures it.
        return false; //False to manifest parse
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File glideDir = new File(context.getCacheDir(), "glide");
        // Judged whether it is a file or not, and if it is a file, remove it
        if (glideDir.exists() && glideDir.isFile()) {
            glideDir.delete();
        }
        // Judge whether the directory exists and is created when it does not exist
        if (!glideDir.exists()) {
            glideDir.mkdirs();
        }
        // Set disk caching
        builder.setDiskCache(() -> createDiskCache(glideDir));
        // Define Caching Engine
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // MemorySizeCalculator derives these defaults from the device's memory and screen size.
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        //Reserved 1.2 times
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        // The cast truncates: a 20,000,000-byte default becomes 24,000,000, and 2,000,001 becomes
        // 2,400,001 (from 2,400,001.2).
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);
        // Both caches evict least recently used entries once they pass their byte limit; the pool
        // holds bitmaps for reuse.
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // The same drawable shows while an image loads and when the load fails, for every request
        // that does not set its own.
        RequestOptions requestOptions =
                new RequestOptions().error(R.drawable.bg_shadow_f4).placeholder(R.drawable.bg_shadow_f4);
        builder.setDefaultRequestOptions(requestOptions);

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops Glide's default GlideUrl-to-InputStream loaders and registers only the
        // OkHttp one, so network images come through this one OkHttpClient.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient()));
    }

    private static DiskCache createDiskCache(File glideDir) {
        // The lambda in applyOptions defers this call until Glide first needs its disk cache; 500
        // * 1024 * 1024 is 524,288,000 bytes, within int range.
        return DiskLruCacheWrapper.create(glideDir, DISK_CACHE_SIZE_BYTES);
    }
}
