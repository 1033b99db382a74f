// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the x
// axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** keeps the first and last labels inside the chart */
    public boolean mAvoidFirstLastClipping;
}
