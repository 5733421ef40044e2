/*
 * Builds a bottom sheet that offers camera, gallery and cancel. The constructor inflates the
 * layout into a separate inner Dialog, mDialog, and wires each button. Camera and gallery hand the
 * shared SystemUtils to a PermissionUtils request and close the sheet. getDialog styles and
 * returns that inner Dialog, and the getters expose the SystemUtils that supplies the photo path
 * and image uri.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.h5.DialogCancelCallBack;
import com.galnovex.trip.util.SystemUtils;
import com.galnovex.trip.util.permission.PermissionUtils;

/**
 * 选择图片弹窗（拍照/相册）
 */

public class SelectPicDialog extends Dialog {


    /**
     * 布局view
     */
    protected View mContentView;
    /**
     * 上下文
     */
    protected Activity context;
    /**
     * dialog
     */
    protected Dialog mDialog;
    private SystemUtils systemUtils;

    private DialogCancelCallBack dialogCancelCallBack;


    public SelectPicDialog(FragmentActivity context) {
        this(context, null);
    }


    /**
     * 初始化dialog
     */
    public SelectPicDialog(final FragmentActivity context, PickCallback cropCallback) {
        super(context);
        this.context = context;
        // Declared as a final local so the click lambdas below can capture it.
        final PermissionUtils permissionUtils = new PermissionUtils(context);
        systemUtils = new SystemUtils(context);
        // The content is set on this inner Dialog with the bottom-in style, not on the object
        // itself.
        mDialog = new Dialog(context, R.style.style_bottom_in_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_userlogo, null);
        mContentView.findViewById(R.id.btn_alter_pic_camera).setOnClickListener(v -> {
            // Hands over the same SystemUtils instance the getters read, then closes the sheet
            // right after starting the request.
            permissionUtils.showTakePhoneRequestDialog(systemUtils);
            mDialog.dismiss();
        });
        mContentView.findViewById(R.id.btn_alter_pic_photo).setOnClickListener(v -> {
            permissionUtils.showGalleryRequestDialog(systemUtils);
            mDialog.dismiss();
        });

        mContentView.findViewById(R.id.btn_alter_exit).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.setContentView(mContentView);

    }


    public Uri getImageContentUri() {
        return systemUtils.getImageContentUri();
    }

    public String getTakePhotoPath() {
        return systemUtils.getTakePhotoPath();
    }

    /** The helper that takes the photo and holds its uri; the screen asks the camera permission with it too. */
    public SystemUtils getSystemUtils() {
        return systemUtils;
    }

    /**
     * 获取dialog
     */
    public Dialog getDialog() {
        // Sets up the window on each call: outside taps do not close it, it slides in from the
        // bottom, and it spans the ScreenUtil screen width.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f; //0~1, 1:黑色, 0:透明
        lp.width = ScreenUtil.getScreenWidth(context);
        lp.flags = 2;
        mDialog.getWindow().addFlags(lp.flags);
        return mDialog;
    }


}
