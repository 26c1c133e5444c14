// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.f.b_2): wraps an object.
package c.c.b.a.f;

public class b_2<T> extends a_2.a_3 {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
