package com.galnovex.trip.ui.dishes.cart.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The add-to-cart animation: a copy of the dish picture flies from where it was tapped to the
 * cart button, on a transparent layer laid over the whole window.
 */
public class AnimationUtil {

    private static final long DURATION = 500;

    /**
     * Adds a transparent full-window layer to the activity's window and returns it; the flying
     * pictures are put on it. context must be an Activity.
     */
    public FrameLayout createAnimLayout(Context context) {
        ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(context);
        animLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Puts a picture of drawable on animLayout at startLocation (window coordinates) and starts it
     * moving to endView: sideways at an even speed, downwards speeding up, so it drops in an arc.
     * The returned set is already running; the picture is hidden when it ends, and the layer is
     * cleared by the caller.
     */
    public AnimationSet setAnim(Context context, FrameLayout animLayout, View endView, Drawable drawable, int[] startLocation) {
        final ImageView ball = new ImageView(context);
        ball.setImageDrawable(drawable);
        int size = (int) (context.getResources().getDisplayMetrics().density * 24 + 0.5f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        int[] layerLocation = new int[2];
        animLayout.getLocationInWindow(layerLocation);
        lp.leftMargin = startLocation[0] - layerLocation[0];
        lp.topMargin = startLocation[1] - layerLocation[1];
        ball.setLayoutParams(lp);
        animLayout.addView(ball);

        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);
        int endX = endLocation[0] - startLocation[0] + endView.getWidth() / 2 - size / 2;
        int endY = endLocation[1] - startLocation[1];

        TranslateAnimation translateX = new TranslateAnimation(0, endX, 0, 0);
        translateX.setInterpolator(new LinearInterpolator());
        translateX.setFillAfter(true);
        TranslateAnimation translateY = new TranslateAnimation(0, 0, 0, endY);
        translateY.setInterpolator(new AccelerateInterpolator());
        translateY.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateY);
        set.addAnimation(translateX);
        set.setDuration(DURATION);
        ball.startAnimation(set);
        ball.postDelayed(() -> ball.setVisibility(View.GONE), DURATION);
        return set;
    }
}
