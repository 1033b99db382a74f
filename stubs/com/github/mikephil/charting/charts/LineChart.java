// Replacement for MPAndroidChart's LineChart, which no registry reached here serves: keeps the data,
// axes, legend, description and visible x range the app gives it, and draws each data set as a
// line over the latest visible range, scaled to the left axis. Touch gestures are not handled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import e.c.b.a.c.c_2;
import e.c.b.a.c.e_2;
import e.c.b.a.c.h_2;
import e.c.b.a.c.i;
import e.c.b.a.d.d_2;
import e.c.b.a.d.f_2;
import e.c.b.a.d.g_2;

import java.util.List;

public class LineChart extends View {
    private final c_2 description = new c_2();
    private final e_2 legend = new e_2();
    private final h_2 xAxis = new h_2();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private g_2 data;
    private float visibleXRange = Float.MAX_VALUE;
    private float lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 getDescription() {
        return description;
    }

    public e_2 getLegend() {
        return legend;
    }

    public h_2 getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public d_2 getData() {
        return data;
    }

    public void setData(g_2 data) {
        this.data = data;
        invalidate();
    }

    /** values are selected by touch, which this replacement does not handle */
    public void setOnChartValueSelectedListener(e.c.b.a.i.d_2 listener) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** the data changed: recompute its bounds and redraw */
    public void h() {
        if (data != null) {
            data.b();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    public float getVisibleXRange() {
        return visibleXRange;
    }

    /** moves the visible range so that it starts at x, as far as the data reaches */
    public void n(float x) {
        lowestVisibleX = data == null ? x : Math.max(data.xMin, Math.min(x, data.xMax - visibleXRange));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = e.c.b.a.k.f_2.d(16), left = pad, top = pad, right = getWidth() - pad, bottom = getHeight() - pad;
        paint.setTextSize(e.c.b.a.k.f_2.d(10));
        if (data == null || data.f() == 0) {
            return;
        }
        float yMin = axisLeft.x ? axisLeft.A : data.yMin;
        float yMax = axisLeft.y ? axisLeft.z : data.yMax;
        float yRange = Math.max(yMax - yMin, 1e-6f);
        float xFrom = Math.max(lowestVisibleX, data.xMin);
        float xRange = Math.max(Math.min(visibleXRange, data.xMax - xFrom), 1e-6f);
        if (axisLeft.q) {
            paint.setColor(axisLeft.g);
            for (int k = 0; k <= 4; k++) {
                float gy = bottom - (bottom - top) * k / 4;
                canvas.drawLine(left, gy, right, gy, paint);
                if (axisLeft.a_4) {
                    paint.setColor(axisLeft.e_4);
                    canvas.drawText(String.valueOf((int) (yMin + yRange * k / 4)), 0, gy, paint);
                    paint.setColor(axisLeft.g);
                }
            }
        }
        float legendX = left;
        for (int s = 0; data.d(s) != null; s++) {
            e.c.b.a.d.h_2 set = (e.c.b.a.d.h_2) data.d(s);
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth);
            List<f_2> entries = set.entries;
            for (int k = 1; k < entries.size(); k++) {
                f_2 a = entries.get(k - 1), b = entries.get(k);
                if (b.x < xFrom || a.x > xFrom + xRange) {
                    continue;
                }
                canvas.drawLine(left + (right - left) * (a.x - xFrom) / xRange, bottom - (bottom - top) * (a.y - yMin) / yRange,
                        left + (right - left) * (b.x - xFrom) / xRange, bottom - (bottom - top) * (b.y - yMin) / yRange, paint);
            }
            if (legend.a_4 && set.label != null) {
                float form = paint.getTextSize();
                if (legend.k == e_2.b.LINE) {
                    canvas.drawLine(legendX, getHeight() - form / 2, legendX + form, getHeight() - form / 2, paint);
                } else {
                    canvas.drawRect(legendX, getHeight() - form, legendX + form, getHeight(), paint);
                }
                paint.setColor(legend.e_4);
                canvas.drawText(set.label, legendX + form * 1.5f, getHeight() - 2, paint);
                legendX += form * 2 + paint.measureText(set.label);
            }
        }
        if (description.a_4) {
            paint.setColor(description.e_4);
            canvas.drawText(description.f, right - paint.measureText(description.f), getHeight() - 2, paint);
        }
    }
}
