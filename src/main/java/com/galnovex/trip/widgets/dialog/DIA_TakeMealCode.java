/*
 * Shows a dialog that can carry a title, a QR code image with optional code text beneath it, a
 * remark and one confirm button. The setters write straight into the @BindView fields. This relies
 * on those views being bound before any setter runs. The static showDialog helpers call them right
 * after construction. Every helper wraps the caller's click listener so that the dialog is
 * dismissed first. Back-key handling in onKey and the last helper route dismissal to an optional
 * OnDismissListener.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.util.QRCode;

/**
 * Layout comes from getLayoutId; the views are the annotated fields below.
 */
public class DIA_TakeMealCode extends DIA_Base implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrcode;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_confim)
    TextView tvConfim;

    private String title;
    private String confirmBtnText;
    private DialogInterface.OnClickListener confirmBtnClickListener;
    /**
     * Called by onKey before it dismisses on back.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public DIA_TakeMealCode(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_take_meal_code;
    }

    public void setTitle(int titleId) {
        // Resolves the resource through mContext and shows it in tvTitle; it also replaces any
        // title set earlier.
        this.title = (String) mContext.getText(titleId);
        tvTitle.setText(title);
    }

    public void setQrCode(String qrCode) {
        // Only the image is set here; the readable code comes from setQrCodeText.
        Bitmap qrCodeBitmap = QRCode.createQRCode(qrCode);
        ivQrcode.setImageBitmap(qrCodeBitmap);
    }

    public void setQrCodeText(String codeText) {
        // Empty text leaves tvQrCode with the visibility and text it already has; non-empty text
        // makes it visible.
        if (!codeText.isEmpty()) {
            tvQrCode.setVisibility(View.VISIBLE);
            tvQrCode.setText(codeText);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setRemark(String remark) {
        // An empty remark keeps whatever text tvRemark already has.
        if (!remark.isEmpty()) {
            tvRemark.setText(remark);
        }
    }

    public void setGravity(int gravity) {
        tvTitle.setGravity(gravity);
    }

    /**
     * Both overloads store the listener and forward taps on tvConfim to it, passing the dialog
     * from getDialog and BUTTON_POSITIVE.
     */
    public void setPositiveButton(int confirmBtnText, DialogInterface.OnClickListener onClickListener) {
        this.confirmBtnText = (String) mContext.getText(confirmBtnText);
        this.confirmBtnClickListener = onClickListener;
        tvConfim.setText(this.confirmBtnText);
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmBtnClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public void setPositiveButton(String confirmBtnText, DialogInterface.OnClickListener onClickListener) {
        this.confirmBtnText = confirmBtnText;
        this.confirmBtnClickListener = onClickListener;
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
        // Acts only on the first event of a back press, when the repeat count is 0. It notifies
        // onDismissListener and then dismisses. Returning false leaves the key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (null != onDismissListener) {
                onDismissListener.onDismiss(dialogInterface);
            }
            dialogInterface.dismiss();
        }
        return false;
    }

    /**
     * visibity decides only whether the code text appears; the QR image is always drawn. The
     * button text is empty, and a tap dismisses before calling the optional listener.
     */
    public static void showDialog(Context mContext, String title, String qrCode, boolean visibity, DialogInterface.OnClickListener onClickListener) {
        DIA_TakeMealCode dialog = new DIA_TakeMealCode(mContext);
        dialog.setTitle(StringUtil.getString(title));
        if (visibity) {
            dialog.setQrCodeText(StringUtil.getString(qrCode));
        }
        dialog.setQrCode(StringUtil.getString(qrCode));
        dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        dialog.getDialog().show();
    }

    /**
     * Shows the remark and the QR image but never the code text; the button has no text.
     */
    public static void showDialog(Context mContext, String title, String remark, String qrCode, DialogInterface.OnClickListener onClickListener) {
        DIA_TakeMealCode dialog = new DIA_TakeMealCode(mContext);
        dialog.setTitle(StringUtil.getString(title));
        dialog.setRemark(StringUtil.getString(remark));
        dialog.setQrCode(StringUtil.getString(qrCode));
        dialog.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        dialog.getDialog().show();
    }

    /**
     * No QR code is set here, so only the title and button are filled; message becomes the button
     * text, and titleGravity aligns the title.
     */
    public static void showDialog(Context context, String title, int titleGravity, String message, DialogInterface.OnClickListener onClickListener) {
        DIA_TakeMealCode dialog = new DIA_TakeMealCode(context);
        dialog.setGravity(titleGravity);
        dialog.setTitle(StringUtil.getString(title));
        dialog.setPositiveButton(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        dialog.getDialog().show();
    }

    /**
     * Dismissal cannot happen by back or outside touch, only through the button or code.
     */
    public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        DIA_TakeMealCode dialog = new DIA_TakeMealCode(context);
        dialog.setTitle(StringUtil.getString(title));
        dialog.setPositiveButton(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick(dialog, which);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.getDialog().setCanceledOnTouchOutside(false);
        // Stored for onKey; the dialog-level hooks below forward to the same listener.
        dialog.setOnDismissListener(onDismissListener);
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (null != onDismissListener) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            }
        });
        // A cancel on a Dialog is followed by a dismiss, so both hooks fire and onDismissListener
        // is called once for each.
        dialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (null != onDismissListener) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            }
        });
        dialog.getDialog().show();
    }
}
