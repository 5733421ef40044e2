/*
 * Shows the privacy policy page in a WebView inside a dialog that cannot be cancelled. The user
 * can agree only after a five-second countdown, and agreeing calls the listener and dismisses the
 * dialog.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

public class DIA_PrivacyPolicy extends DIA_Base {
    @BindView(R.id.tv_confirm)
    TextView mConfirmTv;
    @BindView(R.id.wv_data)
    WebView mWebView;

    public DIA_PrivacyPolicy(Context context, PrivacyPolicyListener privacyPolicyListener) {
        super(context);
        mWebView.loadUrl("https://app.example/tripPrivacyPolicy.html");

        // The confirm view has no click listener until onFinish runs, so taps during the countdown
        // do nothing.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division cuts the remaining milliseconds to whole seconds, e.g. 4999
                // shows 4秒.
                mConfirmTv.setText(l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mConfirmTv.setText(context.getString(R.string.agree));
                mConfirmTv.setBackground(context.getResources().getDrawable(R.drawable.bg_ff4d4d_radius_80));
                mConfirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The agree click runs the caller's callback before it closes the dialog.
                        privacyPolicyListener.createPrivacyPolicy();
                        getDialog().dismiss();
                    }
                });
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_privacy_policy;
    }

    public interface PrivacyPolicyListener {
        void createPrivacyPolicy();
    }

    @Override
    public Dialog getDialog() {
        // Each getDialog call makes the dialog non-cancelable, centres it, sets its width from
        // ScreenUtil.floatToDP for 360 and dims what is behind it.
        mDialog.setCancelable(false);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = ScreenUtil.floatToDP(mContext, 360.0F);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }
}
