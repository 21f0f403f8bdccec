/*
 * Reports and clears the internal and external cache directories. The two public methods share the
 * recursive helpers: size sums the file lengths in a tree, and delete removes everything below a
 * directory.
 */
package com.draviza.mall.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's cache directories. */
public class DataCleanManagerUtils {
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null, and size counts a null or missing directory as 0.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        if (size < 1024) return size + "B";
        // Worked example: 1536 bytes gives "1.50KB"; 2621440 bytes passes the KB test and gives
        // "2.50MB".
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0.
        if (children != null) for (File child : children) size += size(child);
        return size;
    }

    /** Empties a directory, keeping the directory itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete only removes a directory that is
            // already empty.
            delete(child);
            child.delete();
        }
    }
}
