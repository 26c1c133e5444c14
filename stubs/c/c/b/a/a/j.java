// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.j): the banner view. There is no
// network and no ad server: a loaded banner shows a plain placeholder at the size it was given.
package c.c.b.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import c.c.b.a.h.a.dr;
import c.c.b.a.h.a.me0;
import c.c.b.a.h.a.ws;

public class j extends View {
    public final ws c_4 = new ws();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String adUnitId;
    public f adSize;
    public c_2 listener;

    public j(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner; the listener hears of it on the main looper. */
    public void a(e request) {
        c_4.i = new dr(this);
        me0.a.post(() -> {
            invalidate();
            if (listener != null) {
                listener.e();
            }
        });
    }

    /** Pause: the placeholder runs nothing in the background. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (c_4.i == null) {
            return;
        }
        canvas.drawColor(0xFF455A64);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 2f);
        canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
    }
}
