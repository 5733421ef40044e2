package com.zendero.framework.library.utils;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin, for sorting city and station names.
 */
public class ChineseToPinyinUtil {

    private static ChineseToPinyinUtil instance;

    /**
     * Han to Latin, then accents removed: "北京" gives "bei jing".
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private ChineseToPinyinUtil() {
    }

    public static synchronized ChineseToPinyinUtil getInstance() {
        if (instance == null) {
            instance = new ChineseToPinyinUtil();
        }
        return instance;
    }

    /**
     * The text's pinyin in lower case without tones or spaces: "北京" gives "beijing". Other
     * characters are kept; null gives "".
     */
    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        return transliterator.transliterate(text).replace(" ", "").toLowerCase();
    }
}
