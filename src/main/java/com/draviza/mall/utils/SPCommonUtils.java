package com.draviza.mall.utils;

import android.content.Context;

/** Helpers of the legacy shop screens. */
public class SPCommonUtils {
    private static final int THUMB_SIZE = 400;

    /** A thumbnail address from a format with width, height and goods id slots (%d, %d, %s). */
    public static String getThumbnail(String format, Object goodsId) {
        return String.format(format, THUMB_SIZE, THUMB_SIZE, goodsId);
    }

    public static int dip2px(Context context, int dip) {
        return SysUtils.dp2Px(context, dip);
    }
}
