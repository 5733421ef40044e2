// Stand-in for MPAndroidChart v3 (not served): the chart's legend switch. The stand-in chart does
// not draw a legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
