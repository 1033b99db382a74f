// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the y axis.
package e.c.b.a.c;

public class i extends a_2 {
    /** the side whose axis a data set follows */
    public enum a { LEFT, RIGHT }
}
