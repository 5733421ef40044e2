/*
 * Two-button confirm dialog built on DIA_Base, whose layout supplies a title and left and right
 * text buttons. The caller sets the title and each button's text and DialogInterface listener
 * after construction. Each click forwards to its listener together with getDialog().
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;

public class DIA_Confirm extends DIA_Base {
    @BindView(R.id.tv_double_confirm_title)
    TextView tvTitle;
    @BindView(R.id.tv_double_confirm_left)
    TextView tvConfirm_left;
    @BindView(R.id.tv_double_confirm_right)
    TextView tvConfirm_right;

    private DialogInterface.OnClickListener confirm_btnClickListener;
    private DialogInterface.OnClickListener cancel_btnClickListener;

    public void setTitle(String title) {
        tvTitle.setText(StringUtil.getString(title));
    }

    /**
     * The listener is kept in a field that the view's click handler reads when clicked, so calling
     * this again replaces the handler without adding a second one.
     */
    public void setPositiveButton(String confirm_btnText, DialogInterface.OnClickListener confirm_btnClickListener2) {
        confirm_btnClickListener = confirm_btnClickListener2;
        tvConfirm_right.setText(confirm_btnText);
        tvConfirm_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm_btnClickListener != null) {
                    // The right button passes -1 (BUTTON_POSITIVE) and the left one BUTTON_NEGATIVE.
                    // A click does not dismiss the dialog; the listener must do that.
                    confirm_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    /**
     * Same scheme as setPositiveButton, for the left button, and again the dialog is not dismissed
     * here.
     */
    public void setNegativeButton(String cancel_btnText, DialogInterface.OnClickListener cancel_btnClickListener2) {
        cancel_btnClickListener = cancel_btnClickListener2;
        tvConfirm_left.setText(cancel_btnText);
        tvConfirm_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancel_btnClickListener != null) {
                    cancel_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    public DIA_Confirm(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_double_confirm;
    }
}
