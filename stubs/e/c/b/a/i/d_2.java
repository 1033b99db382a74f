// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: told when a value is selected or the selection cleared.
package e.c.b.a.i;

import e.c.b.a.d.f_2;
import e.c.b.a.f.b;

public interface d_2 {
    void e(f_2 e, b h);

    void h();
}
