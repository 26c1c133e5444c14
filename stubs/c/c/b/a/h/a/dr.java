// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.dr): a banner's loaded ad.
package c.c.b.a.h.a;

import c.c.b.a.a.j;

public class dr {
    public final j a;

    public dr(j a) {
        this.a = a;
    }

    /** Destroys the ad: the banner shows nothing. */
    public void h() {
        a.c_4.i = null;
        a.invalidate();
    }
}
