/*
 * Spaces grid cells so that each column gets the same total side inset, and every row after the
 * first gets a top gap.
 */
package com.galnovex.trip.widgets.citypicker.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpace;

    public GridItemDecoration(int spanCount, int space) {
        mSpanCount = spanCount;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;

        // The left and right insets share mSpace across the columns; with spanCount 3 and space
        // 12, the columns get (0,8), (4,4) and (8,0), so each pair sums to 8.
        outRect.left = mSpace * column / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;

        // Items in the first row, at positions below mSpanCount, get no top gap.
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
