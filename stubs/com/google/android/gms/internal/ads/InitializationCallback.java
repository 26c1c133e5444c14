// Stand-in for the ads SDK, which cannot be had here: hears that initialisation is complete and
// tells every queued listener once.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class InitializationCallback {
    public final MobileAdsSettingManager mobileAds;

    public InitializationCallback(MobileAdsSettingManager mobileAds) {
        this.mobileAds = mobileAds;
    }

    public void onInitializationComplete(InitializationStatus status) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (mobileAds.lock) {
            mobileAds.initializing = false;
            mobileAds.initialized = true;
            listeners = new ArrayList<>(mobileAds.listeners);
            mobileAds.listeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
