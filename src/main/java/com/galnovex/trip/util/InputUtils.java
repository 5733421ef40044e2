package com.galnovex.trip.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Input limits for text boxes.
 */
public class InputUtils {

    /**
     * Cuts the text back to its first maxLength characters when it is longer and puts the cursor
     * at the end; shorter text is left alone. Meant to be called from a TextWatcher as the user
     * types.
     */
    public static void limitTextLengh(EditText editText, int maxLength) {
        if (editText == null || maxLength < 0) {
            return;
        }
        Editable text = editText.getText();
        if (text != null && text.length() > maxLength) {
            editText.setText(text.subSequence(0, maxLength));
            editText.setSelection(maxLength);
        }
    }
}
