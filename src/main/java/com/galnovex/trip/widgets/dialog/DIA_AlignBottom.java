/*
 * Bottom sheet menu: the caller supplies a content view, and it is placed in a separate inner
 * Dialog, mDialog, which is what gets shown. Each child of ll_pop reports its index and view id to
 * OnItemClickListener, and btn_alter_exit closes the sheet. getDialog anchors the window at the
 * bottom with a slide-in animation, full screen width, and a light dim behind it.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

public class DIA_AlignBottom extends Dialog {

  protected Context context;
  protected Dialog mDialog;

  private OnItemClickListener mOnItemClickListener;

  public interface OnItemClickListener {
    void onItemClick(View parent, View view, int position, int id);
  }

  public DIA_AlignBottom(Context context, View mContentView) {
    super(context);
    this.context = context;
    // The inherited Dialog created by super(context) gets no content here; all display goes
    // through mDialog.
    mDialog = new Dialog(context, R.style.style_bottom_in_dialog);

    // The content view must contain ll_pop and btn_alter_exit, or the lookups return null and
    // setup fails.
    LinearLayout ll_pop = (LinearLayout) mContentView.findViewById(R.id.ll_pop);
    mDialog.setContentView(mContentView);
    //遍历出所有的LinearLayout的子控件，为它们单独设置点击事件
    for (int i = 0; i < ll_pop.getChildCount(); i++) {
      // Each child captures its own index. Listeners are attached once at construction, so
      // children added to ll_pop later get none.
      final int position = i;
      ll_pop.getChildAt(i).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(ll_pop, ll_pop.getChildAt(position), position,
                ll_pop.getChildAt(position).getId());

            // The sheet closes on a tap only when a listener is set. With no listener, tapping a
            // child does nothing.
            mDialog.dismiss();
          }
        }
      });
    }
    mContentView.findViewById(R.id.btn_alter_exit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
  }

  public Dialog getDialog() {
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
    mDialog.getWindow().setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
    lp.dimAmount = 0.2f; // 设置背景透明度
    // The stored context must be an Activity for this cast.
    lp.width = ScreenUtil.getScreenWidth((Activity) context); // 设置宽度充满屏幕
    // Replaces every existing window flag with dim-behind alone.
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    mDialog.getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    return mDialog;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }
}
