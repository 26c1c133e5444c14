// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.v.c_2): the initialisation listener.
package c.c.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
