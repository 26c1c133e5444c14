/*
 * Puts the shared AdManager.bannerAd into a layout, sizes it for the current screen and starts a
 * load. The width in dp comes from the display. The height is picked from width buckets, then
 * limited by a cap derived from the screen size and raised to a 50 dp floor. It adds and sizes
 * views, so it must run on the main thread, and AdManager must have created bannerAd first.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdLoader implements Runnable {
    public final RelativeLayout layout;
    public final Activity activity;

    public BannerAdLoader(final RelativeLayout layout, final Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing the children first means repeated runs leave only the banner in the layout.
        layout.removeAllViews();
        layout.addView(AdManager.bannerAd);

        Context context = activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels to dp, truncated: 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize;

        // Adaptive banner height: derived from the screen height, capped at 15% of it.
        int maxHeight = -1;
        Context realContext = context.getApplicationContext();
        if (realContext == null) {
            realContext = context;
        }
        Resources resources = realContext.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    float screenPixels = configuration.orientation
                            == configuration.orientation
                            ? displayMetrics.heightPixels
                            : displayMetrics.widthPixels;
                    // Stays -1 if resources, metrics or configuration is null, which selects
                    // AdSize.INVALID below.
                    maxHeight = Math.round(screenPixels / displayMetrics.density);
                }
            }
        }
        if (maxHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Cap example: a screen 731 dp high gives round(109.65) = 110, so min becomes 90.
            int min = Math.min(90, Math.round(maxHeight * 0.15f));
            int adHeight = 0;
            // Buckets: above 655 scales from 728x90, 633 to 655 is 81, 527 to 632 scales from
            // 468x60, 433 to 526 is 68, and the rest scale from 320x50. For 411 dp, round(411 /
            // 320 * 50) = 64.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728f) * 90);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468f) * 60);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320f) * 50);
            }
            // The height is limited to min, then raised to at least 50: 64 against a cap of 90
            // stays 64.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, min), 50));
        }
        adSize.adaptive = true;
        AdManager.bannerAd.setAdSize(adSize);
        AdManager.bannerAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd, and each of its callbacks is empty.
        AdManager.bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdFailedToLoad(LoadAdError error) {}

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdOpened() {}
        });
    }
}
