/*
 * Base for the custom dialogs. The constructor creates a Dialog themed with getDialogAnimation,
 * inflates getLayoutId, binds the subclass's ButterKnife fields to that view, and sets it as the
 * content. getLayoutId is called from this constructor, before subclass fields are initialized, so
 * it may only return a constant. getDialog reapplies the window settings on each call, and
 * cancelable is stored until then.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

/**
 * @自定义Dialog基类
 */
public abstract class DIA_Base {

  protected Context mContext;

  protected Dialog mDialog;

  protected MyApplication application;

  private boolean cancelable = true;

  protected View mContentView;

  public DIA_Base(Context context) {
    // A null context leaves every field unset.
    if (context == null) {
      return;
    }

    this.mContext = context;
    // The same style serves as the Dialog theme here and as the window animation in getDialog.
    this.mDialog = new Dialog(context, getDialogAnimation());
    ButterKnife.bind(this, mContentView = LayoutInflater.from(context)
        .inflate(getLayoutId(), null));
    this.mDialog.setContentView(mContentView);

    // Requires the app's Application object to be a MyApplication, or the cast fails.
    application = (MyApplication) context.getApplicationContext();
  }

  protected abstract int getLayoutId();

  public Dialog getDialog() {
    mDialog.getWindow()
        .setGravity(Gravity.CENTER);
    mDialog.getWindow()
        .setWindowAnimations(getDialogAnimation());
    WindowManager.LayoutParams lp = mDialog.getWindow()
        .getAttributes();
    // Integer math: 1080 / 10 = 108, then 108 × 9 = 972 pixels. The width is cast to Activity, so
    // mContext must be one.
    lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 10 * 9;
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    mDialog.getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    mDialog.setCancelable(cancelable);
    mDialog.setCanceledOnTouchOutside(cancelable);

    return mDialog;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  /**
   * Only stored; it reaches the Dialog at the next getDialog call.
   */
  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  protected int getDialogAnimation() {
    return R.style.style_custom_dialog_fade;
  }
}
