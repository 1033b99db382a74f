// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: an axis and its limits.
package e.c.b.a.c;

import android.graphics.Color;

public class a_2 extends b_2 {
    /** grid line colour */
    public int g = Color.GRAY;
    /** grid lines drawn */
    public boolean q = true;
    /** minimum and maximum set by the app rather than taken from the data */
    public boolean x, y;
    /** maximum, minimum and the range between them */
    public float z, A, B;
}
