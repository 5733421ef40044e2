package com.galnovex.trip.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * A bar chart whose bars have rounded tops (half the bar width, or less for a short bar); the
 * bottom of each bar stays square on the axis.
 */
public class RoundBarChart extends BarChart {

    private final Path mBarPath = new Path();

    public RoundBarChart(Context context) {
        super(context);
    }

    public RoundBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        float radius = Math.min(bar.width() / 2f, bar.height());
        if (radius <= 0f) {
            canvas.drawRect(bar, paint);
            return;
        }
        mBarPath.reset();
        mBarPath.addRoundRect(bar, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}, Path.Direction.CW);
        canvas.drawPath(mBarPath, paint);
    }
}
