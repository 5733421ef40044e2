/*
 * Dialog that shows one code string twice, as a QR image and as a barcode image, with a title and
 * a single confirm button; DIA_Base inflates and binds the views in its constructor. The instance
 * showDialog builds a fresh dialog and keeps it in the static builder so that onDismiss can close
 * it later. The static overloads show only a title and a button and leave the code images
 * untouched. The window uses the base getDialog settings: centered, 9/10 of the screen width, and
 * dim behind.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.util.QRCode;

public class CouponCodeDialog extends DIA_Base implements DialogInterface.OnKeyListener {

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.iv_qr_code)
  ImageView ivQrcode;

  @BindView(R.id.iv_bar_code)
  ImageView ivBarcode;

  @BindView(R.id.tv_confim)
  TextView tvConfim;

  private String title;

  private int gravity = Gravity.CENTER;

  /**
   * Holds the string most recently passed to either setQrCode or setBarCode.
   */
  private String qrCode;

  private String confirmBtnText;

  private DialogInterface.OnClickListener confirmBtnClickListener;

  private DialogInterface.OnDismissListener onDismissListener;

  /**
   * Shared by every instance. onDismiss needs showDialog(Context, String, String, OnClickListener)
   * to have run first, and it closes the dialog that call created most recently while that
   * dialog is still open.
   */
  private static CouponCodeDialog builder;

  public CouponCodeDialog(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_coupon_code;
  }

  public void setTitle(int title) {
    this.title = (String) mContext.getText(title);
    tvTitle.setText(this.title);
  }

  public void setQrCode(String qrCode) {
    this.qrCode = qrCode;
    // QRCode.createQRCode turns the string into a bitmap, which is set on the QR image view.
    ivQrcode.setImageBitmap(QRCode.createQRCode(qrCode));
  }

  public void setBarCode(String qrCode) {
    this.qrCode = qrCode;
    // Passes 200 and 60 as the barcode size arguments and overwrites the same qrCode field as
    // setQrCode.
    ivBarcode.setImageBitmap(QRCode.creatBarcode(qrCode, 200, 60));
  }

  public void setTitle(String title) {
    this.title = title;
    tvTitle.setText(this.title);
  }

  public void setGravity(int gravity) {
    tvTitle.setGravity(gravity);
  }

  /**
   * Stores the text and sets it as the button label.
   */
  public void setPositiveButton(int confirmBtnText, DialogInterface.OnClickListener listener) {
    // The resource must resolve to plain text, because the CharSequence is cast to String.
    this.confirmBtnText = (String) mContext.getText(confirmBtnText);
    this.confirmBtnClickListener = listener;
    tvConfim.setText(this.confirmBtnText);
    // The click handler reads confirmBtnClickListener when tapped and passes getDialog() as the
    // DialogInterface.
    tvConfim.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        confirmBtnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
      }
    });
  }

  /**
   * Unlike ConfirmDialog, empty text is not skipped: passing "" blanks the label.
   */
  public void setPositiveButton(String confirmBtnText, DialogInterface.OnClickListener listener) {
    this.confirmBtnText = confirmBtnText;
    this.confirmBtnClickListener = listener;
    tvConfim.setText(confirmBtnText);
    tvConfim.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        confirmBtnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);

      }
    });
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    // Acts only on the first back-key event (repeat count 0). It notifies the stored listener,
    // dismisses, and returns false so default handling still runs.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      if (onDismissListener != null) {
        onDismissListener.onDismiss(dialogInterface);
      }
      dialogInterface.dismiss();
    }
    return false;
  }

  /**
   * Acts on the static builder, not on this instance, so calling it on any instance closes the
   * shared one.
   */
  public void onDismiss() {
    if (builder != null) {
      builder.getDialog().dismiss();
    }
  }

  public void showDialog(Context context, String title, String msg,
      DialogInterface.OnClickListener onClickListener) {
    // This is an instance method, yet it creates and shows a separate new dialog for the given
    // context; the receiving instance itself is not shown.
    builder = new CouponCodeDialog(context);
    // Captures this call's dialog so the dismiss callback clears builder only if no later call
    // replaced it. Example: show A, then show B, then dismiss A; builder is B, not A, so it stays
    // set.
    final CouponCodeDialog created = builder;
    builder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        if (builder == created) {
          builder = null;
        }
      }
    });
    builder.setTitle(StringUtil.getString(title));
    // The same string feeds both the QR image and the barcode image.
    builder.setQrCode(StringUtil.getString(msg));
    builder.setBarCode(StringUtil.getString(msg));
    // Passing "" leaves the button label blank, since this overload does not skip empty text. The
    // click dismisses before calling the caller's listener.
    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (onClickListener != null) {
          onClickListener.onClick(dialog, which);
        }
      }
    });
    builder.getDialog().show();
  }

  //弹出框有按钮
  public static void showDialog(Context context, String title, int titlegravity,
      String msg, DialogInterface.OnClickListener onClickListener) {
    // This local shadows the static builder, so onDismiss cannot reach dialogs shown here. msg
    // labels the button, and the code images stay as the layout defines them.
    CouponCodeDialog builder = new CouponCodeDialog(context);
    builder.setGravity(titlegravity);
    builder.setTitle(StringUtil.getString(title));

    builder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (onClickListener != null) {
          onClickListener.onClick(dialog, which);
        }
      }
    });
    builder.getDialog().show();
  }

  //弹出框有按钮
  public static void showDialog(Context context, String title, String msg,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    // Another local that onDismiss cannot reach. The dialog is non-cancelable, and both the
    // dismiss and cancel callbacks forward to onDismissListener, which is also stored for the
    // back-key handler.
    CouponCodeDialog builder = new CouponCodeDialog(context);
    builder.setTitle(StringUtil.getString(title));
    builder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (onClickListener != null) {
          onClickListener.onClick(dialog, which);
        }
      }
    });
    builder.setCancelable(false);
    builder.getDialog().setCanceledOnTouchOutside(false);
    builder.setOnDismissListener(onDismissListener);
    builder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        if (onDismissListener != null) {
          onDismissListener.onDismiss(dialogInterface);
        }
      }
    });
    builder.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        if (onDismissListener != null) {
          onDismissListener.onDismiss(dialogInterface);
        }
      }
    });
    builder.getDialog().show();
  }
}
