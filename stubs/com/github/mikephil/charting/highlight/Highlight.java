// Replacement for part of the MPAndroidChart library, which no registry reached here serves: a
// selected value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
