/*
 * Saves a Bitmap as a JPEG in a folder owned by this class and picks a file name that does not
 * clash with files already there. It also resolves folder paths, file extensions and MIME types.
 * saveImageToGallery calls getDir to get and create the target folder, then checkedFileName to
 * pick a free name, then getMimeType to derive the type from that name. It then writes through
 * MediaStore, a plain FileOutputStream, or both, depending on SDK level. The path constants are
 * computed once, at class load, from the external storage root.
 */
package com.draviza.mall.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.Set;

public class FileUtil {
    private static final String IMAGE_PATH = "/com.draviza.mall/";
    public static final String BASE_LOCAL_PATH_URL = Environment.getExternalStorageDirectory()
        .getAbsolutePath();
    public static final String LocalPath = BASE_LOCAL_PATH_URL + IMAGE_PATH;

    /**
     * Returns preName unchanged when the folder is missing or cannot be listed. Otherwise it
     * collects only regular file names, ignoring subfolders, and inserts "(i)" before the last dot
     * until the name is free. Example: with "a.jpg" and "a(2).jpg" present, the loop checks
     * "a.jpg" (taken), then "a(2).jpg" (taken), then "a(3).jpg" (free) and returns it.
     */
    public static String checkedFileName(String floderPath, String preName) {
        File floder = new File(floderPath);
        if (floder.exists()) {
            File[] files = floder.listFiles();
            if (files == null) {
                return preName;
            }
            Set<String> fileNames = new HashSet<String>();
            for (File file : files) {
                if (file.isFile()) {
                    fileNames.add(file.getName());
                }
            }

            boolean fileDuplicated = fileNames.contains(preName);
            int i = 1;
            String currentName = preName;
            // The first pass (i == 1) only re-checks preName itself, so the first suffix ever
            // tried is "(2)", not "(1)".
            while (fileDuplicated) {
                if (i != 1) {
                    int dot = preName.lastIndexOf('.');
                    String s1 = preName.substring(0, dot);
                    currentName = s1 + "(" + i + ")" + preName.substring(dot);
                }
                fileDuplicated = fileNames.contains(currentName);
                i++;
            }
            preName = currentName;
        }
        return preName;
    }

    /**
     * From Q the folder is the app-specific external files dir plus Media/; before Q it is the
     * shared DCIM/Camera/. The result always ends with a separator. The mkdirs result is not
     * checked, so the returned path may still not exist.
     */
    public static String getDir(Context context) {
        String localPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localPath =
                context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
        } else {
            localPath = Environment.getExternalStorageDirectory() + File.separator + "DCIM"
                + File.separator + "Camera" + File.separator;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return localPath;
    }

    /**
     * Returns the text after the last dot, so "photo.tar.gz" gives "gz" and "a." gives "". Null,
     * an empty name or a name with no dot gives "".
     */
    public static String getFileType(String fileName) {
        String ext = "";
        if (TextUtils.isEmpty(fileName)) return ext;
        int index = fileName.lastIndexOf('.');
        if (index > -1) {
            ext = fileName.substring(index + 1);
        }
        return ext;
    }

    /**
     * Same as getDir, except that before Q it uses DCIM/ itself rather than DCIM/Camera/.
     */
    public static String getLocalDir(Context context) {
        String localPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localPath =
                context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
        } else {
            localPath =
                Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return localPath;
    }

    /**
     * Looks up the JDK's file name map by extension, so "x.jpg" normally maps to "image/jpeg". An
     * unknown extension yields null.
     */
    public static String getMimeType(File file) {
        String mimeType = URLConnection.getFileNameMap()
            .getContentTypeFor(file.getName());
        return mimeType;
    }

    /**
     * Returns the written file's path, or null on failure. A null or recycled bitmap shows a toast
     * and returns null before anything is written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String photoTitle) {
        if (bitmap == null || bitmap.isRecycled()) {
            ToastHelper.show("保存失败");
            return null;
        }
        String localPath = LocalPath;
        File dir = new File(getDir(context));
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Example: photoTitle "poster" becomes "poster.jpg", and "poster(2).jpg" if that is taken.
        // Because the name always ends in ".jpg", checkedFileName always finds a dot. Uniqueness
        // is checked only against the getDir folder.
        String mPhotoTitle = TextUtils.isEmpty(photoTitle) ?
            (System.currentTimeMillis() + ".jpg") :
            (photoTitle + ".jpg");
        String checkedFileName = checkedFileName(dir.getAbsolutePath(), mPhotoTitle);
        File imageFile = new File(dir, checkedFileName);
        String mimeType = getMimeType(imageFile);
        // From Q onward, a JPEG copy goes through MediaStore into DCIM. Another JPEG copy is also
        // written to imageFile, and only that file's path is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, checkedFileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
            try {
                try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        // 处理失败
                        throw new IOException("Failed to compress");
                    }
                }
                // 处理成功
                values.clear();
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(imageFile);
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                return success ? imageFile.getAbsolutePath() : null;
            } catch (IOException ioException) {
                ioException.printStackTrace();
                return null;
            }
        } else {
            // Before Q, only the plain file is written, and a failed compress or an IOException
            // returns null before any scan is requested.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    return null;
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
                return null;
            }
            // The scan is asynchronous and its callback is empty, so the path is returned without
            // waiting for the media store to index the file.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.getPath()},
                new String[]{mimeType},
                (path, uri) -> {
                });
            return imageFile.getPath();
        }
    }
}
