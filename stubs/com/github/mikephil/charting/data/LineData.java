// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the
// data of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
}
