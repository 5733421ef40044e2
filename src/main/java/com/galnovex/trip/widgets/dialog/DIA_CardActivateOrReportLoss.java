/*
 * A two-button confirm dialog with a title, a content text, and left and right buttons. The right
 * button calls its listener with getDialog() and BUTTON_POSITIVE, the left with BUTTON_NEGATIVE.
 * Neither button closes the dialog on its own, so a listener must call dismiss itself. The setters
 * write straight into the bound views and work only once construction is done.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;

public class DIA_CardActivateOrReportLoss extends DIA_Base {
    @BindView(R.id.tv_double_confirm_title)
    TextView tvTitle;
    @BindView(R.id.tv_double_confirm_content)
    TextView tvContent;
    @BindView(R.id.tv_double_confirm_left)
    TextView tvConfirm_left;
    @BindView(R.id.tv_double_confirm_right)
    TextView tvConfirm_right;
    /**
     * These fields are read at click time, so the listener passed most recently is the one called.
     */
    private DialogInterface.OnClickListener cancel_btnClickListener, confirm_btnClickListener;

    public void setTitle(String title) {
        // Only the title goes through StringUtil.getString; setContent passes its text as it is.
        tvTitle.setText(StringUtil.getString(title));
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * 确认按钮设置
     *
     * @param confirm_btnText
     * @param listener
     */
    public void setPositiveButton(String confirm_btnText, final DialogInterface.OnClickListener listener) {
        confirm_btnClickListener = listener;
        tvConfirm_right.setText(confirm_btnText);
        tvConfirm_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm_btnClickListener != null) {
                    // getDialog() serves as the DialogInterface argument, and nothing here closes
                    // the dialog.
                    confirm_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    /**
     * 取消按钮设置
     *
     * @param cancel_btnText
     * @param listener
     */
    public void setNegativeButton(String cancel_btnText, final DialogInterface.OnClickListener listener) {
        cancel_btnClickListener = listener;
        tvConfirm_left.setText(cancel_btnText);
        tvConfirm_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancel_btnClickListener != null) {
                    // Like the positive button, a tap here only calls the listener, if there is
                    // one.
                    cancel_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    public DIA_CardActivateOrReportLoss(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_card_activate_or_report_loss;
    }
}
