/*
 * Shows a bottom wheel picker of card-type labels loaded from string resources and reports the
 * chosen label through SelectedListener. Two labels are always present, and a third is added only
 * when the constructor's flag is true. Confirm reads the wheel's selected text, passes it to the
 * listener if one is set, then dismisses; cancel only dismisses.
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

public class DIA_SelectCardType extends DIA_Base {

    @BindView(R.id.wv_card_type)
    WheelViewAddress mCardTypeWv;
    private SelectedListener selectedListener;

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface SelectedListener {
        void onSelected(String cardType);
    }

    /**
     * A Boolean object that is unboxed in the constructor, so passing null throws a
     * NullPointerException.
     */
    private Boolean flag;


    public DIA_SelectCardType(Context context,Boolean flag) {
        super(context);
        this.flag = flag;
        // Label order sets the wheel order: activity card, temporary card, then the optional
        // extra-work card.
        ArrayList<String> cardTypeList = new ArrayList<>();
        cardTypeList.add(mContext.getResources().getString(R.string.activity_card));
        cardTypeList.add(mContext.getResources().getString(R.string.temporary_card));
        if (flag){
            cardTypeList.add(mContext.getResources().getString(R.string.extra_work_card));
        }
        mCardTypeWv.setData(cardTypeList);
    }

    /**
     * Hands the string to the wheel's setDefault to preselect an entry; it is compared against the
     * label texts, not an index.
     */
    public void setDefaultData(String defaultTime) {
        mCardTypeWv.setDefault(defaultTime);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_card_type;
    }

    @Override
    public Dialog getDialog() {
        // Outside touches cancel the sheet, and the window spans the full screen width at the
        // bottom.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // A light dim of 0.2 is used behind the sheet; assigning lp.flags then drops any other
        // attribute flags.
        lp.dimAmount = 0.2f;
        lp.width = (ScreenUtil.getScreenWidth(((Activity) mContext)));
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // The listener gets the displayed label text, not a position.
                String selectedType = mCardTypeWv.getSelectedText();
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                if (selectedListener != null) {
                    selectedListener.onSelected(selectedType);
                }

                mDialog.dismiss();

                break;
            default:
                break;
        }
    }


}
