/*
 * Pops up a narrow list of order action buttons near a vertical position the caller supplies, with
 * nothing dimmed behind it. A tapped item is passed to a listener once the dialog has closed. The
 * caller sets y, and can optionally set an adapter and a listener, before calling getDialog().
 * That call sizes the list to its rows and places the window from y. The inner adapter shows each
 * OrderButtonBean's text, hides the divider on the last row and closes the dialog when a row is
 * tapped.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zendero.framework.library.adapter.lv.CommonAdapterListView;
import com.zendero.framework.library.adapter.lv.ViewHolderListView;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_OrderFlow;
import com.galnovex.trip.util.AdapterUtil;
import com.galnovex.trip.util.OnItemClickListener;

public class DIA_ButtonMore extends DIA_Base {
    @BindView(R.id.lv_more_button)
    ListView mListView;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    private int width;



    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * This is the vertical anchor that getDialog reads to compute lp.y. It stays 0 until setY is
     * called.
     */
    private int y;

    public ADA_MoreButton getAdapter() {
        return mAdapter;
    }

    /**
     * A new adapter does not inherit a listener set earlier. setOnClickListener gives its listener
     * only to the adapter that is current at the time.
     */
    public void setAdapter(ADA_MoreButton adapter) {
        mAdapter = adapter;
        mListView.setAdapter(mAdapter);
    }

    private ADA_MoreButton mAdapter;
    private OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener;

    public DIA_ButtonMore(Context context) {

        super(context);
        // A default adapter exists from construction, so setOnClickListener works without calling
        // setAdapter first.
        mAdapter = new ADA_MoreButton(context);
        mListView.setAdapter(mAdapter);
    }

    public void setOnClickListener(OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener) {
        this.onClickListener = onClickListener;
        mAdapter.setOnClickListener(onClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_more_button;
    }

    @Override
    public Dialog getDialog() {
        // The list is a quarter of the screen wide. Its height is read back only after
        // AdapterUtil.setListViewHeightBasedOnChildren has run, so it holds whatever that helper
        // set rather than WRAP_CONTENT.
        mListView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth((Activity) mContext) / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdapterUtil.setListViewHeightBasedOnChildren(mListView);
        int height = mListView.getLayoutParams().height;
        Window mDialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        mDialogWindow.setGravity(Gravity.LEFT);
        lp.dimAmount = 0F; // 透明度
        int screenHeight = ScreenUtil.getScreenHeight((Activity) mContext) / 2;
        // With Gravity.LEFT, the window is placed 40 from the left edge.
        lp.x = 40; // 新位置X坐标
        // There is no vertical gravity, so lp.y is an offset from the vertical middle. This
        // centres the list on y, less 50. Example: screen height 1920 gives 960; y = 1200 and
        // height = 300 give 1200 - 960 - 150 - 50 = 40.
        lp.y = getY() - screenHeight - (height / 2) - 50;
        mDialogWindow.setAttributes(lp);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    /**
     * This is an inner class so that row clicks can reach the outer dialog's getDialog().
     */
    public class ADA_MoreButton extends CommonAdapterListView<ADA_OrderFlow.OrderButtonBean> {

        private OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener;

        public void setOnClickListener(OnItemClickListener<ADA_OrderFlow.OrderButtonBean> onClickListener) {
            this.onClickListener = onClickListener;
        }

        public ADA_MoreButton(Context context) {
            super(context);
        }

        @Override
        protected int itemLayoutId() {
            return R.layout.item_more_button;
        }

        @Override
        protected void convert(ViewHolderListView viewHolder, final ADA_OrderFlow.OrderButtonBean dataBean, final int itemPosition) {
            viewHolder.setText(R.id.tv_button, dataBean.getText());
            // The last row hides its divider. The else branch is needed because rows can be
            // reused, and a reused row that was once last would otherwise keep its divider hidden.
            if (itemPosition == mDatas.size() - 1) {
                viewHolder.getView(R.id.v_line).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.v_line).setVisibility(View.VISIBLE);
            }
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the callback runs, so the listener always sees
                    // it already gone.
                    getDialog().dismiss();
                    if (onClickListener != null) {
                        onClickListener.onItemClick(itemPosition, dataBean);
                    }
                }
            });
        }
    }
}
