package com.draviza.mall.utils;

/** The power-of-two sample size that brings a picture down to at most maxPixels pixels. */
public class SampleSizeUtil {
    public static int calculateSampleSize(String path, int maxPixels) {
        int[] bound = BitmapDecoder.decodeBound(path);
        int sample = 1;
        while ((long) (bound[0] / sample) * (bound[1] / sample) > maxPixels) sample *= 2;
        return sample;
    }
}
