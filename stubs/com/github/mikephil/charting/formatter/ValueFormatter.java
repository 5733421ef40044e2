// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): turns a value (an
// entry value or an axis position) into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
