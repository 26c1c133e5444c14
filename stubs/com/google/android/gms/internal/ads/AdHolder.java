// Stand-in for the ads SDK, which cannot be had here: holds a banner's loaded ad.
package com.google.android.gms.internal.ads;

public class AdHolder {
    public LoadedAd loadedAd;
}
