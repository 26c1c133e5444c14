// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.l): the error of a failed load.
package c.c.b.a.a;

public class l extends a_2 {
    public l(int code, String message, String domain) {
        super(code, message, domain);
    }
}
