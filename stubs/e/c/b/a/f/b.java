// Replacement for part of the MPAndroidChart library, which no registry reached here serves, under
// the short names the app calls: a selected value.
package e.c.b.a.f;

public class b {
}
