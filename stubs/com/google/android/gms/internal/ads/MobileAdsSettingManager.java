// Stand-in for the ads SDK, which cannot be had here: the shared initialisation state. Listeners
// queued while initialisation runs each get the status once when it is done.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    public static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean initializing, initialized;
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public InitManager manager;
    /** The status when initialisation is unavailable. */
    public UnavailableStatus unavailableStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createManager(Context context) {
        if (manager == null) {
            manager = new InitManager(context);
        }
    }

    public String getVersionString() {
        return "1.0.0";
    }

    public InitializationStatus getInitializationStatus() {
        return unavailableStatus != null ? unavailableStatus : new InitializationStatus();
    }
}
