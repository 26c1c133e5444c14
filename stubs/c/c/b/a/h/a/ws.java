// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.ws): holds a banner's loaded ad.
package c.c.b.a.h.a;

public class ws {
    public dr i;
}
