/*
 * Draws five stars from a single reused Path. Each star is painted grey first, then gold in full
 * or over its left half, depending on how much of mStar falls on it. Both setStar overloads clamp
 * the score to between 0 and 5 and redraw. While the view is clickable, each down, move and up
 * event maps the touch x to a whole-star score and calls the listener only when that score
 * changes. Measuring asks for exactly five stars plus four gaps, plus the view's padding.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score. While clickable, tapping or dragging across the row sets
 * the score in whole stars and reports it to the OnRatingChangeListener; setClickable(false)
 * makes it display-only.
 */
public class CustomRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E0E0E0");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * Star size and gap are fixed in pixels at construction, as 20dp and 6dp.
     */
    private final float mStarSize;
    private final float mStarPadding;
    /**
     * The current score, always between 0 and 5 after setStar; it may hold a fraction, which
     * onDraw rounds down to a half star.
     */
    private float mStar;
    private OnRatingChangeListener mListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 20 * density;
        mStarPadding = 6 * density;
        mPaint.setStyle(Paint.Style.FILL);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Shows the score: whole stars filled, a half star for a fraction of one half or more. Values
     * are kept between 0 and 5.
     */
    public void setStar(float star) {
        // For example, 7 becomes 5 and -1 becomes 0.
        mStar = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /**
     * The score as text, e.g. "4.5"; empty or unreadable text shows no stars.
     */
    public void setStar(String star) {
        float value = 0f;
        if (star != null) {
            try {
                // Surrounding spaces are trimmed, so " 4.5 " gives 4.5, while "abc" falls through
                // to 0.
                value = Float.parseFloat(star.trim());
            } catch (NumberFormatException e) {
                value = 0f;
            }
        }
        setStar(value);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 2: 5 × 40 + 4 × 12 = 248px plus the horizontal padding.
        // resolveSize lets an exact or at-most parent size override this.
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In a view shorter than the star size, the stars shrink, but their left positions still
        // step by the full star size plus the gap.
        float size = Math.min(mStarSize, getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the star row vertically within the padded area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            buildStar(left, top, size);
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStarPath, mPaint);
            // For example, with mStar 3.5: star index 3 gets 0.5, a half star, and index 4 gets
            // -0.5 and stays grey. A fraction below 0.5, such as 3.3, draws no half star.
            float fill = mStar - i;
            if (fill >= 1f) {
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStarPath, mPaint);
            } else if (fill >= 0.5f) {
                int save = canvas.save();
                // The clip keeps the gold fill to the left half of the star; save and
                // restoreToCount undo the clip for the next star.
                canvas.clipRect(left, top, left + size / 2f, top + size);
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The inner radius is 0.4 × outer. The ten points alternate between outer and inner radius
        // at 36° steps, which gives five tips.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // i = 0 is at -90°, so the first tip points straight up.
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            // Returning false in display-only mode leaves the touch to the parent.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star owns its own width plus the gap before the next star. For example,
                // with a 52px step, x = 60 gives ceil(1.15) = 2 stars, x = 0 gives 0, and anything
                // past the end clamps to 5.
                int star = (int) Math.ceil(x / (mStarSize + mStarPadding));
                star = Math.max(0, Math.min(STAR_COUNT, star));
                // The listener fires only on a change, so dragging inside one star reports it
                // once.
                if (mStar != star) {
                    setStar(star);
                    if (mListener != null) {
                        mListener.onRatingChange(star);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Calling performClick on release lets click listeners and accessibility tools
                    // see the tap.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
