/*
 * Shows a ListView in a dialog pinned to the left edge and placed vertically near a y coordinate
 * set by the caller. The constructor creates the adapter and attaches it to the list view. The
 * view must already be bound by the base constructor, because it is used right after
 * super(context). Callers set width and y before calling getDialog, which sizes the list, reads
 * its height and moves the window.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_MoreButton;
import com.galnovex.trip.util.AdapterUtil;

public class DIA_MoreButton extends DIA_Base {
	@BindView(R.id.lv_more_button)
	ListView mListView;

	private int width;

	private int y;

	private ADA_MoreButton mAdapter;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public ADA_MoreButton getAdapter() {
		return mAdapter;
	}

	public void setAdapter(ADA_MoreButton adapter) {
		this.mAdapter = adapter;
	}

	public DIA_MoreButton(Context context) {
		super(context);

		mAdapter = new ADA_MoreButton(context);

		mListView.setAdapter(mAdapter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dia_more_button;
	}

	@Override
	public Dialog getDialog() {
		mListView.setLayoutParams(new FrameLayout.LayoutParams(getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT));
		// The height read next comes from the layout params, which were just set to WRAP_CONTENT,
		// so the offset below uses a real pixel height only if this helper writes one into them.
		AdapterUtil.setListViewHeightBasedOnChildren(mListView);

		// 测量Dialog内容的高度，为了计算Dialog的y坐标
		int contentViewHeight = mListView.getLayoutParams().height;

		Window mDialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
		mDialogWindow.setGravity(Gravity.LEFT);// 显示在左边
		lp.dimAmount = 0f;// 去背景遮盖

		// The cast throws ClassCastException unless the dialog was built with an Activity context.
		Activity activity = (Activity) mContext;

		int halfScreenHeight = ScreenUtil.getScreenHeight(activity) / 2;
		lp.x = 40;// 新位置X坐标
		// With only LEFT gravity the window stays vertically centred, so lp.y is an offset from
		// the screen middle: for screen height 2000, y 600 and content height 300, lp.y = 600 -
		// 1000 - 150 - 50 = -600.
		lp.y = getY() - halfScreenHeight - contentViewHeight / 2 - 50;// 新位置Y坐标
		mDialogWindow.setAttributes(lp);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);

		return mDialog;
	}
}
