// Stand-in for the ads SDK, which cannot be had here: reads a flag, which has its default value.
package c.c.b.a.h.a;

public class FlagReader {
    public <T> T a(du<T> flag) {
        return flag.a;
    }
}
