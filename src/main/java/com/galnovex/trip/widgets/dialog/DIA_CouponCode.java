/*
 * Builds a coupon dialog that shows a title, a QR code and a barcode drawn from the same string,
 * plus a confirm label whose click is passed on as BUTTON_POSITIVE. Callers either set up an
 * instance through the setters or use one of three showDialog entry points, each of which creates
 * a new DIA_CouponCode and shows it. The instance showDialog keeps its dialog in the static
 * assignBuilder so onDismiss() can close it later, while the two static overloads keep theirs
 * local. The back key is handled in onKey, which calls the stored dismiss listener before
 * dismissing.
 */
package com.galnovex.trip.widgets.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.util.QRCode;

@SuppressLint("StaticFieldLeak")
public class DIA_CouponCode extends DIA_Base implements DialogInterface.OnKeyListener {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrcode;

    @BindView(R.id.iv_bar_code)
    ImageView ivBarcode;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_confim)
    TextView tvConfim;

    private String title;

    private int gravity = Gravity.CENTER;

    private DialogInterface.OnClickListener confirm_btnClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    private String confirm_btnText;
    /**
     * Holds the last string given to setQrCode or setBarCode, so a setBarCode call replaces the
     * value setQrCode stored.
     */
    private String qrCode;
    /**
     * Set only by the instance showDialog(Context, String, String, listener) and cleared when
     * that dialog is dismissed. onDismiss() does nothing while it is unset.
     */
    private static DIA_CouponCode assignBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_code;
    }

    public DIA_CouponCode(Context context) {
        super(context);
    }

    public void setTitle(int stringRes) {
        this.title = (String) mContext.getText(stringRes);
        tvTitle.setText(this.title);
    }
    public void setQrCode(String qrcode){
        this.qrCode=qrcode;
        Bitmap bitmap=QRCode.createQRCode(qrcode);
        ivQrcode.setImageBitmap(bitmap);
    }
    public void  setBarCode(String barcode){
        this.qrCode=barcode;
        // The barcode bitmap is requested at 200 by 60. It is drawn from the field assigned just
        // above, so it encodes the barcode argument.
        int width = 200;
        int height = 60;
        Bitmap bitmap = QRCode.creatBarcode(qrCode, width, height);
        ivBarcode.setImageBitmap(bitmap);
    }
    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(this.title);
    }

    /**
     * Only the title text view's gravity changes here, and the gravity field keeps its value.
     */
    public void setGravity(int gravity) {
        this.tvTitle.setGravity(gravity);
    }

    /**
     * Like the String overload, this records the label and sets it as text on tvConfim.
     */
    public void setPositiveButton(int confirm_btnTextRes, DialogInterface.OnClickListener confirm_btnClickListener) {
        this.confirm_btnText = (String) mContext.getText(confirm_btnTextRes);
        this.confirm_btnClickListener = confirm_btnClickListener;
        tvConfim.setText(this.confirm_btnText);
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DIA_CouponCode.this.confirm_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public void setPositiveButton(String confirm_btnText, DialogInterface.OnClickListener confirm_btnClickListener) {
        this.confirm_btnText = confirm_btnText;
        this.confirm_btnClickListener = confirm_btnClickListener;
        tvConfim.setText(confirm_btnText);
        // The click reads the listener field when it happens, so a later setPositiveButton call
        // changes the action as well as the label.
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DIA_CouponCode.this.confirm_btnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * The listener is stored only for onKey and is not attached to the underlying Dialog here.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only when the repeat count is zero stops a held back key from calling the
        // listener and dismiss more than once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
            dialog.dismiss();

        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }

    public void onDismiss() {
        if (assignBuilder != null) {
            assignBuilder.getDialog().dismiss();
        }
    }

    public void showDialog(Context context, String title, String msg, final DialogInterface.OnClickListener onClickListener) {
        // A new instance is built and shown instead of this one, and it replaces any earlier
        // instance held in the static field.
        assignBuilder = new DIA_CouponCode(context);
        assignBuilder.setTitle(StringUtil.getString(title));
        // The same message feeds both the QR code and the barcode, so both images encode the same
        // text.
        assignBuilder.setQrCode(StringUtil.getString(msg));
        assignBuilder.setBarCode(StringUtil.getString(msg));
        // The confirm label is empty. A click dismisses first and then passes the dialog and
        // BUTTON_POSITIVE to the caller's listener when one is given.
        assignBuilder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        assignBuilder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check clears the static field only when the dismissed dialog is
                // still the one it holds. Closing an older coupon dialog after a newer showDialog
                // call therefore keeps the newer reference.
                if (assignBuilder != null && assignBuilder.getDialog() == dialog) {
                    assignBuilder = null;
                }
            }
        });
        assignBuilder.getDialog().show();
    }

    /**
     * Shows a title-only variant: gravity aligns the title and msg becomes the confirm label, and
     * no QR code or barcode is drawn.
     */
    public static void showDialog(Context context, String title, int gravity, String msg, final DialogInterface.OnClickListener onClickListener) {
        DIA_CouponCode assignBuilder = new DIA_CouponCode(context);
        assignBuilder.setGravity(gravity);
        assignBuilder.setTitle(StringUtil.getString(title));
        assignBuilder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        assignBuilder.getDialog().show();
    }

    /**
     * This variant cannot be closed by cancel or by a touch outside, and it reports to
     * onDismissListener when it is dismissed or cancelled.
     */
    public static void showDialog(Context context, String title, String msg
            , final DialogInterface.OnClickListener onClickListener, final DialogInterface.OnDismissListener onDismissListener) {
        DIA_CouponCode assignBuilder = new DIA_CouponCode(context);
        assignBuilder.setTitle(StringUtil.getString(title));
        assignBuilder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        assignBuilder.setCancelable(false);
        assignBuilder.getDialog().setCanceledOnTouchOutside(false);
        // Storing the listener here lets onKey call it when the back key closes the dialog.
        assignBuilder.setOnDismissListener(onDismissListener);
        assignBuilder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        assignBuilder.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        assignBuilder.getDialog().show();
    }

}
