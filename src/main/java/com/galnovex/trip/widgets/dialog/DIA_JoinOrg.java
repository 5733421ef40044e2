/*
 * Shows a styled dialog with a title and a single confirm button, built through the nested
 * Builder. showDialog is the short path: it puts the organisation name in the title and wraps the
 * given listener so the dialog closes before that listener runs. create inflates dialog_join_org,
 * fills the title and button, applies the custom style and fade animation, and returns the dialog
 * without showing it.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;

public class DIA_JoinOrg extends Dialog {

    public DIA_JoinOrg(Context context) {
        super(context);
    }

    public DIA_JoinOrg(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Example: tapping the button dismisses the dialog, then calls onClickListener with that
     * dialog and BUTTON_POSITIVE; with a null listener the tap only dismisses.
     */
    public static void showDialog(Context context, String orgName, String btnName,
                                  DialogInterface.OnClickListener onClickListener) {
        Builder builder = new Builder(context);
        builder.setTitle(StringUtil.getString(orgName));
        builder.setPositiveButton(btnName,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }

                    }
                });
        builder.create().show();
    }

    /**
     * Keeps the title, button text and listener until create runs; each setter returns the builder
     * so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String confirm_btnText;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The int overloads resolve a string resource through the builder's context.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The simple name resolves to DialogInterface.OnClickListener, which the enclosing Dialog
         * subclass inherits.
         */
        private OnClickListener confirm_btnClickListener;

        public Builder setPositiveButton(int confirm_btnText,
                                         OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        public Builder setPositiveButton(String confirm_btnText,
                                         OnClickListener confirm_btnClickListener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = confirm_btnClickListener;
            return this;
        }

        /**
         * Each call inflates a new layout and returns a new dialog; the builder's values are read
         * only at this point.
         */
        public DIA_JoinOrg create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog
            final DIA_JoinOrg dialog = new DIA_JoinOrg(context,
                    R.style.style_custom_dialog);
            View layout = inflater.inflate(R.layout.dialog_join_org,
                    null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置标题
            ((TextView) layout.findViewById(R.id.org_name))
                    .setText(title);
            // 设置确认按钮
            if (confirm_btnText != null) {
                ((TextView) layout.findViewById(R.id.btn_join_successful)).setText(confirm_btnText);
                // Without button text the button keeps the layout's own text and gets no handler;
                // without a listener a tap does nothing, so the dialog stays open.
                if (confirm_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.btn_join_successful))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Passes the dialog created in this call, with BUTTON_POSITIVE
                                    // as the which value.
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            }
            dialog.setContentView(layout);
            dialog.getWindow().setWindowAnimations(R.style.style_custom_dialog_fade);
            return dialog;

        }


    }
}
