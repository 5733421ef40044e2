/*
 * Draws page dots: setIndicatorCount fixes how many dots there are and asks for a new layout,
 * while setCurrentIndicator only picks which dot is coloured and redraws. The wanted size follows
 * from the dot count, the dot size and the gap, both given in dp.
 */
package com.zendero.framework.library.view.pagemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, centred; the current page's dot is highlighted.
 */
public class IndicatorView extends View {

    private static final int DOT_DP = 6;
    private static final int GAP_DP = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mNormalColor = Color.parseColor("#DDDDDD");
    private final int mSelectedColor = Color.parseColor("#FE8706");
    private final float mDotSize;
    private final float mGap;

    private int mCount = 0;
    private int mCurrent = 0;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotSize = DOT_DP * density;
        mGap = GAP_DP * density;
    }

    /**
     * The number of dots; the first becomes current.
     */
    public void setIndicatorCount(int count) {
        // A negative count is treated as zero; the size changes with the count, hence
        // requestLayout as well as invalidate.
        mCount = Math.max(0, count);
        mCurrent = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        // A value outside 0 to count - 1 leaves every dot in the normal colour.
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, three dots want 3 * 12 + 2 * 12 = 60 px plus padding; the max keeps zero
        // dots from giving a negative gap.
        int wantWidth = (int) (mCount * mDotSize + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) mDotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float total = mCount * mDotSize + (mCount - 1) * mGap;
        // The row is centred in the full width, ignoring padding, and startX is the centre of the
        // first dot: with a 100 px width and three 12 px dots, (100 - 60) / 2 + 6 = 26, so the
        // centres fall at 26, 50 and 74.
        float startX = (getWidth() - total) / 2f + mDotSize / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? mSelectedColor : mNormalColor);
            canvas.drawCircle(startX + i * (mDotSize + mGap), cy, mDotSize / 2f, mPaint);
        }
    }
}
