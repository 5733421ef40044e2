package com.galnovex.trip.updateutil;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A single horizontal progress dialog for downloads, the bar counterpart of
 * CProgressDialogUtils.
 */
public class HProgressDialogUtils {

    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Shows a 0-100 bar with the given message; an open one is closed first. isShowSize shows the
     * "n/100" count beside the percentage.
     */
    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        cancel();
        if (context == null) {
            return;
        }
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        sHorizontalProgressDialog.setCancelable(false);
        if (!isShowSize) {
            sHorizontalProgressDialog.setProgressNumberFormat("");
        }
        if (msg != null && !msg.isEmpty()) {
            sHorizontalProgressDialog.setMessage(msg);
        }
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.show();
    }

    /**
     * Moves the bar to progress (0-100); does nothing when no dialog is open.
     */
    public static void setProgress(int progress) {
        if (sHorizontalProgressDialog != null) {
            sHorizontalProgressDialog.setProgress(progress);
        }
    }

    public static synchronized void cancel() {
        if (sHorizontalProgressDialog != null) {
            if (sHorizontalProgressDialog.isShowing()) {
                sHorizontalProgressDialog.dismiss();
            }
            sHorizontalProgressDialog = null;
        }
    }
}
