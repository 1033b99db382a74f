// Stand-in for an unidentified library call that every screen makes with itself in onCreate. What
// it did is not known, so it does nothing.
package e.d.a.b;

import android.app.Activity;

public class a {
    public static void k(Activity activity) {
    }
}
