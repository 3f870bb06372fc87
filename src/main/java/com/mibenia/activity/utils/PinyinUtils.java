package com.mibenia.activity.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Index letters for the city list. A city's pinyin field normally starts with a Latin letter;
 * a Chinese name is spelt through ICU's Han-Latin transliteration.
 */
public class PinyinUtils {
    /** Readings that Han-Latin gets wrong for city names (长沙, 长春, 厦门). */
    private static final String POLYPHONIC = "长C厦X";

    private static Transliterator hanLatin;

    /**
     * "定位" for the list's location header (pinyin "0") and for an empty value, "热门" for "1",
     * the capital first letter for pinyin or a Chinese name, "#" for anything else.
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        char c = pinyin.charAt(0);
        if (c == '0') {
            return "定位";
        }
        if (c == '1') {
            return "热门";
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
            int i = POLYPHONIC.indexOf(c);
            if (i >= 0 && i % 2 == 0) {
                return String.valueOf(POLYPHONIC.charAt(i + 1));
            }
            // The whole name, since some readings depend on the next character (重庆).
            String latin = toLatin(pinyin);
            if (!latin.isEmpty() && latin.charAt(0) >= 'a' && latin.charAt(0) <= 'z') {
                return latin.substring(0, 1).toUpperCase(Locale.ROOT);
            }
        }
        return "#";
    }

    private static synchronized String toLatin(String han) {
        if (hanLatin == null) {
            hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return hanLatin.transliterate(han).trim();
    }
}
