/*
 * Animates a view's layout height between zero and its measured content height, using the view's
 * visibility as the open or closed state. toggle picks the direction. Both directions share one
 * 300 ms integer animator that writes the height into the layout params every frame. End listeners
 * then finish the state: WRAP_CONTENT after opening, GONE after closing.
 */
package com.galnovex.trip.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a view open to the height of what it holds or shut to zero.
 */
public class HiddenAnimUtils {

    private static final long DURATION = 300;

    private final View hideView;

    public static HiddenAnimUtils newInstance(View hideView) {
        return new HiddenAnimUtils(hideView);
    }

    private HiddenAnimUtils(View hideView) {
        this.hideView = hideView;
    }

    /**
     * A visible view is closed and then hidden; a hidden one is shown and opened.
     */
    public void toggle() {
        if (hideView.getVisibility() == View.VISIBLE) {
            animateClose(hideView);
        } else {
            animateOpen(hideView);
        }
    }

    private void animateOpen(final View view) {
        view.setVisibility(View.VISIBLE);
        // The view must already have a parent, which supplies the width to measure against.
        View parent = (View) view.getParent();
        // Measures at the parent's inner width with unlimited height to find the natural height;
        // e.g. a 1080 px parent with 16 px padding on each side gives an exact width of 1048.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = createDropAnimator(view, 0, view.getMeasuredHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Open, it follows what it holds again (a window added or removed).
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    private void animateClose(final View view) {
        // Starts from the current laid-out height, so a view that was never laid out animates from
        // 0 to 0 and is then hidden.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Each frame's value is the height in pixels, running from start to end over DURATION.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A view without layout params keeps its height while the animation runs.
            if (layoutParams != null) {
                layoutParams.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
