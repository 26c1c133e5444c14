// Stand-in for the ads SDK, which cannot be had here: the manager that initialises it. There is
// no ad server: initialising completes on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.dynamic.IObjectWrapper;

public class InitManager {
    public final Context context;
    public InitializationCallback listener;
    public AdapterCreator adapterCreator;

    public InitManager(Context context) {
        this.context = context;
    }

    /** Sets the listener that hears when initialisation is complete. */
    public void setListener(InitializationCallback listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() throws RemoteException {
        MainThread.handler.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Fetches the app's settings; there is no server to fetch them from here. */
    public void fetchAppSettings(String appId, IObjectWrapper callback) throws RemoteException {
    }
}
