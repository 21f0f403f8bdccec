/*
 * Resolves a picked Uri to a path on disk. Each getInstance call builds a new helper, and
 * getChooseFileResultPath asks the provider for the display name, then streams the content into
 * the cache directory under that name.
 */
package com.draviza.mall.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The local file behind a file the user chose: a file URI's own path, else a copy in the cache under the file's name. */
public class FileChooseUtil {
    private final Context context;

    private FileChooseUtil(Context context) {
        // Keeping the application context means a helper that outlives an Activity doesn't hold on
        // to that Activity.
        this.context = context.getApplicationContext();
    }

    public static FileChooseUtil getInstance(Context context) {
        return new FileChooseUtil(context);
    }

    public String getChooseFileResultPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String name = uri.getLastPathSegment();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        }
        // Only the last segment of the name is kept, so "a/b.pdf" becomes cache/b.pdf; a later
        // pick with the same name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException | NullPointerException e) {
            // A null stream from openInputStream throws on read and also lands here; failure
            // yields "" rather than null.
            return "";
        }
        return file.getPath();
    }
}
