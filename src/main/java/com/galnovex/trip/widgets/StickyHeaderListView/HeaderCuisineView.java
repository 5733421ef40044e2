/*
 * Header view for the sticky-header list that inflates one fixed layout and adds it as its only
 * child. It holds no data.
 */
package com.galnovex.trip.widgets.StickyHeaderListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galnovex.trip.R;

/**
 * StickyHeaderListView 菜单头部
 */

public class HeaderCuisineView extends LinearLayout {

    private View mContentView;

    public HeaderCuisineView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent means the layout root's own params are dropped. addView then gives it this
        // LinearLayout's defaults.
        mContentView = inflater.inflate(R.layout.header_channel_layout, null);
        addView(mContentView);
    }
}
