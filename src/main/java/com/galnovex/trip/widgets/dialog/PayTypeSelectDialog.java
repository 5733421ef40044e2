/*
 * Bottom dialog that lists PayTypeEntity options in a RecyclerView and reports the tapped one
 * through PayTypeSelectListener. The constructor fills the adapter, marks the checked entries as
 * current and may hide the select-message row. getDialog sizes the window by list length, and
 * showBusinessError shows an alert and closes the dialog for most error codes. The bound views
 * must be non-null once the super constructor returns, since the constructor uses them right away.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.PayTypeListAdapter;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

/**
 * 功能：选择下单支付类型类型
 */
public class PayTypeSelectDialog extends DIA_BasePackage {

    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.ll_select_msg)
    LinearLayout llSelectMsg;
    /**
     * Kept for getDialog, which sizes the window from the length of this list.
     */
    List<PayTypeEntity> payList;
    private PayTypeSelectListener listener;


    public PayTypeSelectDialog(Context context, List<PayTypeEntity> payList) {
        super(context);
        PayTypeListAdapter mAdapter = new PayTypeListAdapter();
        this.payList = payList;
        // Hides llSelectMsg when the first entry's pay name equals one fixed label; any other list
        // keeps the row visible.
        if (ListUtil.isListNotEmpty(payList) && payList.get(0).getPay_name().equals("计划有变，不想要了")) {
            llSelectMsg.setVisibility(View.GONE);
        }
        // The lambda reads the listener field at tap time, so a listener set after construction is
        // still used.
        mAdapter.setOnSelectListener(entity -> listener.selected(entity));
        mAdapter.setIconHide(true);
        rvPayType.setAdapter(mAdapter);
        if (ListUtil.isListNotEmpty(payList)){
            // Each entry with isChecked is passed to setCurrPayType in list order before the data
            // is set.
            for (PayTypeEntity payTypeEntity : payList) {
                if (payTypeEntity.isChecked){
                    mAdapter.setCurrPayType(payTypeEntity);
                }
            }
            // A null or empty list never reaches the adapter, so the adapter is left with no data.
            mAdapter.setNewInstance(payList);
        }
    }

    public void setPayTypeSelectListener(PayTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The alert is shown for any non-null error. Code "733" then leaves this dialog open, and
        // every other code dismisses it if it is showing; a null error is ignored entirely.
        if (error != null) {
            DIA_Alert.showDialog(mContext, error.getMsg(), mContext.getString(R.string.i_know), null);
            String code = error.getCode();
            switch (code){
                case "733":
                    break;
                default:
                    if (mDialog != null){
                        if (mDialog.isShowing()){
                            mDialog.dismiss();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return layoutContent;
    }

 	@Override
	protected int getDialogAnimation() {
	    return R.style.style_custom_dialog_bottom_in;
	}
    @Override
    public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(getDialogAnimation());
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext);
        // Four or more entries get two fifths of the screen height, and fewer get a quarter: on a
        // 2400 px screen that is 960 px versus 600 px.
        if (payList != null && payList.size() > 3){
            lp.height = ScreenUtil.getScreenHeight((Activity) mContext)*2/5;
        }else {
            lp.height = ScreenUtil.getScreenHeight((Activity) mContext)/4;
        }
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Both the back key and outside touches follow isCancelable().
        mDialog.setCancelable(isCancelable());
        mDialog.setCanceledOnTouchOutside(isCancelable());
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_paytypeselctview;
    }

    public interface PayTypeSelectListener{
        void selected(PayTypeEntity selectedType);
    }
}
