/*
 * Lays its children side by side and uses the view's horizontal scroll to reveal the menu: scrollX
 * 0 shows only the content, and scrollX equal to mMenuWidth shows the whole menu. onMeasure works
 * out that width, and the drag and animation code clamp to it and aim at it. A mostly horizontal
 * drag is taken from the children in onInterceptTouchEvent; onTouchEvent then follows the finger
 * and settles open or shut through animateTo.
 */
package com.galnovex.trip.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to uncover buttons. The first child is the row content and fills
 * the width; the other children are the menu, placed to its right. Dragging left past half the
 * menu width leaves the menu open; smoothClose() slides it shut.
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final long ANIM_DURATION = 200;

    /**
     * Distance in pixels a finger must move before a gesture counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Visible menu children's widths plus margins, reset on each measure; the upper bound for
     * scrollX.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True once the gesture is a horizontal drag; either touch method may set it.
     */
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int contentWidth = 0;
        mMenuWidth = 0;
        // Only child 0 sets the row width; each later visible child adds to the menu width.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i == 0) {
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            } else {
                mMenuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // menu buttons are as tall as the row
        int childHeight = height - getPaddingTop() - getPaddingBottom();
        // Each menu child keeps its width but is measured at exactly the row's inner height less
        // its own margins: 60 px with 4 px top and bottom margins gives 52 px.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, childHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child starts where the previous one ended, so the menu lies past the content's
        // right edge, outside the view until scrolled in.
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = getPaddingTop() + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A vertical move is left to the parent. Returning true sends the children a
                // cancel and routes the rest of the gesture to onTouchEvent.
                if (dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content while the menu is open only closes it
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Event x is in the view's frame, where content shows from 0 to width minus
                    // scrollX: at width 1080 and scrollX 300, a tap at 500 closes, while one at
                    // 900 reaches a menu button. Intercepting cancels the content's own click.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Claims the gesture when no child took the down, so later moves arrive here.
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, scrolling the menu further open. After an
                // intercept mLastX still holds the down point, so the first step covers all
                // movement since then.
                float dx = mLastX - ev.getX();
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Menu 300, scrollX 250, finger left 80 gives 330, held at 300.
                    int target = (int) Math.max(0, Math.min(mMenuWidth, getScrollX() + dx));
                    scrollTo(target, 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // With a 300 px menu, 151 opens and 150 closes.
                    if (getScrollX() > mMenuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Slides the menu open.
     */
    public void smoothExpand() {
        animateTo(mMenuWidth);
    }

    /**
     * Slides the menu shut.
     */
    public void smoothClose() {
        animateTo(0);
    }

    private void animateTo(int targetX) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The cancel above comes first so two animators never fight over scrollX; the new slide
        // starts wherever the old one stopped.
        if (getScrollX() == targetX) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), targetX);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A reused list row then comes back shut, not half open.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Measuring and layout cast to MarginLayoutParams, so addView converts any other params
        // through generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
