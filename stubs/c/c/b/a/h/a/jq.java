// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.jq): holds the flag reader.
package c.c.b.a.h.a;

public class jq {
    public static final jq a = new jq();
    public final FlagReader d = new FlagReader();
}
