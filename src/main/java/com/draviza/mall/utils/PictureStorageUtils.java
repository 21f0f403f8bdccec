/*
 * Saves a Bitmap as a PNG in a "draviza" folder under DCIM and reports success as a boolean.
 * isSaveImage chooses by SDK level. From API 29, saveImageQ inserts a pending MediaStore row,
 * streams the PNG into it, then publishes it. Below 29, saveImage writes a file to external
 * storage directly and broadcasts a media scan. Default names are timestamps; only the API 29 path
 * uses a caller-given name.
 */
package com.draviza.mall.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.umeng.commonsdk.statistics.common.MLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureStorageUtils {
    /**
     * saveName matters only from API 29; older devices always get a timestamp name.
     */
    public static boolean isSaveImage(Context context, Bitmap bm, String saveName) {
        boolean result=false;
        if (Build.VERSION.SDK_INT >= 29) {
            result=saveImageQ(context,bm,saveName);
        }else{
            result=saveImage(context,bm);
        }
        return result;
    }

    /**
     * Returns true whenever no IOException is thrown, independent of the compress result. The
     * folder is created with mkdirs if it is missing.
     */
    public static boolean saveImage(Context context, Bitmap outB) {
        long dateTaken = System.currentTimeMillis();
        // The name has the form draviza_yyyyMMdd-HHmmss.png in the device's local time zone. Two
        // saves within the same second get the same name.
        String filename = String.format("draviza_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss")
                .format(new Date(dateTaken)));
        String file_path =
                Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" + File.separator +
                 "draviza" + File.separator;
        try {
            File dir = new File(file_path);
            if (!dir.exists()) dir.mkdirs();
            MLog.e("saveAndGetImage:"+dir);
            File file = new File(dir+"/"+filename);
            MLog.e("filePath:"+file);
            FileOutputStream fOut = new FileOutputStream(file);
            boolean b = outB.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            if(b){
                fOut.flush();
                fOut.close();
            }
            MLog.e("saveAndGetImage:END");
            // From API 23 the scan broadcast is sent only when WRITE_EXTERNAL_STORAGE has been
            // granted. Below 23 it is always sent, since permissions are granted at install.
            if (Build.VERSION.SDK_INT >= 23) {
                int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (readPermission == PackageManager.PERMISSION_GRANTED) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return true;
        } catch (FileNotFoundException e) {
            MLog.e( "FileNotFoundException e.toString: "+e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            MLog.e( "IOException e.toString: "+e.toString());
            e.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean saveImageQ(Context context, Bitmap image, String saveName) {
        long timeInMillis = System.currentTimeMillis();
        String defaultName = String.format("draviza_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss")
                .format(new Date(timeInMillis)));
        // A caller-given name is used as is, with no ".png" appended, while the MIME type stays
        // image/png.
        String resultName =TextUtils.isEmpty(saveName)?defaultName:saveName;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM+File.separator+"draviza");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, resultName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png"); //mime type
        // MediaStore dates are in seconds, e.g. 1,234,567 ms becomes 1,234 s; DATE_EXPIRES adds
        // one day's milliseconds before dividing.
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeInMillis / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeInMillis / 1000);
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timeInMillis + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // First, write the actual image data
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Everything went well above, publish it!
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return true;
        } catch (IOException e) {
            MLog.e(e.getMessage());
            return false;
        }
    }
}
