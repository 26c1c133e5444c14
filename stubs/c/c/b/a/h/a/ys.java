// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.ys): the status when initialisation
// is unavailable.
package c.c.b.a.h.a;

import c.c.b.a.a.v.b_2;

public class ys extends b_2 {
    public final at a;

    public ys(at a) {
        this.a = a;
    }
}
