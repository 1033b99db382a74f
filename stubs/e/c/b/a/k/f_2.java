// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: unit conversion.
package e.c.b.a.k;

import android.content.res.Resources;

public class f_2 {
    /** dp to pixels */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
