// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: a line data set.
package e.c.b.a.g.b;

import e.c.b.a.d.f_2;

import java.util.List;

public interface e_2 {
    /** number of entries */
    int A();

    List<f_2> entries();

    /** sets the value text colour */
    void t(int color);
}
