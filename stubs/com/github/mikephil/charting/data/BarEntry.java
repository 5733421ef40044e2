// Stand-in for MPAndroidChart v3 (not served): one bar, its x position and its y value.
package com.github.mikephil.charting.data;

public class BarEntry {

    private float x;
    private float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
