// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the data sets of a chart and their bounds.
package e.c.b.a.d;

import e.c.b.a.g.b.e_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<e_2> i_2 = new ArrayList<>();
    public float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;

    /** the data set at that index, or null */
    public e_2 d(int index) {
        return index >= 0 && index < i_2.size() ? i_2.get(index) : null;
    }

    /** widens the bounds to a data set's entries */
    public void c(e_2 set) {
        for (f_2 e : set.entries()) {
            widen(e);
        }
    }

    /** adds an entry to the data set at that index */
    public void a(f_2 entry, int index) {
        e_2 set = d(index);
        if (set != null) {
            set.entries().add(entry);
            widen(entry);
        }
    }

    /** recomputes the bounds */
    public void b() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (e_2 set : i_2) {
            c(set);
        }
    }

    /** number of entries in all data sets */
    public int f() {
        int n = 0;
        for (e_2 set : i_2) {
            n += set.A();
        }
        return n;
    }

    /** sets the value text colour of every data set */
    public void j(int color) {
        for (e_2 set : i_2) {
            set.t(color);
        }
    }

    private void widen(f_2 e) {
        xMin = Math.min(xMin, e.x);
        xMax = Math.max(xMax, e.x);
        yMin = Math.min(yMin, e.y);
        yMax = Math.max(yMax, e.y);
    }
}
