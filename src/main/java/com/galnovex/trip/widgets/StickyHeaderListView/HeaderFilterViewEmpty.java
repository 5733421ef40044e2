/*
 * Placeholder header that inflates the filter bar layout and adds it as its only child. Its size
 * and spacing are set in code rather than taken from the layout: full width, 50 dp tall, with a 10
 * dp top margin.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.widgets.dropdown.util.UIUtil;
import com.zendero.framework.library.widgets.dropdown.view.FixedTabIndicator;
import com.galnovex.trip.R;

/**
 * StickyHeaderListView 假的滤镜主题 用于占位
 */

public class HeaderFilterViewEmpty extends LinearLayout {


    public HeaderFilterViewEmpty(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the params built below are the only ones applied to this
        // view.
        View mFakeContentView = inflater.inflate(R.layout.header_filter_business_layout, null);
        FixedTabIndicator fakeFilterView = (FixedTabIndicator) mFakeContentView.findViewById(R.id.fake_filterView);
        // UIUtil.dp turns 50 into pixels for the current screen density, keeping the height the
        // same physical size on every device.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dp(getContext(), 50));
        // Only the top margin is set; the left, right and bottom margins stay 0.
        params.setMargins(0, ScreenUtil.floatToDP(context, 10f), 0, 0);
        addView(mFakeContentView, params);

    }
}
