package com.zendero.framework.library.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Keeps money input well formed.
 */
public class MoneyFormatUtil {

    /**
     * Digits with at most one point and at most two decimals, e.g. "12.34"; "12.345" and "1.2.3"
     * are refused.
     */
    private static final Pattern MONEY = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    /**
     * Lets the field accept only edits that leave a well formed amount.
     */
    public static void setTextFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (MONEY.matcher(result).matches()) {
                    return null;
                }
                return dest.subSequence(dstart, dend);
            }
        }});
    }
}
