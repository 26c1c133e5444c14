// Stand-in for the ads SDK, which cannot be had here: the manager that initialises it. There is
// no ad server: initialising completes on the main looper.
package c.c.b.a.h.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.v.b_2;
import c.c.b.a.f.a_2;

public class InitManager {
    public final Context context;
    public zs listener;
    public v40 adapterCreator;

    public InitManager(Context context) {
        this.context = context;
    }

    /** Sets the listener that hears when initialisation is complete. */
    public void t0(zs listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the adapter creator. */
    public void N0(v40 adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /** Initialises. */
    public void b() throws RemoteException {
        me0.a.post(() -> listener.a(new b_2()));
    }

    /** Opens the debug tools for an app id; there are none here. */
    public void S1(String appId, a_2 context) throws RemoteException {
    }
}
