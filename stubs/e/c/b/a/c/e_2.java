// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the legend.
package e.c.b.a.c;

public class e_2 extends b_2 {
    /** the shape drawn before each data set's label */
    public b k = b.SQUARE;

    public enum b { SQUARE, LINE }
}
