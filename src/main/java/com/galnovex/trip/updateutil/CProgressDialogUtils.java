/*
 * Keeps at most one spinner-style progress dialog for the whole app in a static field that every
 * caller shares. The shorter overloads fill in a default message and a cancelable flag, and each
 * one passes to the four-argument showProgressDialog. That method reuses the dialog for the
 * activity that owns it and replaces it for any other activity. Either cancel method cancels a
 * visible dialog and clears the field, so the next show call builds a fresh dialog.
 */
package com.galnovex.trip.updateutil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class CProgressDialogUtils {
    private static final String TAG = CProgressDialogUtils.class
            .getSimpleName();
    /**
     * The single shared dialog. Null means none is held, and its owner activity decides whether a
     * later show call can reuse it.
     */
    private static ProgressDialog sCircleProgressDialog;

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private CProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showProgressDialog(Activity context) {
        showProgressDialog(context, "加载中", false, null);
    }

    /**
     * Passing a cancel listener also makes the dialog cancelable, so the back key cancels it and
     * runs the listener.
     */
    public static void showProgressDialog(Activity context, DialogInterface.OnCancelListener onCancelListener) {
        showProgressDialog(context, "加载中", true, onCancelListener);
    }

    public static void showProgressDialog(Activity context, String message) {
        showProgressDialog(context, message, false, null);
    }

    public static void showProgressDialog(Activity context, String message,
                                          DialogInterface.OnCancelListener onCancelListener) {
        showProgressDialog(context, message, true, onCancelListener);
    }

    public static void showProgressDialog(Activity context, String message,
                                          boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // A null or finishing activity cannot host a window, so the call is dropped and any dialog
        // already held stays as it is.
        if (context == null || context.isFinishing()) {
            return;
        }

        if (sCircleProgressDialog == null) {
            sCircleProgressDialog = new ProgressDialog(context);
            sCircleProgressDialog.setMessage(message);
            sCircleProgressDialog.setOwnerActivity(context);
            sCircleProgressDialog.setOnCancelListener(onCancelListener);
            sCircleProgressDialog.setCancelable(cancelable);
        } else {
            // The dialog is reused only when it was built for this same activity; one owned by
            // another activity is cancelled and replaced rather than shown on the wrong window.
            boolean equals = context.equals(sCircleProgressDialog .getOwnerActivity());
            if (equals) {//同一个Activity
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOnCancelListener(onCancelListener);
            } else {
                cancelProgressDialog();
                sCircleProgressDialog = new ProgressDialog(context);
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOwnerActivity(context);
                sCircleProgressDialog.setOnCancelListener(onCancelListener);
            }
        }

        // A second call for the same activity only updates the message and settings, so show runs
        // at most once.
        if (!sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.show();
        }
    }

    public static void cancelProgressDialog(Activity context) {
        // Compares the owner by reference, so a call from a different activity leaves the current
        // dialog in place.
        if (sCircleProgressDialog != null && sCircleProgressDialog.getOwnerActivity() == context) {
            if (sCircleProgressDialog.isShowing()) {
                sCircleProgressDialog.cancel();
            }
            // Cleared even when the dialog is not showing, so a dismissed dialog is never reused.
            sCircleProgressDialog = null;
        }
    }

    /**
     * Cancels whatever dialog is held, whoever owns it; cancel also fires the registered
     * OnCancelListener.
     */
    public static void cancelProgressDialog() {
        if (sCircleProgressDialog != null) {
            if (sCircleProgressDialog.isShowing()) {
                sCircleProgressDialog.cancel();
            }
            sCircleProgressDialog = null;
        }
    }


}
