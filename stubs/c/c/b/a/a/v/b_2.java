// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.v.b_2): the initialisation status.
package c.c.b.a.a.v;

public class b_2 {
}
