/*
 * Adds uniform grid spacing to RecyclerView items, optionally skipping a header at adapter
 * position 0, and paints the list background white.
 */
package com.galnovex.trip.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.trip.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;
    private boolean hasHeader;
    private Context mContext;

    public static final int DEFAULT = 0;
    public static final int MIDDLE = 1;
    /**
     * DEFAULT puts space on every item's left side and on the last column's right side; MIDDLE
     * puts space only between columns.
     */
    private int spanType = 0;

    public SpaceItemDecoration(Context context, int space, int spanCount, boolean hasHeader) {
        this.mContext = context;
        this.space = space;
        this.spanCount = spanCount;
        this.hasHeader = hasHeader;
        spanType = DEFAULT;
    }

    public SpaceItemDecoration(Context context, int space, int spanCount, boolean hasHeader, int spanType) {
        this.mContext = context;
        this.space = space;
        this.spanCount = spanCount;
        this.hasHeader = hasHeader;
        this.spanType = spanType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            // The header gets no offsets at all; later positions are shifted by one when columns
            // and rows are computed.
            if (position == 0) return;
        }
        // Example with spanCount 3 and no header: positions 0 and 3 start rows and get no left
        // space, while 1, 2, 4 and 5 do.
        if (spanType == MIDDLE) {
            // 每行最左侧的Item不加左边距
            if ((hasHeader ? position : position + 1) % spanCount != 1) outRect.left = space;
        } else {
            outRect.left = space;
            // 每行最右侧的Item加右边距
            if (hasHeader) {
                // With a header and spanCount 3, positions 3 and 6 end rows.
                if (position % spanCount == 0) outRect.right = space;
            } else {
                if ((position + 1) % spanCount == 0) outRect.right = space;
            }
        }
        outRect.bottom = space;
        // 第一行的Item加上边距
        if (hasHeader) {
            // The first row is positions 1..spanCount with a header, and 0..spanCount-1 without
            // one.
            if (position <= spanCount) outRect.top = space;
        } else {
            if (position + 1 <= spanCount) outRect.top = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if(hasHeader && i == 0) continue;
            View child = parent.getChildAt(i);
            // drawColor fills the whole canvas, so each pass repaints the same white background
            // under the items. Nothing is painted when only the header or no child is attached.
            c.drawColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

}
