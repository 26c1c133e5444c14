// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.lu): the flags.
package c.c.b.a.h.a;

import android.content.Context;

public class lu {
    /** Whether initialisation is available. */
    public static final du<Boolean> i3 = new du<>(Boolean.TRUE);

    /** Loads the flags; here they keep their defaults. */
    public static void a(Context context) {
    }
}
