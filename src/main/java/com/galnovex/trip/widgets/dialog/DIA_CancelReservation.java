/*
 * Shows a bottom sheet of cancellation reasons and reports the chosen reason to a listener on
 * confirm. The class extends Dialog, but it builds, styles and returns a separate inner Dialog
 * from getDialog(). The confirm row gets its click handler and red background only after the
 * adapter reports a choice through onChoose. Confirming with no reason shows a toast and keeps the
 * sheet open.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_CancelReason;

import java.util.List;

public class DIA_CancelReservation extends Dialog implements View.OnClickListener, ADA_CancelReason.OnSelectedListener {

    private Context context;
    /**
     * getDialog() styles and returns this dialog, and both the close and confirm paths dismiss it.
     */
    private Dialog mDialog;
    private View mContentView;
    private ListView mReasonLv;
    private ImageView mCloseIv;
    private RelativeLayout mConfirmLayout;

    private List<String> reasonList;
    private OnSelectedListener onSelectedListener;
    private ADA_CancelReason mAdapter;

    public DIA_CancelReservation(Context context, List<String> reasonList, OnSelectedListener onSelectedListener) {
        super(context);
        this.context = context;
        this.reasonList = reasonList;
        this.onSelectedListener = onSelectedListener;
        // The style is applied here, at construction; animation, gravity and size are applied
        // later in getDialog.
        mDialog = new Dialog(context, R.style.style_bottom_in_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_cancel_reservation, null);
        mReasonLv = mContentView.findViewById(R.id.lv_cancel_reason);
        mCloseIv = mContentView.findViewById(R.id.iv_close);
        mConfirmLayout = mContentView.findViewById(R.id.rl_confirm);

        // The adapter receives this object so that it can call onChoose when a reason is picked.
        mAdapter = new ADA_CancelReason(context, this);
        mReasonLv.setAdapter(mAdapter);
        mAdapter.update(reasonList);

        // Only the close icon is wired here. The confirm row stays inactive until onChoose.
        mCloseIv.setOnClickListener(this);
        mDialog.setContentView(mContentView);
    }

    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        // The sheet spans the full screen width, and the cast needs context to be an Activity.
        lp.width = ScreenUtil.getScreenWidth((Activity) context);
        // This overwrites the attribute flags with FLAG_DIM_BEHIND alone, and the 0.2 dim applies
        // through it.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                mDialog.dismiss();
                break;

            // This case is reached only after onChoose has given the confirm row this listener.
            case R.id.rl_confirm:
                String currentReason = mAdapter.getCurrentReason();
                // TextUtils.isEmpty covers both null and "", and either one leaves the dialog
                // open.
                if (TextUtils.isEmpty(currentReason)) {
                    ToastUtils.show(R.string.cancel_reservation_no_choose);
                    return;
                }
                // The listener from the constructor is called before the sheet closes.
                onSelectedListener.onConfirm(currentReason);
                mDialog.dismiss();
                break;
        }
    }

    @Override
    public void onChoose() {
        // Each choice sets the same colour and listener again, so repeat calls change nothing
        // further.
        mConfirmLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FF4D4D));
        mConfirmLayout.setOnClickListener(this);
    }

    public interface OnSelectedListener {
        void onConfirm(String reason);
    }
}
