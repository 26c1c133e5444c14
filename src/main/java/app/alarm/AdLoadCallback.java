/*
 * Handles the result of an interstitial load by writing it into the shared
 * AdManager.interstitialAd slot. A loaded ad is stored and given an InterstitialCallback. A
 * failure clears the slot and shows a short toast with the error's domain, code and message.
 */
package app.alarm;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public AdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError adError) {
        Log.i("tag", adError.getMessage());
        // Null here is the signal other code sees that no interstitial is ready.
        AdManager.interstitialAd = null;
        String error =
                String.format("domain: %s, code: %d, message: %s",
                        adError.getDomain(), adError.getCode(), adError.getMessage());
        Toast.makeText(
                activity, "onAdFailedToLoad() with error: " + error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.interstitialAd = ad;
        Log.i("tag", "onAdLoaded");
        // Passing this lets the full-screen callback reach activity once the ad is dismissed.
        AdManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
