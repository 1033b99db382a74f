// Replacement for part of the MPAndroidChart library, which no registry reached here serves: one
// point.
package com.github.mikephil.charting.data;

public class Entry {
    public final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
