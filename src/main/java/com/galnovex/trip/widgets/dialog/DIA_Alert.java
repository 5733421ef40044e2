package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * One-button notice.
 */
public class DIA_Alert {

    /**
     * Shows message with a single button labelled buttonText. The button runs listener, or just
     * closes the notice when listener is null. The notice cannot be dismissed by back or an
     * outside tap.
     */
    public static void showDialog(Context context, String message, String buttonText, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message == null ? "" : message)
                .setPositiveButton(buttonText, listener != null ? listener : (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }
}
