/*
 * Shows a centred dialog with a bill's title, a taxpayer ID line and a QR code image built from
 * the bill's image URL. Tapping the content view closes it. The constructor fills the views once,
 * so callers pass the entity up front and then call getDialog() to size the window and get it.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.BillInfoEntity;
import com.galnovex.trip.util.QRCode;

/**
 * @描述:二维码
 */


public class DIA_BillCode extends DIA_Base {
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.im_code)
    ImageView imCode;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    public DIA_BillCode(Context context, BillInfoEntity billInfoEntity) {
        super(context);
        // The QR bitmap's side length is 340 converted by ScreenUtil.floatToPX. It is computed
        // even when the entity is null or has no URL.
        int size = ScreenUtil.floatToPX(mContext, 340f);
        // With a null entity, every view keeps what the layout gives it.
        if (billInfoEntity != null) {
            tvCompany.setText(StringUtil.getString(billInfoEntity.getTitle()));
            tvNumber.setText(mContext.getString(R.string.bill_payer_id) + "：" + StringUtil.getString(billInfoEntity.getTaxpayer_id()));
            // A QR code is made only for a non-empty URL, so an empty URL leaves the image view
            // untouched.
            if (!TextUtils.isEmpty(billInfoEntity.getImg_url())) {
                imCode.setImageBitmap(QRCode.createQRCode(StringUtil.getString(billInfoEntity.getImg_url()), size));
            }


        }

        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the dialog through getDialog(), which applies the window attributes
                // again before returning it.
                getDialog().dismiss();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_bill_code;
    }

    @Override
    public Dialog getDialog() {

        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 80% of the screen, divided first: 1079 / 10 * 8 = 107 * 8 = 856. The cast
        // needs mContext to be an Activity.
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext) / 10 * 8;
        // Assigning lp.flags replaces every flag on these attributes with FLAG_DIM_BEHIND alone,
        // and addFlags then sets it on the window as well.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }
}
