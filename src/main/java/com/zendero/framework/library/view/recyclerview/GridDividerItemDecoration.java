/*
 * Sizes and paints the gaps of a vertical grid. getItemOffsets gives each cell its column from its
 * adapter position modulo the span count, so it treats each item as one cell, and turns that
 * column into left, right and top insets. onDraw asks getItemOffsets again for each visible child
 * and fills exactly those insets with the paint. Because of this, the gaps and the painted strips
 * always match.
 */
package com.zendero.framework.library.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps (dp) of the given colour between the cells of a vertical grid with spanCount
 * columns: between columns and between rows, none around the outside. Every cell keeps the same
 * width.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSpanCount;
    private final int mSpacing;

    public GridDividerItemDecoration(Context context, int spanCount, int spacingDp, int colorRes) {
        // The count is clamped to at least 1, so the modulo and the divisions below never divide
        // by zero.
        mSpanCount = Math.max(1, spanCount);
        // Converts dp to pixels, rounded to the nearest pixel; for example, 5dp at density 2.75
        // gives 13.75 + 0.5 = 14.25, truncated to 14.
        mSpacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Worked split with a 12px spacing and 3 columns: column 0 gets left 0 and right 8, column
        // 1 gets 4 and 4, column 2 gets 8 and 0. Each neighbour pair then adds up to 8+4 or 4+8 =
        // 12.
        int column = position % mSpanCount;
        // Each cell gives up spacing * (spanCount - 1) / spanCount in total, split so the gaps
        // between neighbours add up to spacing.
        int left = column * mSpacing / mSpanCount;
        int right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        // Only rows after the first get a top gap; positions 0 to spanCount-1 form the first row.
        int top = position >= mSpanCount ? mSpacing : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Colour 0 is fully transparent, so there is nothing visible to paint.
        if (mPaint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect offsets = new Rect();
            // Reusing getItemOffsets keeps the painted strips in step with the space that was
            // reserved.
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            if (offsets.left > 0) {
                // The strip starts offsets.top above the cell, so it also fills the corner where a
                // row gap meets a column gap.
                c.drawRect(left - offsets.left, top - offsets.top, left, bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top - offsets.top, right + offsets.right, bottom, mPaint);
            }
            if (offsets.top > 0) {
                c.drawRect(left, top - offsets.top, right, top, mPaint);
            }
        }
    }
}
