/*
 * A ListView whose scrollbars stay visible without fading and whose height grows with its rows up
 * to a fixed cap.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.zendero.framework.library.common.utils.ScreenUtil;

public class ListViewForPopup extends ListView {

	private Context context;

	public ListViewForPopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setScrollBarFadeDuration(0);
		setScrollbarFadingEnabled(false);
	}

	public ListViewForPopup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setScrollBarFadeDuration(0);
		setScrollbarFadingEnabled(false);
	}

	public ListViewForPopup(Context context) {
		super(context);
		this.context = context;
		setScrollBarFadeDuration(0);
		setScrollbarFadingEnabled(false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is ignored: AT_MOST with the value ScreenUtil.floatToDP returns
		// for 300 lets the list wrap its rows up to that size and scroll past it.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				ScreenUtil.floatToDP(context, 300.0F), View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
