// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: one point.
package e.c.b.a.d;

public class f_2 {
    public final float x, y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
