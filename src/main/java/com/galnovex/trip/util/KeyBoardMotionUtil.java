package com.galnovex.trip.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers for search boxes.
 */
public class KeyBoardMotionUtil {

    /**
     * Empties the box, gives it the focus and opens the soft keyboard on it.
     */
    public static void clearText(Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setText("");
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
