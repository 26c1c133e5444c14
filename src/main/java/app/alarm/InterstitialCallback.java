/*
 * Full-screen callback for the loaded interstitial. Dismissal or a failed show clears
 * AdManager.interstitialAd. Dismissal then also opens SettingActivity from the activity of the
 * AdLoadCallback that loaded the ad.
 */
package app.alarm;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.calsato.alarmclock.SettingActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AdLoadCallback loader;

    public InterstitialCallback(final AdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        final Activity activity = loader.activity;
        // The intent is built with the application context, but startActivity is called on the
        // activity itself.
        final Intent intent = new Intent(activity.getApplicationContext(), SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
