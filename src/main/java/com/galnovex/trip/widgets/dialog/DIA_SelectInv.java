/*
 * Shows a bottom sheet of clickable rows, the direct children of ll_pop, and reports which row was
 * tapped. At construction, each child gets a listener that passes ll_pop, the child and its index
 * to OnItemClickListener. The listener field is read at click time, so it may be set after
 * construction. A tap dismisses the sheet only when a listener is set; otherwise nothing happens.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

public class DIA_SelectInv extends Dialog {

    protected Context context;
    protected View mContentView;
    protected Dialog mDialog;

    public DIA_SelectInv(Context context) {
        super(context);
        this.context = context;
        mDialog = new Dialog(context, R.style.style_bottom_in_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_invitation, null);
        LinearLayout ll_pop = (LinearLayout) mContentView.findViewById(R.id.ll_pop);
        mDialog.setContentView(mContentView);
        // Listeners are attached once, here, so children added to ll_pop later get none. position
        // is a final copy of i so the anonymous class captures each row's own index.
        for (int i = 0; i < ll_pop.getChildCount(); i++) {
            final int position = i;
            ll_pop.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the tap does nothing and the sheet stays open.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(ll_pop, ll_pop.getChildAt(position), position);
                        mDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Bottom, full-width sheet with a 0.2 dim; outside touches cancel it. The context must be an
     * Activity for the width lookup.
     */
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        lp.width = (ScreenUtil.getScreenWidth(((Activity) context)));
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }


    /**
     * 单击事件监听器
     */
    private OnItemClickListener mOnItemClickListener;


    /**
     * Replaces any earlier listener; the new one takes effect on the next tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * 监听器接口
     */
    public interface OnItemClickListener {
        /**
         * parent is the ll_pop container, view is the tapped child, and position is its index
         * among ll_pop's children.
         */
        void onItemClick(View parent, View view, int position);
    }


}
