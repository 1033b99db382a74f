// Replacement for part of the MPAndroidChart library, which no registry reached here serves: an axis
// and its limits.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {
    public int mGridColor = Color.GRAY;
    public boolean mDrawGridLines = true;
    /** minimum and maximum set by the app rather than taken from the data */
    public boolean mCustomAxisMin, mCustomAxisMax;
    /**
     * Never computed from the data here, unlike the library.
     */
    public float mAxisMaximum, mAxisMinimum, mAxisRange;
}
