/*
 * Draws a horizontal track with a highlighted segment and two round thumbs at low and high, scaled
 * between min and max. Values become pixels through xOf and pixels become values through valueAt,
 * and both leave one thumb radius free at each end. Each touch event moves at most one thumb and
 * reports only that change to the listener. setStartingMinMax reports both values at once.
 */
package com.mibenia.myviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The old version's range slider, written from its callers (the first commit lacks it): a track with a low and a
 * high thumb between min and max; dragging the nearer thumb moves it and tells the listener the new value.
 */
public class MaterialRangeSlider extends View {

    public interface RangeSliderListener {
        void onMaxChanged(int newValue);

        void onMinChanged(int newValue);
    }

    private static final int THUMB_RADIUS = 24;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RangeSliderListener listener;
    /**
     * The setters store values as given, and setMin and setMax leave low and high untouched.
     */
    private int min = 0, max = 100, low = 0, high = 100;

    public MaterialRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeSliderListener(RangeSliderListener listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setStartingMinMax(int startingMin, int startingMax) {
        low = startingMin;
        high = startingMax;
        if (listener != null) {
            listener.onMinChanged(low);
            listener.onMaxChanged(high);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at three thumb radii (72 px), whatever the layout asks for.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), THUMB_RADIUS * 3);
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * THUMB_RADIUS;
        // Example: a width of 248 leaves 200 px of track, so with min 0 and max 100 the value 50
        // maps to 24 + 100 = 124. When min equals max, every value sits at the left end.
        return THUMB_RADIUS + (max == min ? 0 : width * (value - min) / (max - min));
    }

    private int valueAt(float x) {
        float width = getWidth() - 2 * THUMB_RADIUS;
        float ratio = width <= 0 ? 0 : (x - THUMB_RADIUS) / width;
        // Reverses xOf, clamped to the track and rounded: x 124 on the same 248 px view gives 50,
        // and a touch past either end gives max or min.
        return Math.round(min + Math.max(0, Math.min(1, ratio)) * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(THUMB_RADIUS, y, getWidth() - THUMB_RADIUS, y, paint);
        paint.setColor(Color.parseColor("#2196F3"));
        canvas.drawLine(xOf(low), y, xOf(high), y, paint);
        canvas.drawCircle(xOf(low), y, THUMB_RADIUS, paint);
        canvas.drawCircle(xOf(high), y, THUMB_RADIUS, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        // The nearer thumb moves and ties go to low. The exception is when both thumbs sit
        // together and the touch lands to their right; then only high can move.
        if (Math.abs(value - low) <= Math.abs(value - high) && (low != high || value <= low)) {
            // Neither thumb ever passes the other, and the listener hears only real changes.
            if (value <= high && value != low) {
                low = value;
                if (listener != null) listener.onMinChanged(low);
            }
        } else if (value >= low && value != high) {
            high = value;
            if (listener != null) listener.onMaxChanged(high);
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view, since down, move and
        // up events are all handled alike.
        return true;
    }
}
