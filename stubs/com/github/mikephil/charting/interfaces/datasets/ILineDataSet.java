// Replacement for part of the MPAndroidChart library, which no registry reached here serves: a line
// data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    int getEntryCount();

    List<Entry> getEntries();

    void setValueTextColor(int color);
}
