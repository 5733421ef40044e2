/*
 * Shows an undimmed guide overlay at the right side of the screen, at a height taken from setY,
 * and marks in shared preferences that it was dismissed. getDialog applies all window settings
 * each time it is called, so y must be set before it is first used; the stored x is not read when
 * placing the window. Clicking the content forwards the click to the optional listener and then
 * closes the dialog.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

/**
 * 附近酒店指导
 */
public class DIA_GuideRestaurant extends DIA_Base {


    private int y;
    private int x;
    private AppSharedPreferences sharedPre;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private View.OnClickListener onClickListener;


    public DIA_GuideRestaurant(Context context) {
        super(context);
        sharedPre = new AppSharedPreferences(mContext);
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_user_guide_book;
    }

    @Override
    public Dialog getDialog() {

        int height = mContentView.getLayoutParams().height;
        int width = mContentView.getLayoutParams().width;
        Window mDialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        mDialogWindow.setGravity(Gravity.LEFT);
        lp.dimAmount = (float) 0.0;
        int screenHeight = ScreenUtil.getScreenHeight((Activity) mContext) / 2;
        // Measured from the right edge: the content's right side sits 200 px left of the screen
        // edge. Example: a 1080 px wide screen and a 400 px wide content give 1080 - 400 - 200 =
        // 480.
        lp.x = ScreenUtil.getScreenWidth((Activity) mContext) - width - 200;
        // Offset from the middle of the screen, centring the content on y with a 30 px lift.
        // Example: half height 960, y 1000 and content height 200 give 1000 - 960 - 100 - 30 =
        // -90.
        lp.y = getY() - screenHeight - height / 2 - 30;


        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                getDialog().dismiss();
            }
        });
        mDialogWindow.setAttributes(lp);
        // Back and taps outside also close the overlay, and cancelling ends in a dismiss, so those
        // paths reach the dismiss listener as well.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal stores true under user_guide_book.
                sharedPre.putBoolean("user_guide_book", true);
            }
        });

        return mDialog;
    }

}
