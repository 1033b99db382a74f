// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: the data of a line chart.
package e.c.b.a.d;

public class g_2 extends d_2 {
}
