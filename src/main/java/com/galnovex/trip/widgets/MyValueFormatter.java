/*
 * Chart value formatter that hides every value label.
 */
package com.galnovex.trip.widgets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MyValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        //将值一律显示为空字符串
        return "";
    }
}
