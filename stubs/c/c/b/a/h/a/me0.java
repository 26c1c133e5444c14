// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.me0): a Handler on the main looper.
package c.c.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

public class me0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
