// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: a line data set and how it is drawn.
package e.c.b.a.d;

import android.graphics.Color;

import e.c.b.a.c.i;
import e.c.b.a.g.b.e_2;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements e_2 {
    public final List<f_2> entries;
    public final String label;
    public i.a d = i.a.LEFT;
    public int color = Color.CYAN, valueTextColor = Color.BLACK;
    public float lineWidth = 1;
    /** circles drawn on the points */
    public boolean H = true;
    /** values drawn beside the points */
    public boolean j = true;
    /** fill alpha, fill colour, highlight colour */
    public int y, x, t;
    /** value text size */
    public float m = 17;

    public h_2(List<f_2> entries, String label) {
        this.entries = entries == null ? new ArrayList<f_2>() : entries;
        this.label = label;
    }

    public void h0(int color) {
        this.color = color;
    }

    public void l0(float width) {
        this.lineWidth = width;
    }

    @Override
    public void t(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int A() {
        return entries.size();
    }

    @Override
    public List<f_2> entries() {
        return entries;
    }
}
