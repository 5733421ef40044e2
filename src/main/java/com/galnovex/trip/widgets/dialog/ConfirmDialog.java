/*
 * Centered confirm dialog built on DIA_Base, whose constructor inflates and binds the layout, so
 * the bound views can be written as soon as construction ends. Chainable setters write title,
 * content and button labels straight into those views. The static showDialog overloads each create
 * an instance, fill it, then call getDialog().show(). getDialog reapplies window gravity,
 * animation, width, dim and the cancelable flag on every call. Because of that, setCancelable must
 * run before getDialog for the flag to reach the window.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.R;

public class ConfirmDialog extends DIA_Base implements DialogInterface.OnKeyListener {

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.tv_content)
  TextView tvContent;

  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  @BindView(R.id.cl_dialog)
  ConstraintLayout mRoot;

  private String title;

  private int gravity = Gravity.CENTER;

  private String content;

  private String confirmBtnText;

  private DialogInterface.OnClickListener confirmBtnClickListener;

  private String cancelBtnText;

  private DialogInterface.OnClickListener cancelBtnClickListener;

  private DialogInterface.OnDismissListener onDismissListener;

  public ConfirmDialog(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_confirm;
  }

  /**
   * The string resource must resolve to plain text, because the CharSequence from getText is cast
   * to String.
   */
  public void setTitle(int title) {
    this.title = (String) mContext.getText(title);
    tvTitle.setText(this.title);
  }

  /**
   * Only records the flag in DIA_Base; the window picks it up the next time getDialog runs.
   */
  public ConfirmDialog cancelable(boolean flag) {
    setCancelable(flag);
    return this;
  }

  public ConfirmDialog setTitle(String title) {
    this.title = title;
    tvTitle.setText(this.title);
    return this;
  }

  /**
   * Replaces the background of the dialog's root layout with the given drawable resource.
   */
  public void setBackGround(int imageId) {
    mRoot.setBackgroundResource(imageId);
  }

  /**
   * Aligns only the title text. The window itself is always centered by getDialog.
   */
  public void setGravity(int gravity) {
    tvTitle.setGravity(gravity);
  }

  /**
   * Stores both labels but does not touch the views, so the visible text changes only through
   * setPositiveButton or setCancelButton.
   */
  public ConfirmDialog setButtonText(String confirmBtnText, String cancelBtnText) {
    this.confirmBtnText = confirmBtnText;
    this.cancelBtnText = cancelBtnText;
    return this;
  }

  public ConfirmDialog setPositiveButton(String confirmBtnText,
      DialogInterface.OnClickListener listener) {
    // An empty string keeps the label that comes from the layout, which the static overloads rely
    // on when they pass "". A null string fails here on isEmpty.
    if (!confirmBtnText.isEmpty()) {
      this.confirmBtnText = confirmBtnText;
      tvConfirm.setText(this.confirmBtnText);
    }

    this.confirmBtnClickListener = listener;
    // The listener is read from the field when the button is clicked, so the most recent call
    // wins. The DialogInterface passed on comes from getDialog(), which reapplies the window
    // settings first.
    tvConfirm.setOnClickListener(view -> confirmBtnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE));
    return this;
  }

  public ConfirmDialog dismissCancelButton() {
    // GONE removes the button from the layout entirely, so it takes no space.
    tvCancel.setVisibility(View.GONE);
    return this;
  }

  public ConfirmDialog setCancelButton(String cancelBtnText,
      DialogInterface.OnClickListener listener) {
    if (!cancelBtnText.isEmpty()) {
      this.cancelBtnText = cancelBtnText;
      tvCancel.setText(this.cancelBtnText);
    }

    this.cancelBtnClickListener = listener;
    // Works like the positive button but reports BUTTON_NEGATIVE.
    tvCancel.setOnClickListener(view -> cancelBtnClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE));
    return this;
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    // Only stored for onKey. It is not registered on the Dialog, so a normal dismiss does not call
    // it.
    this.onDismissListener = onDismissListener;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    // Reacts only to the first back-key event (repeat count 0), so holding the key does not notify
    // the listener again. Returning false leaves the event to default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      if (onDismissListener != null) {
        onDismissListener.onDismiss(dialogInterface);
      }
      dialogInterface.dismiss();
    }
    return false;
  }

  public static void showDialog(Context context, String title, String msg,
      DialogInterface.OnClickListener onClickListener, boolean cancelable) {
    // Single-button form. The confirm button calls the caller's listener first and then dismisses,
    // and the cancel button is hidden. setCancelable comes before getDialog, so the flag takes
    // effect.
    ConfirmDialog builder = new ConfirmDialog(context);
    builder.setTitle(StringUtil.getString(title));
    builder.setContent(msg);
    builder.setCancelable(cancelable);
    builder.setPositiveButton("", (dialog, which) -> {
      if (onClickListener != null) onClickListener.onClick(dialog, which);
      dialog.dismiss();
    });
    builder.dismissCancelButton();
    builder.getDialog().show();
  }

  public static void showDialog(Context context, String title, String content,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnClickListener onCancelClickListener) {
    // Two-button form. Each button dismisses first and then calls its caller listener, and a null
    // listener is skipped.
    ConfirmDialog builder = new ConfirmDialog(context);
    builder.setTitle(StringUtil.getString(title));
    builder.setContent(content);
    builder.setPositiveButton("", (dialog, which) -> {
      dialog.dismiss();
      if (onClickListener != null) onClickListener.onClick(dialog, which);
    });
    builder.setCancelButton("", (dialog, which) -> {
      dialog.dismiss();
      if (onCancelClickListener != null) onCancelClickListener.onClick(dialog, which);
    });
    builder.getDialog().show();
  }

  public static void showDialog(Context context, String title, String content, int imageId,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnClickListener onCancelClickListener) {
    // Same as the two-button form, except the root background is set to imageId.
    ConfirmDialog builder = new ConfirmDialog(context);
    builder.setTitle(StringUtil.getString(title));
    builder.setBackGround(imageId);
    builder.setContent(content);
    builder.setPositiveButton("", (dialog, which) -> {
      dialog.dismiss();
      if (onClickListener != null) onClickListener.onClick(dialog, which);
    });
    builder.setCancelButton("", (dialog, which) -> {
      dialog.dismiss();
      if (onCancelClickListener != null) onCancelClickListener.onClick(dialog, which);
    });
    builder.getDialog().show();
  }

  public ConfirmDialog setContent(String content) {
    this.content = content;
    tvContent.setText(content);
    return this;
  }

  //弹出框有按钮
  public static void showDialog(Context context, String title, int titlegravity, String msg,
      DialogInterface.OnClickListener onClickListener) {
    // Here msg becomes the confirm button's label, not body text, and no content is set. An empty
    // msg keeps the layout's label.
    ConfirmDialog builder = new ConfirmDialog(context);
    builder.setGravity(titlegravity);
    builder.setTitle(StringUtil.getString(title));
    builder.setPositiveButton(msg, (dialog, which) -> {
      dialog.dismiss();
      if (onClickListener != null) onClickListener.onClick(dialog, which);
    });
    builder.getDialog().show();
  }

  //弹出框有按钮
  public static void showDialog(Context context, String title, String msg,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    // A listener-driven form. msg labels the confirm button, and both the dismiss and cancel
    // callbacks forward to onDismissListener. Because the dialog is made non-cancelable before
    // getDialog runs, outside touches and cancel are off.
    ConfirmDialog builder = new ConfirmDialog(context);
    builder.setTitle(StringUtil.getString(title));
    builder.setPositiveButton(msg, (dialog, which) -> {
      dialog.dismiss();
      if (onClickListener != null) onClickListener.onClick(dialog, which);
    });
    builder.setCancelable(false);
    builder.getDialog().setCanceledOnTouchOutside(false);
    builder.setOnDismissListener(onDismissListener);
    builder.getDialog().setOnDismissListener(dialogInterface -> {
      if (onDismissListener != null) {
        onDismissListener.onDismiss(dialogInterface);
      }
    });
    builder.getDialog().setOnCancelListener(dialogInterface -> {
      if (onDismissListener != null) {
        onDismissListener.onDismiss(dialogInterface);
      }
    });
    builder.getDialog().show();
  }

  public boolean isShowing() {
    // Goes through getDialog, so checking also reapplies the window settings and the cancelable
    // state.
    if (getDialog() != null) {
      return getDialog().isShowing();
    }
    return false;
  }

  public void show() {
    getDialog().show();
  }

  @Override
  public Dialog getDialog() {
    mDialog.getWindow().setGravity(Gravity.CENTER);
    mDialog.getWindow().setWindowAnimations(getDialogAnimation());
    WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
    lp.width = DP2PX.dip2px(mContext, 315);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    // Assigning flags replaces every flag already in the window attributes with dim-behind alone.
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    mDialog.getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    // Reads the stored flag on every call, so a setCancelable made before the next getDialog is
    // honored.
    mDialog.setCancelable(isCancelable());
    mDialog.setCanceledOnTouchOutside(isCancelable());

    return mDialog;
  }
}
