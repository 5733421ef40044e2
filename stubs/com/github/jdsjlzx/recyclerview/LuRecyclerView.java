// Stand-in for jdsjlzx's LRecyclerView library (not served): a RecyclerView that asks its
// OnLoadMoreListener for the next page when a scroll stops at the last row, and shows the paging
// state in a footer row (loading / no more). refreshComplete ends a page load,
// setNoMore stops paging until the next refresh.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * Keeps paging flags (loadingData, refreshing, noMore) that decide when a scroll that stops at the
 * last inner row calls onLoadMore, and shows the matching footer state. The footer also gives its
 * grid row the full span. Pull refresh comes from outside, through setRefreshing and
 * refreshComplete.
 */
public class LuRecyclerView extends RecyclerView {

    static final int STATE_NORMAL = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_NO_MORE = 2;

    private OnLoadMoreListener loadMoreListener;
    private boolean loadingData;
    private boolean refreshing;
    private boolean noMore;
    private int footerState = STATE_NORMAL;

    private String loadingHint = "正在加载…";
    private String noMoreHint = "没有更多了";
    private int indicatorColor;
    private int hintColor;
    private int backgroundColor;

    public LuRecyclerView(Context context) {
        this(context, null);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof LuRecyclerViewAdapter) {
            ((LuRecyclerViewAdapter) adapter).attach(this);
        }
        super.setAdapter(adapter);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** true: a first-page (pull) refresh is running, paging waits and "no more" is cleared. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            noMore = false;
            setFooterState(STATE_NORMAL);
        }
    }

    /** Ends the running refresh or page load; pageSize is the page size the request used. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingData = false;
        if (!noMore) {
            setFooterState(STATE_NORMAL);
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingData = false;
        setFooterState(noMore ? STATE_NO_MORE : STATE_NORMAL);
    }

    /** The network-error hint is not shown: this stand-in has no network-error state. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        this.loadingHint = loading;
        this.noMoreHint = noMore;
        updateFooters();
    }

    /** Colour resources of the loading indicator, the hint text and the footer background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        this.indicatorColor = indicatorColor;
        this.hintColor = hintColor;
        this.backgroundColor = backgroundColor;
        updateFooters();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || loadingData || refreshing || noMore) {
            return;
        }
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        // The rows, without the footer: the footer has no height in the normal state.
        int rows = adapter instanceof LuRecyclerViewAdapter
                ? ((LuRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount() : adapter.getItemCount();
        if (rows == 0) {
            return;
        }
        if (lastVisiblePosition(layoutManager) >= rows - 1) {
            loadingData = true;
            setFooterState(STATE_LOADING);
            loadMoreListener.onLoadMore();
        }
    }

    private int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return layoutManager.getChildCount() == 0 ? -1
                : layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Adapter adapter = getAdapter();
                    if (adapter != null && position < adapter.getItemCount()
                            && adapter.getItemViewType(position) == LuRecyclerViewAdapter.TYPE_FOOTER) {
                        return grid.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
    }

    private void setFooterState(int state) {
        footerState = state;
        updateFooters();
    }

    private void updateFooters() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LoadingFooter) {
                applyFooter((LoadingFooter) child);
            }
        }
    }

    void applyFooter(LoadingFooter footer) {
        footer.apply(footerState, loadingHint, noMoreHint,
                colorOf(indicatorColor), colorOf(hintColor), colorOf(backgroundColor));
    }

    private Integer colorOf(int colorRes) {
        return colorRes == 0 ? null : ContextCompat.getColor(getContext(), colorRes);
    }

    /** The footer row: an indicator and a hint, empty (zero height) in the normal state. */
    static class LoadingFooter extends LinearLayout {
        private final ProgressBar progressBar;
        private final TextView hintView;

        LoadingFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            progressBar = new ProgressBar(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    getResources().getDisplayMetrics());
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
            progressParams.rightMargin = padding / 2;
            addView(progressBar, progressParams);
            hintView = new TextView(context);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            hintView.setPadding(0, padding, 0, padding);
            addView(hintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void apply(int state, String loading, String noMore,
                   Integer indicatorColor, Integer hintColor, Integer backgroundColor) {
            if (indicatorColor != null) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(indicatorColor));
            }
            if (hintColor != null) {
                hintView.setTextColor(hintColor);
            }
            if (backgroundColor != null) {
                setBackgroundColor(backgroundColor);
            }
            switch (state) {
                case STATE_LOADING:
                    progressBar.setVisibility(VISIBLE);
                    hintView.setVisibility(VISIBLE);
                    hintView.setText(loading);
                    break;
                case STATE_NO_MORE:
                    progressBar.setVisibility(GONE);
                    hintView.setVisibility(VISIBLE);
                    hintView.setText(noMore);
                    break;
                default:
                    progressBar.setVisibility(GONE);
                    hintView.setVisibility(GONE);
                    break;
            }
        }
    }
}
