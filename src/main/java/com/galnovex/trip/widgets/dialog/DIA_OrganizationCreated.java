/*
 * Centred confirm/cancel dialog that hands the user's choice to a listener passed at construction.
 * getDialog sets width, dimming and outside-touch behaviour on the window each time it is called,
 * then returns the base dialog. Each button dismisses first and then calls the matching listener
 * method.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

public class DIA_OrganizationCreated extends DIA_Base {
    private Context context;
    private OnSelectedListener onSelectedListener;

    public DIA_OrganizationCreated(Context context, OnSelectedListener listener) {
        super(context);
        this.context = context;
        this.onSelectedListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_organization_created;
    }

    @Override
    public Dialog getDialog() {

        // 获取对话框当前的参数值
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.floatToDP(mContext, 270);
        // Assigning flags replaces every flag already set on the window, leaving only
        // FLAG_DIM_BEHIND.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(layoutParams);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside the window do not close it, so the user has to press one of the two
        // buttons.
        mDialog.setCanceledOnTouchOutside(false);

        return mDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                // The listener is called without a null check, so a null listener passed to the
                // constructor throws here.
                onSelectedListener.cancel();
                break;
            case R.id.tv_confirm:
                mDialog.dismiss();
                onSelectedListener.confirm();
                break;
        }
    }

    public interface OnSelectedListener {
        /**
         * 确定
         */
        void confirm();

        /**
         * 取消
         */
        void cancel();
    }

}
