/*
 * Spaces out the rows of a vertical LinearLayoutManager list and, when a color is given, paints a
 * divider in each gap. getItemOffsets reserves space pixels below every row but the last, and
 * onDraw fills that band just above every row but the first, inset by the start and end margins.
 */
package com.galnovex.trip.util;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DivideItemDecoration extends RecyclerView.ItemDecoration {
    LinearLayoutManager layoutManager;
    private Paint mPaint;
    private int space;//分割线的宽度
    private int marginStart;
    private int marginEnd;
    private int dividerColor;

    /**
     * Leaves mPaint null, so an instance built this way only adds spacing and onDraw draws
     * nothing.
     */
    public DivideItemDecoration(int marginStart, int marginEnd, int divierWidth, LinearLayoutManager layoutManager) {
        this.space = divierWidth;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.layoutManager = layoutManager;
    }

    public DivideItemDecoration(int marginStart, int marginEnd, int divierWidth, int dividerColor, LinearLayoutManager layoutManager) {
        this.space = divierWidth;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.layoutManager = layoutManager;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        this.dividerColor = dividerColor;
        mPaint.setColor(dividerColor);
    }

    /**
     * 设置绘制点线
     */

    public void setDotLine() {
        // Call only on an instance built with a color, since mPaint is otherwise null; the STROKE
        // style makes drawRect trace the band's outline in 4-pixel dashes with 4-pixel gaps
        // instead of filling it.
        mPaint.setStyle(Paint.Style.STROKE);    //设置样式为空心矩形
        mPaint.setAntiAlias(true);  //去锯齿
        mPaint.setStrokeWidth(2);
        mPaint.setColor(dividerColor);
        PathEffect effects = new DashPathEffect(new float[]{4, 4}, 0); //每隔4个像素绘制成点
        mPaint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mPaint == null) {
            return;
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);

            if (index != 0) {
                // The band runs from space pixels above the row's top down to that top, which is
                // the gap reserved below the previous row; e.g. space 2 and a row top of 100 give
                // top 98 and bottom 100.
                float top = view.getTop() - space;
                float left = parent.getPaddingLeft() + marginStart;
                float bottom = view.getTop();
                float right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // The last row gets no offsets at all, neither the bottom gap nor the side insets.
            if (parent.getChildLayoutPosition(view) != state.getItemCount() - 1) {
                outRect.bottom = space;
                outRect.left = marginStart;
                outRect.right = marginEnd;
            }
        }
    }
}
