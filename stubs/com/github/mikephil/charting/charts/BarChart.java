// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): a bar chart view. It
// holds its BarData and draws the bars (plain colour or gradient), their value texts, the x axis
// labels, grid lines and axis lines, and the y axes when enabled. animateY grows the bars.
// Zoom and drag are only switches here (the app turns them off); legend and description are
// switches too and are not drawn. Subclasses may override drawBar to shape each bar.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

public class BarChart extends View {

    protected BarData mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean fitBars;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Share of each bar's height that is drawn, 1 unless animateY is running. */
    protected float mPhaseY = 1f;

    protected final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final Paint gridBackgroundPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF barRect = new RectF();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowPaint.setColor(Color.rgb(215, 215, 215));
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        linePaint.setStrokeWidth(dp(1));
        textPaint.setTextSize(dp(10));
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    /** Re-reads the data after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    /** At most this many x units are shown, starting at the smallest x. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void animateY(int durationMillis) {
        // The bar height here follows ValueAnimator's default accelerate-decelerate timing.
        // MPAndroidChart's animateY(int) without an easing argument runs linearly, so bar heights
        // grow at a different pace during the animation.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Draws one bar; override to give bars another shape. */
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float labelHeight = textPaint.getFontSpacing();
        float offset = dp(6);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? textPaint.measureText("0000") + offset : offset);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? textPaint.measureText("0000") + offset : offset);
        float top = getPaddingTop() + offset
                + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - offset
                - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight : 0);
        content.set(left, top, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }

        float barWidth = mData.getBarWidth();
        // With fitBars off, this stub still pads the x range by 0.5 units on each side, so the
        // outer bars are drawn whole. MPAndroidChart then uses the bare data range, which cuts the
        // first and last bar in half; only setFitBars(true) adds half a bar width there.
        float xMin = mData.getXMin() - (fitBars ? barWidth / 2f : 0.5f);
        float xMax = mData.getXMax() + (fitBars ? barWidth / 2f : 0.5f);
        // Bars beyond xMin + visibleXRangeMaximum are skipped, and with no drag handling in this
        // stub they can never be scrolled into view. MPAndroidChart shows this range as a window
        // that the user can drag along the x axis.
        if (xMax - xMin > visibleXRangeMaximum) {
            xMax = xMin + visibleXRangeMaximum;
        }
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax() * 1.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        drawYAxis(canvas, axisLeft, yMin, yMax, true);
        drawYAxis(canvas, axisRight, yMin, yMax, false);
        drawXAxis(canvas, xMin, xMax, labelHeight);

        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        float base = Math.max(yMin, 0f);
        for (IBarDataSet set : mData.getDataSets()) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (entry.getX() + barWidth / 2f < xMin || entry.getX() - barWidth / 2f > xMax) {
                    continue;
                }
                float barLeft = mapX(entry.getX() - barWidth / 2f, xMin, xMax);
                float barRight = mapX(entry.getX() + barWidth / 2f, xMin, xMax);
                if (drawBarShadow) {
                    barRect.set(barLeft, content.top, barRight, content.bottom);
                    canvas.drawRect(barRect, shadowPaint);
                }
                float value = base + (entry.getY() - base) * mPhaseY;
                float yTop = mapY(Math.max(value, base), yMin, yMax);
                float yBottom = mapY(Math.min(value, base), yMin, yMax);
                barRect.set(barLeft, yTop, barRight, yBottom);
                GradientColor gradient = set.getGradientColor(i);
                if (gradient != null) {
                    mBarPaint.setShader(new LinearGradient(barLeft, yBottom, barLeft, yTop,
                            gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
                } else {
                    mBarPaint.setShader(null);
                    mBarPaint.setColor(set.getColor(i));
                }
                drawBar(canvas, barRect, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(entry.getY());
                    if (text != null && !text.isEmpty()) {
                        // Value texts are always dark grey here. MPAndroidChart's data sets
                        // default to black value text, so the colour on screen differs from the
                        // library's default.
                        textPaint.setColor(Color.DKGRAY);
                        // The text always goes above yTop. For a negative bar yTop is the base
                        // line, so the label sits above the zero line. MPAndroidChart draws the
                        // value of a negative bar below the bar's lower end.
                        canvas.drawText(text, barRect.centerX(), yTop - dp(4), textPaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        linePaint.setColor(xAxis.getGridColor());
        textPaint.setTextSize(dp(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(xAxis.getTextColor());
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) xAxis.getLabelCount()));
        for (int x = first; x <= last; x += step) {
            float px = mapX(x, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, content.top, px, content.bottom, linePaint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(x);
            float y = bottom ? content.bottom + labelHeight : content.top - dp(3);
            canvas.drawText(label, px, y, textPaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setColor(axis.getGridColor());
        textPaint.setTextSize(dp(10));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        textPaint.setColor(axis.getTextColor());
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float py = mapY(value, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, linePaint);
            }
            float px = left ? content.left - dp(4) : content.right + dp(4);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), px, py + dp(3), textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float px = left ? content.left : content.right;
            canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        }
    }

    private float mapX(float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float mapY(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
