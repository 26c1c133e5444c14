// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.du): a flag with its default value.
package c.c.b.a.h.a;

public class du<T> {
    public final T a;

    public du(T a) {
        this.a = a;
    }
}
