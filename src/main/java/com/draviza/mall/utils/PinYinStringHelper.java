package com.draviza.mall.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/** Pinyin of Chinese text (for sorting and indexing names by letter). */
public class PinYinStringHelper {
    /** The text in lower-case pinyin without tones; other characters stay as they are. */
    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder out = new StringBuilder();
        for (char ch : (text == null ? "" : text).toCharArray()) {
            try {
                String[] py = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                out.append(py != null && py.length > 0 ? py[0] : String.valueOf(ch));
            } catch (Exception e) {
                out.append(ch);
            }
        }
        return out.toString();
    }

    /** The index letter of the text: the upper-case first letter of its pinyin, or "#". */
    public static String getAlpha(String text) {
        String py = getPingYin(text).trim();
        char c = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
