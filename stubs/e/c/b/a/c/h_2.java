// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the x axis.
package e.c.b.a.c;

public class h_2 extends a_2 {
    /** keeps the first and last labels inside the chart */
    public boolean E;
}
