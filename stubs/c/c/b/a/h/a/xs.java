// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.h.a.xs): tells one queued listener, once,
// that initialisation is unavailable.
package c.c.b.a.h.a;

import c.c.b.a.a.v.c_2;

public class xs implements Runnable {
    public final at a;
    public final c_2 listener;

    public xs(at a, c_2 listener) {
        this.a = a;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (a.c_4) {
            if (!a.b.remove(listener)) {
                return;
            }
        }
        listener.a(a.h);
    }
}
