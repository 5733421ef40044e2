package com.zendero.framework.library.view.tablayout.indicator;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * An indicator drawn from a drawable resource at a fixed size (pixels), centred under the
 * selected tab and resting on the tab strip's bottom edge. The drawable keeps its own colours;
 * the TabLayout's indicator colour is not applied to it.
 */
public class CustomIndicator extends BaseIndicator {

    private int drawableRes;
    private int width;
    private int height;

    public CustomIndicator() {
    }

    public CustomIndicator setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    /**
     * Width in pixels; 0 spans the width TabLayout gives the indicator.
     */
    public CustomIndicator setWidth_2(int width) {
        this.width = width;
        return this;
    }

    /**
     * Height in pixels; 0 uses the drawable's own height.
     */
    public CustomIndicator setHeight_2(int height) {
        this.height = height;
        return this;
    }

    @Override
    public void bind() {
        if (tabLayout == null || drawableRes == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(tabLayout.getContext(), drawableRes);
        if (drawable == null) {
            return;
        }
        int h = height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 0);
        tabLayout.setSelectedTabIndicator(new FixedSizeDrawable(drawable, width, h));
        tabLayout.setSelectedTabIndicatorHeight(h);
    }

    /**
     * Draws the inner drawable at a fixed width, centred in the bounds TabLayout gives, along the
     * bottom edge. Tints and colour filters are ignored so the drawable keeps its colours.
     */
    private static final class FixedSizeDrawable extends Drawable {
        private final Drawable inner;
        private final int width;
        private final int height;

        FixedSizeDrawable(Drawable inner, int width, int height) {
            this.inner = inner;
            this.width = width;
            this.height = height;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            int w = width > 0 ? width : b.width();
            int h = height > 0 ? height : b.height();
            int left = b.centerX() - w / 2;
            inner.setBounds(left, b.bottom - h, left + w, b.bottom);
            inner.draw(canvas);
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public void setTintList(@Nullable ColorStateList tint) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
