package com.galnovex.trip.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a view open to a fixed height or shut to zero.
 */
public class HiddenAnimUtils {

    private static final long DURATION = 300;

    private final View hideView;
    private final int mHeight;

    /**
     * height is the open height in dp.
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, int height) {
        return new HiddenAnimUtils(context, hideView, height);
    }

    private HiddenAnimUtils(Context context, View hideView, int height) {
        this.hideView = hideView;
        float density = context.getResources().getDisplayMetrics().density;
        this.mHeight = (int) (density * height + 0.5f);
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

    private void animateOpen(View view) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mHeight);
        animator.start();
    }

    private void animateClose(final View view) {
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
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
