// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.k): a full-screen ad's callback.
package c.c.b.a.a;

public abstract class k {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 adError) {
    }

    /** Shown. */
    public void c() {
    }
}
