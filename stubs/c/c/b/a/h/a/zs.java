// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.zs): hears that initialisation is
// complete and tells every queued listener once.
package c.c.b.a.h.a;

import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

import java.util.ArrayList;

public class zs {
    public final at a;

    public zs(at a) {
        this.a = a;
    }

    public void a(b_2 status) {
        ArrayList<c_2> listeners;
        synchronized (a.c_4) {
            a.e = false;
            a.f = true;
            listeners = new ArrayList<>(a.b);
            a.b.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
