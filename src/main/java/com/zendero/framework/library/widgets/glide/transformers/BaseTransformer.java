package com.zendero.framework.library.widgets.glide.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

/**
 * A page transformer that first resets the page (full alpha, no rotation, scale 1, no
 * translation unless paging is off) and then lets the subclass move it in
 * {@link #onTransform(View, float)}. Position 0 is the centred page, -1 one page to the left, 1
 * one page to the right.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    /**
     * Moves the page for its position.
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        onPreTransform(view, position);
        onTransform(view, position);
    }

    /**
     * True when the pager moves the pages itself; false when the transformer must hold each page
     * in place (cancelling the pager's own offset) before moving it.
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    /**
     * Puts the page back to its plain state before {@link #onTransform(View, float)}.
     */
    protected void onPreTransform(View view, float position) {
        final float width = view.getWidth();

        ViewHelper.setRotationX(view, 0);
        ViewHelper.setRotationY(view, 0);
        ViewHelper.setRotation(view, 0);
        ViewHelper.setScaleX(view, 1);
        ViewHelper.setScaleY(view, 1);
        ViewHelper.setPivotX(view, 0);
        ViewHelper.setPivotY(view, 0);
        ViewHelper.setTranslationY(view, 0);
        ViewHelper.setTranslationX(view, isPagingEnabled() ? 0f : -width * position);
        ViewHelper.setAlpha(view, position <= -1f || position >= 1f ? 0f : 1f);
    }
}
