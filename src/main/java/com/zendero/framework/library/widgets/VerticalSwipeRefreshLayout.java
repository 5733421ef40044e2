/*
 * Decides per gesture whether the refresh layout may take it over. ACTION_DOWN records the start
 * point. Each ACTION_MOVE compares the distance travelled along x and y, and once the gesture is
 * judged sideways, every later event until UP or CANCEL returns false without consulting
 * SwipeRefreshLayout. All other events go to the normal pull-to-refresh handling.
 */
package com.zendero.framework.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that reacts only to vertical pulls: a gesture that turns out to be mainly
 * sideways (e.g. swiping a banner or a page of icons) is left to its content.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the distance in pixels a finger must move before it counts as a drag, scaled for
        // the screen.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Each new gesture starts undecided.
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The decision sticks for the rest of the gesture, even if it later turns
                // vertical.
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // For example, with a slop of 24, a move of dx 30 and dy 10 is sideways. A move of
                // dx 20 and dy 5 is still under the slop, so it falls through to super.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared when the gesture ends.
                mHorizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
