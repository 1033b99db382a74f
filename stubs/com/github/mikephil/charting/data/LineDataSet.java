// Replacement for part of the MPAndroidChart library, which no registry reached here serves: a line
// data set and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public int color = Color.CYAN, valueTextColor = Color.BLACK;
    public float lineWidth = 1;
    public boolean mDrawCircles = true;
    /** values drawn beside the points */
    public boolean mDrawValues = true;
    public int mFillAlpha, mFillColor, mHighLightColor;
    public float mValueTextSize = 17;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }
}
