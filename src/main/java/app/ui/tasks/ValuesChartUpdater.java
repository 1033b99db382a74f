package app.ui.tasks;

import android.graphics.Color;

import com.ralralin.hiddencamera.hiddenandmobilecamera.camera.spycameradetector.ircameradetector.UI.Detection_Threes;

/**
 * Adds the activity's current magnitude as one new point to the first data set of its chart.
 * Nothing happens while the chart has no data.
 */
public final class ValuesChartUpdater implements Runnable{

    public final Detection_Threes activity;

    public ValuesChartUpdater(Detection_Threes activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Detection_Threes ds = this.activity;
        e.c.b.a.d.d_2 chartData = (e.c.b.a.d.g_2) ds.chart.getData();
        e.c.b.a.g.b.e_2 set;
        if (chartData != null) {
            set = (e.c.b.a.g.b.e_2) chartData.d(0);
            // the data set is created on the first update
            if (set == null) {
                e.c.b.a.d.h_2 set1 = new e.c.b.a.d.h_2(null, "Values");
                set = set1;
                set1.d = e.c.b.a.c.i.a.LEFT;

                set1.h0(Color.parseColor("#FFFFFF"));
                set1.l0(2f);

                set1.H = false;
                set1.y = 65;
                set1.x = Color.parseColor("#FFFFFF");
                set1.t = Color.parseColor("#FFFFFF");
                set1.t(Color.WHITE);
                set1.m = e.c.b.a.k.f_2.d(9.0f);
                set1.j = false;
                chartData.c(set1);
                chartData.i_2.add(set1);
            }
            // The magnitude is narrowed to float for the entry.
            e.c.b.a.d.f_2 entry = new e.c.b.a.d.f_2(set.A(), (float) ds.magnitude);
            chartData.a(entry, 0);
            chartData.b();
            ds.chart.h();
            // Up to 2000 x units stay visible at once, a much wider window than the 120 used for
            // the STUD chart.
            ds.chart.setVisibleXRangeMaximum(2000);
            ds.chart.n(chartData.f());
        }
    }
}
