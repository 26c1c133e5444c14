package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import c.c.b.a.a.w.b.g1;
import c.c.b.a.h.a.at;
import c.c.b.a.h.a.du;
import c.c.b.a.h.a.jq;
import c.c.b.a.h.a.lu;
import c.c.b.a.h.a.me0;
import c.c.b.a.h.a.q40;
import c.c.b.a.h.a.v40;
import c.c.b.a.h.a.xs;
import c.c.b.a.h.a.ys;
import c.c.b.a.h.a.zs;

import com.calsato.alarmclock.R;

/**
 * Starts the ads library once per process and creates the shared banner. The fields are static, so
 * each new instance replaces bannerAd.
 */
public class AdManager {
    public final Context context;
    public final Activity activity;

    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";

    public static c.c.b.a.a.h bannerAd;

    public static c.c.b.a.a.x.a_2 interstitialAd;


    public AdManager(final Activity myActivity, final Context myContext) {

        context = myContext;
        activity = myActivity;
        AdInitListener creator = new AdInitListener(this);
        at mobileAds = at.a();
        // Under the lock, e set only queues the listener, f set calls c(), and otherwise this call
        // starts initialisation.
        synchronized (mobileAds.c_4) {
            if (mobileAds.e) {
                at.a().b.add(creator);
            } else if (mobileAds.f) {
                mobileAds.c();
            } else {
                // The flag and listener are set before the null check. A null context therefore
                // throws with the flag already set, and later calls only queue listeners.
                mobileAds.e = true;
                at.a().b.add(creator);
                if (myContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (q40.a == null) {
                        q40.a = new q40();
                    }
                    q40.a.a(myContext, null);
                    mobileAds.d(myContext);
                    mobileAds.d.t0(new zs(mobileAds));
                    mobileAds.d.N0(new v40());
                    mobileAds.d.b();
                    mobileAds.d.S1(null, new c.c.b.a.f.b_2<>(null));
                    mobileAds.g.getClass();
                    mobileAds.g.getClass();
                    lu.a(myContext);
                    du<Boolean> flag = lu.i3;
                    if (!jq.a.d.a(flag).booleanValue()
                            && !mobileAds.b().endsWith("0")) {
                        g1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new ys(mobileAds);
                        final Handler postInit = me0.a;
                        postInit.post(new xs(mobileAds, creator));
                    }
                } catch (RemoteException remoteException) {
                    g1.j("MobileAdsSettingManager initialization failed", remoteException);
                }
            }
        }
        // Runs on every construction, even when initialisation had already happened.
        bannerAd = new c.c.b.a.a.h(context);
        bannerAd.setAdUnitId(context.getString(R.string.admob_ban_ad));
        // Replaces the default interstitial id with the one from string resources.
        interstitialAdUnitId = activity.getString(R.string.admob_int_ad);

    }

}
