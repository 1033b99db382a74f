// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the
// chart's description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty by default here; the library shows "Description Label".
     */
    public String text = "";
}
