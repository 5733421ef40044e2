package com.galnovex.trip.widgets.StickyHeaderListView;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galnovex.trip.R;

import butterknife.ButterKnife;

/**
 * List header holding a stand-in FilterView (id fake_filterView) at the filter bar's place in
 * the scrolling list; the real bar is pinned above the list once this header scrolls away.
 */
public class HeaderFilterView extends AbsHeaderView<Object> {

    FilterView fakeFilterView;

    public HeaderFilterView(Context context) {
        super(context);
    }

    @Override
    protected void getView(Object entity, ListView stickyListHeadersListView) {
        LinearLayout view = new LinearLayout(mActivity);
        FilterView filterView = new FilterView(mActivity);
        filterView.setId(R.id.fake_filterView);
        view.addView(filterView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
        stickyListHeadersListView.addHeaderView(view);
    }
}
