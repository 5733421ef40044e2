/*
 * A self-drawn picker wheel. The float mScrollY is its only source of position, and the selected
 * index is derived from it. Finger moves pass through scrollWheelTo, which clamps to the entry
 * range and fires selecting whenever the rounded row changes. On release, settleAt starts a short
 * OverScroller run to a whole row. computeScroll feeds each frame back through scrollWheelTo, and
 * on the last frame finishScroll snaps to the row exactly and fires endSelect. setData and
 * setDefault place the wheel through moveTo instead, with no animation and no listener call.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of text entries. Five rows are visible; the middle row is the selection, drawn
 * darker and larger between two lines. Dragging or flinging turns the wheel and it always comes
 * to rest on a row. The OnSelectListener hears every change while turning (selecting) and the
 * row it stops on (endSelect).
 */
public class WheelViewAddress extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int VISIBLE_ITEMS = 5;

    /**
     * The view's own copy: setData copies the caller's list, so later changes to that list don't
     * reach the wheel.
     */
    private final List<String> mData = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Row height is 40dp; five rows of it make the measured content height.
     */
    private final float mItemHeight;
    private final float mNormalTextSize;
    private final float mSelectedTextSize;

    /**
     * Obtained on the first touch event of a gesture, then recycled and set to null on up or
     * cancel.
     */
    private VelocityTracker mVelocityTracker;
    private OnSelectListener mOnSelectListener;
    /** How far the wheel is turned, in pixels; row i sits in the middle at i * mItemHeight. */
    private float mScrollY;
    private float mLastY;
    private float mDownY;
    /**
     * Becomes true only after the finger has moved past the touch slop from the down point. A
     * gesture that ends with it still false counts as a tap.
     */
    private boolean mDragging;
    /**
     * The index of the row under the middle band. It stays 0 when there are no entries.
     */
    private int mSelected;

    public WheelViewAddress(Context context) {
        this(context, null);
    }

    public WheelViewAddress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelViewAddress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mNormalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * Replaces the entries. The selection keeps its index when it still exists, else moves to
     * the last entry.
     */
    public void setData(ArrayList<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Stops any settle that is running; otherwise computeScroll would keep pulling the wheel
        // toward the old target.
        mScroller.forceFinished(true);
        // Clamps the kept index to the new entries. Selected 7 with 5 new entries gives 4; with no
        // entries min(7, -1) is -1 and max gives 0.
        int index = Math.max(0, Math.min(mSelected, mData.size() - 1));
        moveTo(index);
        requestLayout();
    }

    /**
     * Selects the entry at index; an index outside the entries is ignored.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mScroller.forceFinished(true);
        moveTo(index);
    }

    /**
     * Selects the first entry equal to text; text that is not an entry is ignored.
     */
    public void setDefault(String text) {
        // indexOf returns -1 when text is absent or null, and the range check then rejects it.
        setDefault(mData.indexOf(text));
    }

    /**
     * The selected entry, or "" when there are no entries.
     */
    public String getSelectedText() {
        if (mSelected >= 0 && mSelected < mData.size()) {
            return mData.get(mSelected);
        }
        return "";
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    private void moveTo(int index) {
        // Clamps only below zero; callers pass indexes that are already inside the entries.
        mSelected = Math.max(index, 0);
        mScrollY = mSelected * mItemHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content height is five rows plus padding; at density 2 that is 80px × 5 = 400px.
        // resolveSize still lets an exact or smaller at-most spec override it.
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Middle of the padded content area. The two selection lines sit half a row above and
        // below it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        if (mData.isEmpty()) {
            return;
        }
        // Only rows near the middle are drawn. With mScrollY at 2.4 rows, floor is 2 and ceil is
        // 3, so rows max(0, 2-2-1)=0 through min(last, 3+2+1)=6 are drawn.
        int first = Math.max(0, (int) Math.floor(mScrollY / mItemHeight) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(mData.size() - 1, (int) Math.ceil(mScrollY / mItemHeight) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float itemCenter = centerY + i * mItemHeight - mScrollY;
            float distance = Math.abs(itemCenter - centerY) / mItemHeight;
            // The large dark style goes only to the selected row while it lies within half a row
            // of the middle.
            boolean selected = i == mSelected && distance < 0.5f;
            mTextPaint.setTextSize(selected ? mSelectedTextSize : mNormalTextSize);
            mTextPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Fades with distance from the middle, with a floor of 20%. A row one away gets about
            // 170, two away about 85, and three or more away 51.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (VISIBLE_ITEMS / 2f + 0.5f)));
            // setColor also replaces the paint's alpha, so setAlpha must come after it.
            mTextPaint.setAlpha(alpha);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent pushes the
            // baseline down until the glyphs are centred on itemCenter.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(i), centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            // Returning false on an empty wheel leaves the gesture to other views.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, which turns the wheel toward later
                // entries.
                float dy = mLastY - event.getY();
                // The distance covered before the slop is crossed is never applied. Only movement
                // after that point turns the wheel.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollWheelTo(mScrollY + dy);
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, capped at the system's maximum fling
                // speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Only an up with no drag is a tap. A cancel without a drag falls through to the
                // branches below and settles on the nearest row.
                if (!mDragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap on a row above or below the middle turns the wheel to it
                    float centerY = getHeight() / 2f;
                    // Rows away from the middle, rounded. With 80px rows, a tap 170px below the
                    // middle gives 2.125, so 2 rows later; settleAt clamps the result.
                    int steps = Math.round((event.getY() - centerY) / mItemHeight);
                    settleAt(mSelected + steps);
                    performClick();
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The fling is only used to compute where the wheel would stop. The velocity
                    // is negated because a downward fling moves toward earlier rows, and the
                    // bounds are row 0 and the last row.
                    mScroller.fling(0, (int) mScrollY, 0, (int) -velocity, 0, 0, 0, (int) ((mData.size() - 1) * mItemHeight));
                    int finalY = mScroller.getFinalY();
                    mScroller.forceFinished(true);
                    // Stops the fling and runs settleAt's own 200ms scroll to the row nearest that
                    // stopping point.
                    settleAt(Math.round(finalY / mItemHeight));
                    postInvalidateOnAnimation();
                } else {
                    // A slow release rounds to the nearest row.
                    settleAt(Math.round(mScrollY / mItemHeight));
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settleAt(int index) {
        index = Math.max(0, Math.min(mData.size() - 1, index));
        // The target is truncated to whole pixels for the int-based scroller; finishScroll later
        // removes the leftover fraction.
        int target = (int) (index * mItemHeight);
        mScroller.startScroll(0, (int) mScrollY, 0, target - (int) mScrollY, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called during drawing. It returns true on every frame of a run, including the one on
        // which the run finishes.
        if (mScroller.computeScrollOffset()) {
            scrollWheelTo(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                finishScroll();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void finishScroll() {
        // Snaps mScrollY to an exact multiple of the row height and fires endSelect once per
        // settle.
        moveTo(Math.max(0, Math.min(mData.size() - 1, Math.round(mScrollY / mItemHeight))));
        if (mOnSelectListener != null && !mData.isEmpty()) {
            mOnSelectListener.endSelect(mSelected, getSelectedText());
        }
    }

    private void scrollWheelTo(float y) {
        float max = (mData.size() - 1) * mItemHeight;
        mScrollY = Math.max(0, Math.min(max, y));
        // With 80px rows, 119px rounds to row 1 and 121px to row 2, so selecting fires as the
        // wheel passes the halfway point between rows.
        int index = Math.round(mScrollY / mItemHeight);
        if (index != mSelected && index >= 0 && index < mData.size()) {
            mSelected = index;
            if (mOnSelectListener != null) {
                mOnSelectListener.selecting(mSelected, getSelectedText());
            }
        }
        invalidate();
    }
}
