// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the y
// axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** the side whose axis a data set follows */
    public enum AxisDependency { LEFT, RIGHT }
}
