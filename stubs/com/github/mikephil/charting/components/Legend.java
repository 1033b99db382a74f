// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the
// legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** the shape drawn before each data set's label */
    public LegendForm mShape = LegendForm.SQUARE;

    /**
     * Fewer forms here than the library offers.
     */
    public enum LegendForm { SQUARE, LINE }
}
