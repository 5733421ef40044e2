/*
 * Reserves and paints a divider after every item except the last. getItemOffsets adds mLineSize
 * below the item (VERTICAL) or to its right (HORIZONTAL). onDraw paints a rectangle into that same
 * space for each visible child. Both methods find the last item through state.getItemCount(), so
 * they always skip the same item.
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
 * A line of the given thickness (dp) and colour between the items of a linear list, inset at its
 * two ends by margins (dp). No line follows the last item.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLineSize;
    private final int mStartMargin;
    private final int mEndMargin;
    private final LineDrawMode mMode;

    /**
     * The same margin at both ends of each line.
     */
    public LinearDividerItemDecoration(Context context, float lineSizeDp, int colorRes, int marginDp, LineDrawMode mode) {
        this(context, lineSizeDp, colorRes, marginDp, marginDp, mode);
    }

    /**
     * For a vertical list the margins are left and right; for a horizontal list top and bottom.
     */
    public LinearDividerItemDecoration(Context context, float lineSizeDp, int colorRes, int startMarginDp, int endMarginDp, LineDrawMode mode) {
        float density = context.getResources().getDisplayMetrics().density;
        // The thickness never drops below 1px; for example, 0.3dp at density 1 gives 0.8, which
        // truncates to 0 and becomes 1.
        mLineSize = Math.max(1, (int) (lineSizeDp * density + 0.5f));
        mStartMargin = (int) (startMarginDp * density + 0.5f);
        mEndMargin = (int) (endMarginDp * density + 0.5f);
        // A null mode falls back to VERTICAL.
        mMode = mode == null ? LineDrawMode.VERTICAL : mode;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Children with no adapter position, and the last item (count - 1), get no space. With 0
        // items no position qualifies.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mMode == LineDrawMode.VERTICAL) {
            outRect.set(0, 0, 0, mLineSize);
        } else {
            outRect.set(0, 0, mLineSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This must use the same test as getItemOffsets, or a line would be painted where no
            // space was reserved.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            // Child margins are read from its RecyclerView layout params, so the line sits past
            // the margin rather than over it.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mMode == LineDrawMode.VERTICAL) {
                // Adding translationY makes the line follow the item while it animates.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                // The line spans the padded width minus both margins; for example, width 1080, no
                // padding and 16dp margins at density 3 give a line from x 48 to x 1032.
                c.drawRect(parent.getPaddingLeft() + mStartMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mEndMargin, top + mLineSize, mPaint);
            } else {
                // Horizontal case: the line starts past the right margin and moves with
                // translationX.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop() + mStartMargin,
                        left + mLineSize, parent.getHeight() - parent.getPaddingBottom() - mEndMargin, mPaint);
            }
        }
    }
}
