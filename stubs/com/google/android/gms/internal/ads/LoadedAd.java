// Stand-in for the ads SDK, which cannot be had here: a banner's loaded ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.BaseAdView;

public class LoadedAd {
    public final BaseAdView view;

    public LoadedAd(BaseAdView view) {
        this.view = view;
    }

    /** The banner shows nothing after this. */
    public void destroy() throws RemoteException {
        view.adHolder.loadedAd = null;
        view.invalidate();
    }
}
