/*
 * Reports and clears the app's internal and external cache folders: getCacheSize walks both trees,
 * sums their bytes and formats the total for display, while clearCache empties both trees and
 * keeps the folders.
 */
package cache;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache folders: their size for display, and clearing them.
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    public static String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    /**
     * Returns 0 for a null or missing path, a file's own length, or the recursive sum of a
     * folder's children.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    private static void clear(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // Works depth first, so a child folder is emptied before its own delete; File.delete
        // succeeds on a folder only once it is empty.
        for (File child : dir.listFiles()) {
            clear(child);
            child.delete();
        }
    }
}
