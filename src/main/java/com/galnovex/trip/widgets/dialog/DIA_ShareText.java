/*
 * Shows a bottom share sheet that sends a plain text message chosen at show time. showShareDIA
 * binds every row to one handler that sets the platform fields and checks that the app is
 * installed. It then sends through one of two routes. The QQ row uses an explicit send intent with
 * a chooser. Other platforms go through the share SDK, whose outcome CustomShareListener turns
 * into toasts. A missing app produces a toast naming the platform, and the sms row does nothing.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.util.SystemUtils;

import java.lang.ref.WeakReference;

/**
 * 分享文字对话框
 */
public class DIA_ShareText {
    private final Activity mContext;
    private final Dialog mDialog;
    private final View mContentView;
    private TextView mCancle;
    private TextView tvShareTitle;
    private LinearLayout ll_pop;
    /**
     * Package checked before sending; set by the tapped row.
     */
    private String mediaPakageName;
    private SHARE_MEDIA platform;
    /**
     * Platform label appended to the not-installed toast.
     */
    private String platformNote;
    private UMShareListener mShareListener;
    private ShareEntity shareEntity;

    public DIA_ShareText(Activity mContext) {
        this.mContext = mContext;
        this.mDialog = new Dialog(mContext, R.style.style_bottom_in_dialog);
        this.mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_text, null);
        ll_pop = (LinearLayout) mContentView.findViewById(R.id.ll_pop);
        tvShareTitle = (TextView) mContentView.findViewById(R.id.tv_share_title);
        mCancle = (TextView) mContentView.findViewById(R.id.btn_alter_exit);
        mDialog.setContentView(mContentView);
        // Listener result callbacks only show toasts; the activity is held weakly.
        mShareListener = new CustomShareListener(mContext);
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through getDialog, which reapplies the window settings before dismissing.
                getDialog().dismiss();
            }
        });
    }

    public DIA_ShareText setTvShareTitle(String title) {
        tvShareTitle.setText(title);
        return this;
    }

    /**
     * shareMessage is captured by each row handler; each call rebinds the rows, replacing the
     * previous handlers.
     */
    public DIA_ShareText showShareDIA(final String shareMessage) {
        getDialog().show();
        for (int i = 0; i < ll_pop.getChildCount(); i++) {
            ll_pop.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.ll_weixin_friends:
                            mediaPakageName = "com.tencent.mm";
                            platform = SHARE_MEDIA.WEIXIN;
                            platformNote = mContext.getResources().getString(R.string.note_weixin);
                            break;
                        case R.id.ll_qq_friends:
                            mediaPakageName = "com.tencent.mobileqq";
                            platform = SHARE_MEDIA.QQ;
                            platformNote = mContext.getResources().getString(R.string.note_qq);
                            break;
                        // Returns before the dismiss, so tapping this row sends nothing and leaves
                        // the sheet open.
                        case R.id.ll_sms:
                            return;
                    }

                    boolean packageInstalled = SystemUtils.isPackageInstalled(mContext, mediaPakageName);
                    if (packageInstalled) {

                        // QQ bypasses the share SDK and uses shareQQTxt; other platforms go
                        // through shareTxt.
                        if (platform == SHARE_MEDIA.QQ) {
                            shareQQTxt(mContext, shareMessage);
                        } else {
                            shareTxt(platform, shareMessage);
                        }
                    } else {
                        // For example, after a tap on the QQ row without that app, the toast is
                        // the not-installed text followed by the note_qq string.
                        ToastUtils.show(ResourcesUtils.getString(R.string.no_install_platform) + platformNote);
                    }
                    // Reached after both the send and the not-installed toast, so the sheet always
                    // closes unless the sms row returned early.
                    mDialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Same window setup as the share sheet: bottom gravity, slide-in animation, full screen width,
     * dim 0.2, and flags reset to FLAG_DIM_BEHIND alone.
     */
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        lp.width = ScreenUtil.getScreenWidth(mContext);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        return mDialog;
    }

    /**
     * The parameter shadows the mContext field. The method sends a text/plain ACTION_SEND aimed at
     * a named activity in the QQ package and wraps it in a chooser. If starting the chooser
     * throws, it retries with the bare intent, and an exception from that retry is not caught.
     */
    public void shareQQTxt(Context mContext, String shareMessage) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sendIntent.setType("text/plain");
        try {
            sendIntent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            Intent it = Intent.createChooser(sendIntent, "选择分享途径");
            if (it == null) {
                return;
            }
            mContext.startActivity(it);
        } catch (Exception e) {
            mContext.startActivity(sendIntent);
        }
    }


    /**
     * Text-only share through the SDK; the outcome arrives at mShareListener.
     */
    public void shareTxt(SHARE_MEDIA paltform, String shareMessage) {
        new ShareAction(mContext)
                .withText(shareMessage)
                .setPlatform(paltform)
                .setCallback(mShareListener)
                .share();
    }

    /**
     * Start and cancel are ignored; result and error show toasts, and error also logs the message.
     */
    private class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_successful);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failed);
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
