// Replacement for part of the MPAndroidChart library, which no registry reached here serves: what
// every chart component has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    /** shown */
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;
}
