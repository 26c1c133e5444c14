// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.x.a_2): an interstitial ad. There is
// no network and no ad server: every load succeeds, and showing tells the callback that the ad was
// shown and then dismissed.
package c.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e;
import c.c.b.a.a.k;
import c.c.b.a.h.a.me0;

public class a_2 {
    public final String adUnitId;
    public k callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad and hands it to the callback on the main looper. */
    public static void a(Context context, String adUnitId, e request, b_2 loadCallback) {
        me0.a.post(() -> loadCallback.b(new a_2(adUnitId)));
    }

    /** Sets the full-screen callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
