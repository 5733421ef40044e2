// Stand-in for MPAndroidChart v3 (not served): the bars of one series with their colours (or
// gradients), label and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    protected List<Integer> mColors = new ArrayList<>();
    protected List<BarEntry> mEntries;
    private final String label;
    private List<GradientColor> gradientColors;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.label = label;
        mColors.add(Color.rgb(140, 234, 255));
        mEntries = yVals == null ? new ArrayList<BarEntry>() : yVals;
        calcMinMax();
    }

    public List<BarEntry> getValues() {
        return mEntries;
    }

    public void setValues(List<BarEntry> values) {
        mEntries = values == null ? new ArrayList<BarEntry>() : values;
        calcMinMax();
    }

    public List<GradientColor> getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        this.gradientColors = gradientColors;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // Without a formatter set, values print via String.valueOf, so 12.345f becomes
            // "12.345" and 1234f becomes "1234.0". MPAndroidChart's default formatter rounds to
            // one decimal with grouping, giving "12.3" and "1,234.0".
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public GradientColor getGradientColor(int index) {
        if (gradientColors == null || gradientColors.isEmpty()) {
            return null;
        }
        return gradientColors.get(index % gradientColors.size());
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : mEntries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
