package com.zendero.framework.library.widgets.dropdown.util;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing; override only the callbacks needed.
 */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
