// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.at): the shared initialisation
// state. Listeners queued in b while initialisation runs each get the status once when it is done.
package c.c.b.a.h.a;

import android.content.Context;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

import java.util.ArrayList;

public class at {
    public static at instance;

    /** The lock. */
    public final Object c_4 = new Object();
    /** e: initialising; f: initialised. */
    public boolean e, f;
    public final ArrayList<c_2> b = new ArrayList<>();
    public InitManager d;
    /** The request settings; there are none to set here. */
    public final Object g = new Object();
    /** The status when initialisation is unavailable. */
    public ys h;

    public static synchronized at a() {
        if (instance == null) {
            instance = new at();
        }
        return instance;
    }

    /** Creates the manager. */
    public void d(Context context) {
        if (d == null) {
            d = new InitManager(context);
        }
    }

    /** The version text. */
    public String b() {
        return "1.0.0";
    }

    /** The status once initialised. */
    public b_2 c() {
        return h != null ? h : new b_2();
    }
}
