// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.a_2): an ad error.
package c.c.b.a.a;

public class a_2 {
    public final int a;
    public final String b;
    /** The domain. */
    public final String c_4;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c_4 = domain;
    }
}
