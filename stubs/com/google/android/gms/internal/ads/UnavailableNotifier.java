// Stand-in for the ads SDK, which cannot be had here: tells one queued listener, once, that
// initialisation is unavailable.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UnavailableNotifier implements Runnable {
    public final MobileAdsSettingManager mobileAds;
    public final OnInitializationCompleteListener listener;

    public UnavailableNotifier(MobileAdsSettingManager mobileAds, OnInitializationCompleteListener listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (mobileAds.lock) {
            if (!mobileAds.listeners.remove(listener)) {
                return;
            }
        }
        listener.onInitializationComplete(mobileAds.unavailableStatus);
    }
}
