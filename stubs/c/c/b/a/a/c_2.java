// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.c_2): a banner's listener; every event is optional.
package c.c.b.a.a;

public abstract class c_2 {
    /** Clicked. */
    public void M() {
    }

    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(l error) {
    }

    /** Loaded. */
    public void e() {
    }

    /** Opened. */
    public void g() {
    }
}
