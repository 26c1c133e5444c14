// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.e): an ad request and its builder.
package c.c.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
