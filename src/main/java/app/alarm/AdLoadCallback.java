package app.alarm;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class AdLoadCallback extends c.c.b.a.a.x.b_2 {
    public final Activity activity;

    public AdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final c.c.b.a.a.l adError) {
        Log.i("tag", adError.b);
        // A failed load leaves no ad in the shared field.
        AdManager.interstitialAd = null;
        String error =
                String.format("domain: %s, code: %d, message: %s", adError.c_4, adError.a, adError.b);
        Toast.makeText(
                activity, "onAdFailedToLoad() with error: " + error,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the loaded ad in the shared field and attaches the callback that clears it after
     * dismissal or show failure.
     */
    @Override
    public void b(Object ad) {
        c.c.b.a.a.x.a_2 temp = (c.c.b.a.a.x.a_2) ad;
        AdManager.interstitialAd = temp;
        Log.i("tag", "onAdLoaded");
        InterstitialCallback credential = new InterstitialCallback(this);
        AdManager.interstitialAd.b(credential);
    }
}
