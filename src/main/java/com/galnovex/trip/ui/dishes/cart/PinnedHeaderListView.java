/*
 * Keeps the header of the section at the top of a sectioned list drawn over the rows. Each
 * constructor registers the list as its own scroll listener, so every onScroll first reaches any
 * caller listener and then updateHeader. updateHeader asks the adapter for the header view of the
 * first visible row's section and measures that view by hand, because it is not a child. It then
 * works out how far the next visible section header pushes the pinned one up. dispatchDraw paints
 * that view over the children at the stored offset.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose adapter is made of sections; with pinning on, the header of the section at
 * the top stays drawn over the list and is pushed up by the next section's header.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * What the list needs from a sectioned adapter.
     */
    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        /**
         * Takes an adapter position; updateHeader has already subtracted the list's own header
         * views.
         */
        int getSectionForPosition(int position);

        /**
         * Gets the previously pinned view as convertView only while the section is unchanged; a
         * null result leaves nothing pinned.
         */
        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getCount();
    }

    private OnScrollListener mOnScrollListener;
    private PinnedSectionedHeaderAdapter mAdapter;
    private View mCurrentHeader;
    private int mCurrentSection = -1;
    /**
     * Zero or negative: how far the pinned header is pushed above the list's top.
     */
    private float mHeaderOffset;
    private boolean mShouldPin = true;
    /**
     * Width mode from the last onMeasure; 0 (UNSPECIFIED, also the value before any measure) is
     * replaced by EXACTLY when the header is measured.
     */
    private int mWidthMode;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registered on the superclass because setOnScrollListener below only stores the caller's
        // listener.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean shouldPin) {
        mShouldPin = shouldPin;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Cleared so a header view from the old adapter is neither reused nor drawn.
        mCurrentHeader = null;
        mCurrentSection = -1;
        // Any other adapter leaves mAdapter null, which turns pinning off.
        mAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    /**
     * The listener is called in addition to the list's own header tracking.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        updateHeader(firstVisibleItem, visibleItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void updateHeader(int firstVisibleItem, int visibleItemCount) {
        // Nothing is pinned while the top row is one of the list's own header views.
        if (mAdapter == null || mAdapter.getCount() == 0 || !mShouldPin || firstVisibleItem < getHeaderViewsCount()) {
            mCurrentHeader = null;
            mHeaderOffset = 0f;
            return;
        }
        int position = firstVisibleItem - getHeaderViewsCount();
        int section = mAdapter.getSectionForPosition(position);
        View recycled = section == mCurrentSection ? mCurrentHeader : null;
        mCurrentHeader = mAdapter.getSectionHeaderView(section, recycled, this);
        if (mCurrentHeader == null) {
            return;
        }
        // The header is never a child of the list, so it must be measured and laid out here.
        ensurePinnedHeaderLayout(mCurrentHeader);
        mCurrentSection = section;
        mHeaderOffset = 0f;
        // Only the first section header below the top row matters, hence the break.
        for (int i = firstVisibleItem + 1; i < firstVisibleItem + visibleItemCount; i++) {
            int adapterPosition = i - getHeaderViewsCount();
            if (adapterPosition >= 0 && adapterPosition < mAdapter.getCount() && mAdapter.isSectionHeader(adapterPosition)) {
                View nextHeader = getChildAt(i - firstVisibleItem);
                if (nextHeader != null) {
                    float headerTop = nextHeader.getTop();
                    float pinnedHeaderHeight = mCurrentHeader.getMeasuredHeight();
                    // Example: a pinned height of 48 and a next header top of 30 give an offset of
                    // -18, so the pinned header's bottom meets the next header; a top of 60 leaves
                    // 0.
                    if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                        mHeaderOffset = headerTop - pinnedHeaderHeight;
                    }
                }
                break;
            }
        }
        invalidate();
    }

    private void ensurePinnedHeaderLayout(View header) {
        if (header.isLayoutRequested() || header.getMeasuredWidth() == 0) {
            // Width is the list's minus its horizontal padding, e.g. 1080 - 16 - 16 = 1048.
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), mWidthMode == 0 ? MeasureSpec.EXACTLY : mWidthMode);
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            int heightSpec;
            // Only a positive fixed height is forced; MATCH_PARENT and WRAP_CONTENT are negative,
            // so such headers take their natural height.
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the pinned header is painted on top of them.
        super.dispatchDraw(canvas);
        if (mAdapter == null || !mShouldPin || mCurrentHeader == null) {
            return;
        }
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), mHeaderOffset);
        // The clip is in translated coordinates, so it limits drawing to the header's own box.
        canvas.clipRect(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), mCurrentHeader.getMeasuredHeight());
        mCurrentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
    }
}
