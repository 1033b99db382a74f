// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the chart's description.
package e.c.b.a.c;

public class c_2 extends b_2 {
    /** text */
    public String f = "";
}
