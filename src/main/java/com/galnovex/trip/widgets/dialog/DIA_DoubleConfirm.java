/*
 * Builds and shows a centred yes/no dialog from a fluent Builder. The Builder only records the
 * title, button texts and listeners. create inflates a fresh layout, applies those settings and
 * sizes the window. showDialog is a shortcut that wires a confirm/cancel pair and shows the result
 * at once. The int overloads resolve their text through the Builder's context, so that context
 * must be able to resolve the ids.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galnovex.trip.R;
import com.zendero.framework.library.common.utils.ScreenUtil;

/**
 * Two-button question dialog (layout dialog_double_confirm): the question as title, the negative
 * button on the left, the positive one on the right. Buttons do not close the dialog by
 * themselves; their listeners get the dialog and call dismiss.
 */
public class DIA_DoubleConfirm extends Dialog {

    /**
     * themeResId picks the window style; create passes the fade dialog style.
     */
    public DIA_DoubleConfirm(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Asks message with "确定" (closes the dialog, then runs positiveListener) and "取消" (closes the dialog).
     */
    public static void showDialog(Context context, String message, DialogInterface.OnClickListener positiveListener) {
        Builder builder = new Builder(context);
        builder.setTitle(message);
        // dismiss runs before the caller's listener, so that listener receives a dialog that is
        // already dismissed.
        builder.setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> {
            dialog.dismiss();
            positiveListener.onClick(dialog, which);
        });
        builder.setNegativeButton(context.getString(R.string.cancel_common), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Holds the settings until create. Unset strings stay null, and each create call produces a
     * new dialog with its own inflated layout, so one Builder can be used more than once.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Resolves textId at call time through the Builder's context, so the Builder stores the
         * string and not the id.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        /**
         * Builds the dialog; a button whose text was never set is hidden.
         */
        public DIA_DoubleConfirm create() {
            final DIA_DoubleConfirm dialog = new DIA_DoubleConfirm(context, R.style.style_custom_dialog_fade);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_double_confirm, null);
            TextView tvTitle = layout.findViewById(R.id.tv_double_confirm_title);
            TextView tvLeft = layout.findViewById(R.id.tv_double_confirm_left);
            TextView tvRight = layout.findViewById(R.id.tv_double_confirm_right);
            // A null title is shown as empty text, and a null or empty title hides the title view
            // entirely.
            tvTitle.setText(title == null ? "" : title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // The positive button goes on the right view and the negative on the left; each
            // listener gets the matching DialogInterface constant as which.
            bindButton(dialog, tvRight, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvLeft, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            // If getWindow returns null, the window settings below are skipped and the theme
            // defaults apply.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                if (context instanceof Activity) {
                    // The width is nine tenths of the screen, dividing first: a 1080-pixel screen
                    // gives 1080/10*9 = 972, and 1085 also gives 972 because the division
                    // truncates. A context that is not an Activity keeps the theme's width.
                    lp.width = ScreenUtil.getScreenWidth((Activity) context) / 10 * 9;
                }
                // The assignment replaces every existing window flag with the dim-behind flag
                // alone.
                lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                dialog.getWindow().setAttributes(lp);
            }
            return dialog;
        }

        private static void bindButton(final DIA_DoubleConfirm dialog, TextView button, String text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // Empty covers both null and ""; the view is removed from the layout and gets no click
            // listener.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // If listener is null, the button stays visible but ignores taps.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
