/*
 * Adds the Detection_Threes activity's current magnitude to its line chart as one new point and
 * scrolls to it. If the chart has no ChartData yet, run does nothing. Otherwise the first call
 * builds the "Values" data set at index 0, and every call appends to that set. It changes a view,
 * so it must run on the UI thread.
 */
package app.ui.tasks;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Threes;

public final class ValuesChartUpdater implements Runnable{

    public final Detection_Threes activity;

    public ValuesChartUpdater(Detection_Threes activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChartData chartData = activity.chart.getData();
        ILineDataSet set;
        if (chartData != null) {
            set = chartData.getDataSetByIndex(0);
            // the data set is created on the first update
            if (set == null) {
                LineDataSet set1 = new LineDataSet(null, "Values");
                set = set1;
                set1.mAxisDependency = YAxis.AxisDependency.LEFT;

                set1.setColor(Color.parseColor("#FFFFFF"));
                set1.setLineWidth(2f);

                set1.mDrawCircles = false;
                set1.mFillAlpha = 65;
                set1.mFillColor = Color.parseColor("#FFFFFF");
                set1.mHighLightColor = Color.parseColor("#FFFFFF");
                set1.setValueTextColor(Color.WHITE);
                set1.mValueTextSize = Utils.convertDpToPixel(9.0f);
                set1.mDrawValues = false;
                chartData.calcMinMax(set1);
                chartData.mDataSets.add(set1);
            }
            // Each point's x is the count of points before it, so the points sit at 0, 1, 2 and so
            // on. The tenth call places x 9.
            Entry entry = new Entry(set.getEntryCount(), (float) activity.magnitude);
            chartData.addEntry(entry, 0);
            chartData.notifyDataChanged();
            activity.chart.notifyDataSetChanged();
            // Because x steps by 1, this shows up to 2000 points at once. moveViewToX then gets
            // the total entry count so the view follows the newest points.
            activity.chart.setVisibleXRangeMaximum(2000);
            activity.chart.moveViewToX(chartData.getEntryCount());
        }
    }
}
