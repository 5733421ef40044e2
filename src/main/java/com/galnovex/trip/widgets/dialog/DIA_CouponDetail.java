package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galnovex.trip.R;

/**
 * The coupon rules: a titled text with one "我知道了" button.
 */
public class DIA_CouponDetail {

    /**
     * The button runs listener, or just closes the dialog when listener is null.
     */
    public static void showDialog(Context context, String title, String content, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(context.getString(R.string.i_know), listener != null ? listener : (dialog, which) -> dialog.dismiss())
                .show();
    }
}
