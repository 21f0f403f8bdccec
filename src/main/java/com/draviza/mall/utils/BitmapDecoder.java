package com.draviza.mall.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/** Reads a picture's size without decoding it, and decodes it scaled down. */
public class BitmapDecoder {
    /** {width, height} of the picture at path (0, 0 when unreadable). */
    public static int[] decodeBound(String path) {
        BitmapFactory.Options o = bounds();
        BitmapFactory.decodeFile(path, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    public static int[] decodeBound(File file) {
        return decodeBound(file.getPath());
    }

    public static int[] decodeBound(InputStream in) {
        BitmapFactory.Options o = bounds();
        BitmapFactory.decodeStream(in, null, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    public static int[] decodeBound(Resources res, int id) {
        BitmapFactory.Options o = bounds();
        BitmapFactory.decodeResource(res, id, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    /** The picture at path, scaled down by a power of two until it fits width x height. */
    public static Bitmap decodeSampled(String path, int width, int height) {
        int[] b = decodeBound(path);
        int sample = 1;
        while (b[0] / (sample * 2) >= width && b[1] / (sample * 2) >= height) sample *= 2;
        return decodeSampled(path, sample);
    }

    public static Bitmap decodeSampled(String path, int sampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(path, o);
    }

    private static BitmapFactory.Options bounds() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        return o;
    }
}
