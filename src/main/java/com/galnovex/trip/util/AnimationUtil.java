/*
 * Fades a view out or in with an alpha animation that keeps its end state. One static animation
 * per direction is shared across all views, so starting a fade cancels the previous fade of the
 * same direction even if it ran on another view.
 */
package com.galnovex.trip.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtil {

    private static AlphaAnimation mHideAnimation = null;
    private static AlphaAnimation mShowAnimation = null;

    /**
     * 隐藏动画
     *
     * @param duration
     */
    public static void setHideAnimation(View view, int duration) {
        // Null views and negative durations are ignored; a duration of zero is allowed.
        if (null == view || duration < 0) {
            return;
        }

        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        //保持动画结束时的状态
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }

    /**
     * 显示动画
     *
     * @param duration
     */
    public static void setShowAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }

        if (null != mShowAnimation) {
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        //保持动画结束时的状态
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }
}
