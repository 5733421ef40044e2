// Stand-in for MPAndroidChart v3 (not served): the chart's description text (empty by default).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
