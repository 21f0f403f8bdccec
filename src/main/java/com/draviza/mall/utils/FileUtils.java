package com.draviza.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.draviza.mall.helper.EventBusHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Files of the legacy camera, friend-circle and form screens. */
public class FileUtils {
    /** Where the legacy form page keeps downloaded files. */
    public static String Downloadpath = new File(EventBusHelper.context.getExternalFilesDir(null), "download").getPath() + "/";

    private static File cameraDir() {
        File dir = new File(EventBusHelper.context.getExternalFilesDir(null), "camera");
        dir.mkdirs();
        return dir;
    }

    /** Makes sure the camera's photo directory exists. */
    public static void getcamera(Activity activity) {
        cameraDir();
    }

    /** Saves a JPEG in the camera directory (named by time unless [name] is given); its path. */
    public static String saveBitmapToLocal(Bitmap bitmap, String name) {
        File file = new File(cameraDir(), (name == null ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the picture and adds it to the gallery; its path. */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String name) {
        String path = saveBitmapToLocal(bitmap, name);
        if (path != null) MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, new File(path).getName(), null);
        return path;
    }
}
