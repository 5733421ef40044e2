/*
 * Shows an undimmed guide overlay placed by the coordinates given through setX and setY, and marks
 * in shared preferences that it was dismissed. getDialog applies all window settings each time it
 * is called, so the coordinates must be set before it is first used. Clicking the content forwards
 * the click to the optional listener and then closes the dialog.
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
 * 首页分类
 */
public class DIA_GuideCategory extends DIA_Base {


    private int y;
    private int x;
    private AppSharedPreferences sharedPre;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private View.OnClickListener onClickListener;


    public DIA_GuideCategory(Context context) {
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
        return R.layout.dia_user_guide_home;
    }

    /**
     * lp.x is the given x unchanged; lp.y is taken relative to the middle of the screen, so half
     * the screen height and half the content height are subtracted. Example: a 1920 px screen
     * (half 960), y 1000 and content height 200 give 1000 - 960 - 100 - 40 = -100.
     */
    @Override
    public Dialog getDialog() {

        int height = mContentView.getLayoutParams().height;
        int width = mContentView.getLayoutParams().width;
        Window mDialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        mDialogWindow.setGravity(Gravity.LEFT);
        lp.dimAmount = (float) 0.0;
        int screenHeight = ScreenUtil.getScreenHeight((Activity) mContext) / 2;

        lp.x = x;
        lp.y = getY() - screenHeight - height / 2 - 40;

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
                // Any dismissal, by click, back or outside tap, stores true under user_guide_home.
                sharedPre.putBoolean("user_guide_home", true);
            }
        });

        return mDialog;
    }

}
