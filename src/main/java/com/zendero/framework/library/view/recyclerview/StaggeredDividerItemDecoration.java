/*
 * Gives gaps between the cells of a StaggeredGridLayoutManager and paints nothing, so the
 * RecyclerView background shows through. The column comes from the span index the layout manager
 * assigned, not from the position, because staggered items fill whichever column is shortest.
 */
package com.zendero.framework.library.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of 10dp between the columns and rows of a vertical staggered grid, none around the
 * outside.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACING_DP = 10;

    private final int mSpacing;

    public StaggeredDividerItemDecoration(Context context) {
        // For example, at density 3 this is 10 × 3 + 0.5, truncated to 30px.
        mSpacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager or params gets no offsets.
        if (!(layoutManager instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildLayoutPosition(view);
        if (lp.isFullSpan()) {
            // A full-width item gets a top gap only, and none when it is the first item.
            outRect.set(0, position > 0 ? mSpacing : 0, 0, 0);
            return;
        }
        int column = lp.getSpanIndex();
        // The split is the same as in the grid: with 2 spans and 30px, column 0 gets left 0 and
        // right 15, and column 1 gets left 15 and right 0.
        int left = column * mSpacing / spanCount;
        int right = mSpacing - (column + 1) * mSpacing / spanCount;
        // An item counts as top row only when its position equals its span index. For example,
        // with 2 spans item 1 in column 1 gets top 0, while item 2 in column 0 gets 30.
        int top = position == column ? 0 : mSpacing;
        outRect.set(left, top, right, 0);
    }
}
