package com.zalnetia.wuye.util;

import android.icu.text.Transliterator;

/**
 * Chinese characters to pinyin (lower case, without tones), for sorting names by letter.
 */
public class Cn2Spell {

    private static Transliterator transliterator;

    public static String getPinYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(chinese).replace(" ", "");
    }
}
