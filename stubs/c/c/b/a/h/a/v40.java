// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.v40): the adapter creator; there are
// no adapters here.
package c.c.b.a.h.a;

public class v40 {
}
