/*
 * Shows a bottom sheet that lists payment types and reports the row the user taps to a
 * PayTypeSelecteListener. The constructor fills the adapter and marks the preselected type, and
 * getDialog sizes and places the window each time it is called. A business error shows an alert
 * and, except for one code, closes the sheet.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.PayTypeListAdapter;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

public class DIA_OrderPayTypeSelectView extends DIA_BasePackage {

    @BindView(R.id.lv_pay_type)
    ListView lvPayType;
    private PayTypeListAdapter mAdapter;
    @BindView(R.id.layout_content)
    View layoutContent;
    private PayTypeSelecteListener listener;

    public DIA_OrderPayTypeSelectView(Context context, List<PayTypeEntity> payTypeEntityList) {
        super(context);
        // The adapter callback reads listener when a row is clicked, so setPayTypeSelecteListener
        // must be called before the user can tap a row.
        mAdapter = new PayTypeListAdapter(context,new PayTypeListAdapter.CallBack() {
            @Override
            public void click(PayTypeEntity payTypeEntity) {
                listener.selected(payTypeEntity);
            }
        });
        lvPayType.setAdapter(mAdapter);
        // With a null or empty list the adapter gets no data.
        if (ListUtil.isListNotEmpty(payTypeEntityList)) {
            // Each checked entry is passed to setCurrPayType in order, so when several are checked
            // the last one becomes the current type.
            for (PayTypeEntity payTypeEntity : payTypeEntityList) {
                if (payTypeEntity.isChecked) {
                    mAdapter.setCurrPayType(payTypeEntity);
                }
            }
            mAdapter.update(payTypeEntityList, true);
        }
    }

    public void setPayTypeSelecteListener(PayTypeSelecteListener listener) {
        this.listener = listener;
    }

    @Override
    public void showBusinessError(ErrorBean responseBean) {
        if (responseBean != null) {
            // The alert appears for every non-null error, including the code that keeps the sheet
            // open.
            DIA_Alert.showDialog(mContext, responseBean.getMsg(), mContext.getString(R.string.i_know), null);
            switch (responseBean.getCode()) {
                case "733":
                    // keep the selector open for this error code
                    break;
                default:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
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
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // The window takes the full screen width and half the screen height, e.g. a screen 1920
        // pixels tall gives 960. mContext must be an Activity for these casts.
        layoutParams.width = ScreenUtil.getScreenWidth((Activity) mContext);
        layoutParams.height = ScreenUtil.getScreenHeight((Activity) mContext) / 2;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Closing by the back key and by a touch outside both follow isCancelable().
        mDialog.setCancelable(isCancelable());
        mDialog.setCanceledOnTouchOutside(isCancelable());
        return mDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_paytypeselctview;
    }

    public interface PayTypeSelecteListener{
        void selected(PayTypeEntity payTypeEntity);
    }
}
