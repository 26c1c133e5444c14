/*
 * Draws a TextView's text turned a quarter turn. It measures with width and height swapped, so the
 * laid-out text runs along the view's height.
 */
package com.calsato.alarmclock;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Vertical view of TextView
 */
public class VerticalTextView extends TextView
{
    public final boolean rotateClockwise;
    public VerticalTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        int gravity = getGravity();
        // Bottom vertical gravity selects counter-clockwise drawing and is swapped for top,
        // keeping the horizontal bits; any other gravity draws clockwise.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotateClockwise = false;
        }
        else    rotateClockwise = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        float degree = 0.0f;
        // Clockwise moves the origin to the top-right corner before rotating 90; counter-clockwise
        // moves it to the bottom-left before rotating -90. Either way the turned text lands inside
        // the bounds.
        if (rotateClockwise){
            canvas.translate(getWidth(), 0);
            degree = 90f;
        } else {
            canvas.translate(0, getHeight());
            degree = -90f;
        }
        canvas.rotate( degree );
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Measures with the specs swapped, then swaps the result back, so a 100x40 text block
        // becomes a 40x100 view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
