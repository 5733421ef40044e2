// Stand-in for MPAndroidChart v3 (not served): the two colours of a bar's gradient fill, the start
// colour at the bar's base and the end colour at its top.
package com.github.mikephil.charting.model;

public class GradientColor {

    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
