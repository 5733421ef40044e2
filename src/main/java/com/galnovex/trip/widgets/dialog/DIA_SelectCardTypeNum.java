/*
 * Shows a bottom wheel picker built from a list of department cards and reports the chosen label
 * through SelectedListener. Each card of type 0, 1 or 2 becomes a label made of that type's fixed
 * prefix, a hyphen and the card number. Cards of any other type are skipped. A null or empty list
 * only shows a toast and leaves the wheel without data. It reuses the same layout and window setup
 * as the plain card-type picker.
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

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.widgets.WheelViewAddress;

import java.util.ArrayList;
import java.util.List;

public class DIA_SelectCardTypeNum extends DIA_Base {

    @BindView(R.id.wv_card_type)
    WheelViewAddress mCardTypeWv;
    private SelectedListener selectedListener;
    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface SelectedListener {
        void onSelected(String cardType);
    }

    private Boolean flag;
    /**
     * Kept as passed in; the wheel holds only derived labels, not the entities.
     */
    private List<DepartmentCardEntity> dataList;


    public DIA_SelectCardTypeNum(Context context, Boolean flag, List<DepartmentCardEntity> dataList) {
        super(context);
        this.flag = flag;
        this.dataList = dataList;
        // With no cards, a toast is shown, but the dialog is still built and can still be shown;
        // the wheel just gets no setData call.
        if (dataList==null||dataList.size()==0){
            ToastUtils.show("当前没有可充值卡！");
        }else{
            ArrayList<String> cardTypeList = new ArrayList<>();
            // Labels follow list order. Because unknown types are skipped, wheel positions need
            // not match dataList indexes. Example: a card with type 2 and number 88 becomes
            // "临时卡-88".
            for (DepartmentCardEntity departmentCardEntity : dataList) {
                if (departmentCardEntity.getCard_type()== 0){
                    cardTypeList.add("加班卡-"+departmentCardEntity.getCard_num());
                }else if (departmentCardEntity.getCard_type()== 1){
                    cardTypeList.add("活动卡-"+departmentCardEntity.getCard_num());
                }else if (departmentCardEntity.getCard_type()== 2){
                    cardTypeList.add("临时卡-"+departmentCardEntity.getCard_num());
                }
            }
            mCardTypeWv.setData(cardTypeList);
        }
    }

    /**
     * Preselects by label, so the string must include both the prefix and the card number to match
     * an entry.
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
        // Bottom, full-width sheet that outside touches can cancel.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Light dim of 0.2; the flags assignment keeps only dim-behind in the attributes.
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
                // The selected text is the full label, so callers must parse the card number back
                // out if they need it.
                String selectedType = mCardTypeWv.getSelectedText();
                // The callback is optional, and the dialog closes after it runs.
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
