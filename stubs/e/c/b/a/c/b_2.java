// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: what every chart component has.
package e.c.b.a.c;

import android.graphics.Color;

public class b_2 {
    /** shown */
    public boolean a_4 = true;
    /** text colour */
    public int e_4 = Color.BLACK;
}
