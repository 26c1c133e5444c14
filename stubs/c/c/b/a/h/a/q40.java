// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.q40): prepares the SDK for a context.
package c.c.b.a.h.a;

import android.content.Context;

public class q40 {
    public static q40 a;
    public Context context;

    public void a(Context context, String appId) {
        this.context = context;
    }
}
