// Stand-in for the ads SDK, which cannot be had here: the banner view. There is no network and no
// ad server: a loaded banner shows a plain placeholder at the size it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.internal.ads.AdHolder;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.MainThread;

public class BaseAdView extends View {
    public final AdHolder adHolder = new AdHolder();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String adUnitId;
    public AdSize adSize;
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener hears of the load on the main looper. */
    public void loadAd(AdRequest request) {
        adHolder.loadedAd = new LoadedAd(this);
        MainThread.handler.post(() -> {
            invalidate();
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** The placeholder runs nothing in the background. */
    public void pause() {
    }

    public void resume() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adHolder.loadedAd == null) {
            return;
        }
        canvas.drawColor(0xFF455A64);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 2f);
        canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
    }
}
