/*
 * Starts the mobile ads SDK through the shared MobileAdsSettingManager and prepares the app-wide
 * ad objects. The constructor registers an AdInitListener and begins SDK setup only when no
 * earlier call has started or finished it. It then builds a new banner AdView and loads both ad
 * unit ids from string resources. The static fields are shared state: BannerAdLoader places and
 * loads bannerAd, while AdLoadCallback and InterstitialCallback set and clear interstitialAd.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.calsato.alarmclock.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.FlagSource;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SdkSetup;
import com.google.android.gms.internal.ads.UnavailableNotifier;
import com.google.android.gms.internal.ads.UnavailableStatus;

public class AdManager {
    public final Context context;
    public final Activity activity;

    /**
     * Static default that the end of every constructor call overwrites with the string resource.
     */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Replaced by a fresh AdView on each construction; BannerAdLoader reads it, so an AdManager
     * must exist before a banner is loaded.
     */
    public static AdView bannerAd;

    /**
     * Null until a load succeeds; set back to null on load failure, dismissal or a failed show.
     */
    public static InterstitialAd interstitialAd;


    public AdManager(final Activity myActivity, final Context myContext) {

        context = myContext;
        activity = myActivity;
        AdInitListener listener = new AdInitListener(this);
        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        // Under the lock, initializing only queues the listener, initialized calls
        // getInitializationStatus(), and otherwise this call starts initialisation.
        synchronized (mobileAds.lock) {
            if (mobileAds.initializing) {
                mobileAds.listeners.add(listener);
            } else if (mobileAds.initialized) {
                mobileAds.getInitializationStatus();
            } else {
                mobileAds.initializing = true;
                mobileAds.listeners.add(listener);
                // Only the path that starts setup throws here, and initializing is already true by
                // then.
                if (myContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (SdkSetup.instance == null) {
                        SdkSetup.instance = new SdkSetup();
                    }
                    SdkSetup.instance.prepare(myContext, null);
                    // Setup order is: create the manager, attach the initialization callback and
                    // adapter creator, then initialize and fetch app settings.
                    mobileAds.createManager(myContext);
                    mobileAds.manager.setListener(new InitializationCallback(mobileAds));
                    mobileAds.manager.setAdapterCreator(new AdapterCreator());
                    mobileAds.manager.initialize();
                    mobileAds.manager.fetchAppSettings(null, ObjectWrapper.wrap(null));
                    Flags.load(myContext);
                    // When the flag reads false and the version string does not end in "0", setup
                    // is logged as unavailable and an UnavailableNotifier for this listener is
                    // posted to the main thread.
                    if (!FlagSource.instance.reader.read(Flags.initializationEnabled)
                            && !mobileAds.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.unavailableStatus = new UnavailableStatus(mobileAds);
                        MainThread.handler.post(new UnavailableNotifier(mobileAds, listener));
                    }
                } catch (RemoteException remoteException) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", remoteException);
                }
            }
        }
        bannerAd = new AdView(context);
        bannerAd.setAdUnitId(context.getString(R.string.admob_ban_ad));
        interstitialAdUnitId = activity.getString(R.string.admob_int_ad);

    }

}
