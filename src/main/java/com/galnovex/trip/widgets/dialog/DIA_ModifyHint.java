/*
 * Two-button confirm dialog with a title. setPositiveButton and setNegativeButton set the label
 * and listener of the right and left buttons. A tap calls that listener with getDialog() and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. Neither button dismisses by itself, so the listener has to
 * close the dialog.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;

//提醒修改密码
public class DIA_ModifyHint extends DIA_Base {


    @BindView(R.id.tv_double_confirm_title)
    TextView tvTitle;
    @BindView(R.id.tv_double_confirm_left)
    TextView tvConfirm_left;
    @BindView(R.id.tv_double_confirm_right)
    TextView tvConfirm_right;

    public void setTitle(String dailogTitle) {
        tvTitle.setText(StringUtil.getString(dailogTitle));
    }

    /**
     * Calling again replaces both label and listener; with a null listener a tap does nothing.
     */
    public void setPositiveButton(String confirm_btnText, DialogInterface.OnClickListener listener) {
        confirm_btnClickListener = listener;
        tvConfirm_right.setText(confirm_btnText);
        tvConfirm_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirm_btnClickListener != null) {
                    confirm_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    public void setNegativeButton(String confirm_btnText, DialogInterface.OnClickListener listener) {
        cancel_btnClickListener = listener;
        tvConfirm_left.setText(confirm_btnText);
        tvConfirm_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancel_btnClickListener != null) {
                    cancel_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }


    /**
     * Hides the left button, leaving the right one as the only choice.
     */
    public void setLeftGone() {
        tvConfirm_left.setVisibility(View.GONE);
    }

    /**
     * Read when the button is tapped, so the latest listener given is the one called.
     */
    private DialogInterface.OnClickListener cancel_btnClickListener;
    private DialogInterface.OnClickListener confirm_btnClickListener;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_modify_hint;
    }

    public DIA_ModifyHint(Context context) {
        super(context);

    }

}
