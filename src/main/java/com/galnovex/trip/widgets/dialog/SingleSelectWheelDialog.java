/*
 * Presents a bottom wheel for picking one string from a list the caller supplies. On confirm it
 * reports the picked text to a SelectedListener, and cancel only dismisses. mDialog and mContext
 * come from DIA_Base, and getLayoutId names this dialog's layout.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.widgets.WheelViewAddress;

import java.util.ArrayList;

public class SingleSelectWheelDialog extends DIA_Base {
    @BindView(R.id.wv_card_type)
    WheelViewAddress mCardTypeWv;
    ArrayList<String> cutTimeList;
    private SelectedListener selectedListener;

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public SingleSelectWheelDialog(Context context, ArrayList<String> cutTimeList) {
        super(context);
        this.cutTimeList = cutTimeList;
        // mCardTypeWv is used right after super(context), so the base constructor must already
        // have bound it.
        mCardTypeWv.setData(this.cutTimeList);
    }

    public void setDefaultData(String defaultAddress) {
        mCardTypeWv.setDefault(defaultAddress);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_card_type;
    }

    @Override
    public Dialog getDialog() {
        // Unlike SelectPicDialog, this dialog closes when tapped outside.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f; //0~1, 1:黑色, 0:透明
        // mContext must be an Activity, or this cast throws ClassCastException.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext);
        lp.flags = 2;
        mDialog.getWindow().addFlags(lp.flags);
        return mDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // The text is read at confirm time, so it reflects the wheel's final position,
                // including a default set through setDefaultData.
                String certificateType = mCardTypeWv.getSelectedText();
                if (selectedListener != null) {
                    selectedListener.onSelected(certificateType);
                }
                mDialog.dismiss();
                break;
        }
    }

    public interface SelectedListener {
        void onSelected(String selectedText);
    }
}
