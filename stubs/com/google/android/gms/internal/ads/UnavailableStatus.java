// Stand-in for the ads SDK, which cannot be had here: the status when initialisation is
// unavailable.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class UnavailableStatus extends InitializationStatus {
    public final MobileAdsSettingManager mobileAds;

    public UnavailableStatus(MobileAdsSettingManager mobileAds) {
        this.mobileAds = mobileAds;
    }
}
