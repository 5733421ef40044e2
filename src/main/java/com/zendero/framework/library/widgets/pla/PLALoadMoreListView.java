package com.zendero.framework.library.widgets.pla;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A ListView that asks for more rows when the user scrolls it to its end: while loading more is
 * allowed ({@link #setCanLoadMore(boolean)}) and no load is running, a scroll that stops on the
 * last row of a list taller than the view shows a progress footer and calls the listener once;
 * {@link #onLoadMoreComplete()} ends the load. Layouts alone never ask.
 */
public class PLALoadMoreListView extends ListView {

    /**
     * Asked to load the next rows.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mCanLoadMore = true;
    private boolean mIsLoadingMore = false;
    private final LinearLayout mFooter;

    public PLALoadMoreListView(Context context) {
        this(context, null);
    }

    public PLALoadMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PLALoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooter.setPadding(padding, padding, padding, padding);
        mFooter.addView(new ProgressBar(context));
        mFooter.setVisibility(GONE);
        addFooterView(mFooter, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1 && canScrollVertically(-1)) {
                    startLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Whether reaching the end asks for more rows.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (!canLoadMore) {
            mFooter.setVisibility(GONE);
        }
    }

    /**
     * The requested rows have arrived (or failed); hides the footer and allows the next load.
     */
    public void onLoadMoreComplete() {
        mIsLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    private void startLoadMore() {
        if (!mCanLoadMore || mIsLoadingMore || mOnLoadMoreListener == null) {
            return;
        }
        // Only when there are rows besides the footer.
        if (getAdapter() == null || getAdapter().getCount() <= getHeaderViewsCount() + getFooterViewsCount()) {
            return;
        }
        mIsLoadingMore = true;
        mFooter.setVisibility(VISIBLE);
        mOnLoadMoreListener.onLoadMore();
    }
}
