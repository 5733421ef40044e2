/*
 * A bottom-sheet wheel picker over a list of strings. Confirm passes the wheel's selected text to
 * the listener and closes; cancel only closes. The list goes to the wheel at construction, and
 * setDefaultData can set a starting entry before the sheet is shown.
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

public class DIA_ChooseShop extends DIA_Base {


    ArrayList<String> cutTimeList;
    @BindView(R.id.wv_card_type)
    WheelViewAddress mCardTypeWv;

    private SelectedListener selectedListener;

    /**
     * The listener is optional; without one, confirm just closes the sheet.
     */
    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public DIA_ChooseShop(Context context, ArrayList<String> cutTimeList) {
        super(context);
        this.cutTimeList = cutTimeList;
        mCardTypeWv.setData(cutTimeList);
    }

    public void setDefaultData(String date) {
        // This writes to the bound wheel, so it needs a finished construction and must run before
        // the sheet is shown to set where the wheel starts.
        mCardTypeWv.setDefault(date);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_card_type;
    }

    @Override
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        // The sheet spans the full screen width, slides in from the bottom and dims what is behind
        // it by 0.2. The cast needs mContext to be an Activity.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        return mDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // The text is read when the tap happens, so it matches the wheel's position at
                // that moment. The listener receives it before the sheet closes.
                String cardType = mCardTypeWv.getSelectedText();
                if (selectedListener != null) {
                    selectedListener.onSelected(cardType);
                }
                mDialog.dismiss();
                break;
        }
    }


    public interface SelectedListener {
        void onSelected(String cardType);
    }
}
