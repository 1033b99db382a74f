package app.ui.tasks;

import android.graphics.Color;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Ons;

/**
 * Adds the activity's current magnitude as one new point to the first data set of its chart.
 * Nothing happens while the chart has no data.
 */
public final class StudChartUpdater implements Runnable{

    public final Detection_Ons activity;

    public StudChartUpdater(Detection_Ons activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Detection_Ons ds = this.activity;
        e.c.b.a.d.d_2 chartData = (e.c.b.a.d.g_2) ds.chart.getData();
        e.c.b.a.g.b.e_2 set;
        if (chartData != null) {
            set = (e.c.b.a.g.b.e_2) chartData.d(0);
            // the data set is created on the first update
            if (set == null) {
                e.c.b.a.d.h_2 set1 = new e.c.b.a.d.h_2(null, "STUD Detection");
                set = set1;
                set1.d = e.c.b.a.c.i.a.LEFT;
                set1.h0(Color.WHITE);
                set1.H = false;
                set1.l0(2f);
                set1.y = 65;
                set1.x = Color.RED;
                set1.t = Color.rgb(244,117,117);
                set1.t(Color.WHITE);
                set1.m = e.c.b.a.k.f_2.d(20.0f);
                set1.j = false;
                chartData.c(set1);
                chartData.i_2.add(set1);
            }
            // The magnitude is narrowed to float for the entry.
            e.c.b.a.d.f_2 entry = new e.c.b.a.d.f_2(set.A(), (float) ds.magnitude);
            chartData.a(entry, 0);
            chartData.b();
            ds.chart.h();
            // Only the latest 120 x units stay visible at once, however many points have been
            // added.
            ds.chart.setVisibleXRangeMaximum(120);
            ds.chart.n(chartData.f());
        }
    }
}
