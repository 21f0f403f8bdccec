/*
 * Each check compares fixed names case-insensitively against both Build.BRAND and
 * Build.MANUFACTURER. For example, a device whose brand is "Redmi" counts as XiaoMi, and one whose
 * brand is "realme" counts as Oppo.
 */
package com.draviza.mall.tuikit;

import android.os.Build;

/** Which phone maker's push channel applies, from the device's brand. */
public class BrandUtil {
    private static boolean is(String... names) {
        for (String n : names) if (n.equalsIgnoreCase(Build.BRAND) || n.equalsIgnoreCase(Build.MANUFACTURER)) return true;
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme");
    }
}
