/*
 * Divides two ints in float and rounds to three decimals, e.g. 2/3 gives "0.667", then 0.667. US
 * symbols keep the decimal point parseable by Double.
 */
package com.draviza.mall.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MathUtils {
    public static double txfloat(int a, int b) {
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format((float) a / b));
    }
}
