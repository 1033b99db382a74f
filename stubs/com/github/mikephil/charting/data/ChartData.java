// Replacement for part of the MPAndroidChart library, which no registry reached here serves: the
// data sets of a chart and their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public final List<ILineDataSet> mDataSets = new ArrayList<>();
    public float mXMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mYMax = -Float.MAX_VALUE;

    /** the data set at that index, or null */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** widens the bounds to a data set's entries */
    public void calcMinMax(ILineDataSet set) {
        for (Entry e : set.getEntries()) {
            widen(e);
        }
    }

    public void addEntry(Entry entry, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null) {
            set.getEntries().add(entry);
            widen(entry);
        }
    }

    /** recomputes the bounds */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    /** number of entries in all data sets */
    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet set : mDataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    /** sets the value text colour of every data set */
    public void setValueTextColor(int color) {
        for (ILineDataSet set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    private void widen(Entry e) {
        mXMin = Math.min(mXMin, e.x);
        mXMax = Math.max(mXMax, e.x);
        mYMin = Math.min(mYMin, e.y);
        mYMax = Math.max(mYMax, e.y);
    }
}
