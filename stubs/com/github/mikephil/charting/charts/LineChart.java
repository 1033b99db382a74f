// Replacement for MPAndroidChart's LineChart, which no registry reached here serves: keeps the data,
// axes, legend, description and visible x range the app gives it, and draws each data set as a
// line over the latest visible range, scaled to the left axis. Touch gestures are not handled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRange = Float.MAX_VALUE;
    private float lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** values are selected by touch, which this replacement does not handle */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /**
     * The touch, drag, scale and pinch settings are ignored because this replacement handles no
     * gestures, unlike the library.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored here; the library can fill the area behind the grid.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** the data changed: recompute its bounds and redraw */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    /**
     * Returns the maximum given to setVisibleXRangeMaximum (Float.MAX_VALUE until then), whereas
     * the library reports the width actually visible.
     */
    public float getVisibleXRange() {
        return visibleXRange;
    }

    /** moves the visible range so that it starts at x, as far as the data reaches */
    public void moveViewToX(float x) {
        lowestVisibleX = data == null ? x : Math.max(data.mXMin, Math.min(x, data.mXMax - visibleXRange));
        invalidate();
    }

    /**
     * Only the left axis scales and labels the lines, even for data sets that follow the right
     * axis. Unlike the library, the right axis, the x axis, circles and values are never drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float pad = Utils.convertDpToPixel(16), left = pad, top = pad, right = getWidth() - pad, bottom = getHeight() - pad;
        paint.setTextSize(Utils.convertDpToPixel(10));
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float yMin = axisLeft.mCustomAxisMin ? axisLeft.mAxisMinimum : data.mYMin;
        float yMax = axisLeft.mCustomAxisMax ? axisLeft.mAxisMaximum : data.mYMax;
        float yRange = Math.max(yMax - yMin, 1e-6f);
        float xFrom = Math.max(lowestVisibleX, data.mXMin);
        float xRange = Math.max(Math.min(visibleXRange, data.mXMax - xFrom), 1e-6f);
        if (axisLeft.mDrawGridLines) {
            paint.setColor(axisLeft.mGridColor);
            for (int k = 0; k <= 4; k++) {
                float gy = bottom - (bottom - top) * k / 4;
                canvas.drawLine(left, gy, right, gy, paint);
                if (axisLeft.mEnabled) {
                    paint.setColor(axisLeft.mTextColor);
                    canvas.drawText(String.valueOf((int) (yMin + yRange * k / 4)), 0, gy, paint);
                    paint.setColor(axisLeft.mGridColor);
                }
            }
        }
        float legendX = left;
        for (int s = 0; data.getDataSetByIndex(s) != null; s++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(s);
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth);
            List<Entry> entries = set.entries;
            for (int k = 1; k < entries.size(); k++) {
                Entry a = entries.get(k - 1), b = entries.get(k);
                if (b.x < xFrom || a.x > xFrom + xRange) {
                    continue;
                }
                canvas.drawLine(left + (right - left) * (a.x - xFrom) / xRange, bottom - (bottom - top) * (a.y - yMin) / yRange,
                        left + (right - left) * (b.x - xFrom) / xRange, bottom - (bottom - top) * (b.y - yMin) / yRange, paint);
            }
            if (legend.mEnabled && set.label != null) {
                float form = paint.getTextSize();
                if (legend.mShape == Legend.LegendForm.LINE) {
                    canvas.drawLine(legendX, getHeight() - form / 2, legendX + form, getHeight() - form / 2, paint);
                } else {
                    canvas.drawRect(legendX, getHeight() - form, legendX + form, getHeight(), paint);
                }
                paint.setColor(legend.mTextColor);
                canvas.drawText(set.label, legendX + form * 1.5f, getHeight() - 2, paint);
                legendX += form * 2 + paint.measureText(set.label);
            }
        }
        if (description.mEnabled) {
            paint.setColor(description.mTextColor);
            canvas.drawText(description.text, right - paint.measureText(description.text), getHeight() - 2, paint);
        }
    }
}
