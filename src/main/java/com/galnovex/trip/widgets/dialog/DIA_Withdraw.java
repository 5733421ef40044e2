/*
 * Shows a notice whose submit button closes it; getDialog attaches a dismiss listener, so every
 * dismissal, whatever its trigger, also ends the host screen.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import butterknife.OnClick;

import com.galnovex.trip.R;

/**
 * 提现弹窗，关闭时结束当前页面
 */
public class DIA_Withdraw extends DIA_Base {

    public DIA_Withdraw(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_withdraw;
    }

    @Override
    public Dialog getDialog() {
        // Each getDialog call sets the listener again, replacing the last one; mContext must be an
        // Activity for the cast.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((Activity) mContext).finish();
            }
        });
        return mDialog;
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Going through getDialog puts the dismiss listener in place before closing.
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }
}
