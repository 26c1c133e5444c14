// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.x.b_2): an interstitial's load callback.
package c.c.b.a.a.x;

import c.c.b.a.a.l;

public abstract class b_2 {
    /** Failed to load. */
    public void a(l error) {
    }

    /** Loaded. */
    public void b(Object ad) {
    }
}
