/*
 * The two values, leftValue and rightValue, always stay within 0 to 1200 with left never above
 * right. xOf maps a value to a pixel x across the width, minus the padding and one thumb radius at
 * each end. moveThumb does the reverse and snaps the result to a step of 50. The ACTION_DOWN event
 * picks, through touchingLeft, which thumb the rest of the gesture moves, while setValue sets both
 * thumbs from code. onDraw reads both values every frame to draw the grey track, the blue span
 * between the thumbs and the two circles.
 */
package com.mibenia.activity.widget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Two-thumb seek bar for a price range of 0 to 1200 in steps of 50 (the price filters read 1200
 * as "no upper limit"). A touch takes the nearer thumb and moves it to the finger; the thumbs
 * cannot cross. While dragging the listener hears the values with isFromUser true, and once more
 * with false when the finger lifts.
 */
public class RangeSeekBar extends View {
    private static final float MIN = 0f;
    private static final float MAX = 1200f;
    private static final float STEP = 50f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 12dp. It both sizes the circles and insets the track, so a thumb at 0 or 1200
     * is drawn fully inside the padding.
     */
    private final float thumbRadius;

    private float leftValue = MIN;
    private float rightValue = MAX;
    /**
     * This is chosen on DOWN and kept for the whole gesture, so dragging past the other thumb pins
     * against it instead of switching thumbs.
     */
    private boolean touchingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        trackPaint.setColor(0xFFE5E5E5);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(0xFF3474F2);
        rangePaint.setStrokeWidth(3 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbStrokePaint.setColor(0xFFCCCCCC);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves both thumbs (each kept within 0-1200, the smaller one on the left) and reports the
     * values with isFromUser false.
     */
    public void setValue(float left, float right) {
        float a = clamp(left);
        float b = clamp(right);
        // Sorting lets callers pass the bounds in either order. For example, setValue(900, -50)
        // gives left 0 and right 900.
        leftValue = Math.min(a, b);
        rightValue = Math.max(a, b);
        invalidate();
        if (listener != null) {
            // This reports even when neither value changed.
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, for example inside a horizontal scroller, the screen width is used;
        // otherwise the offered size is taken whole, even for AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        // The preferred height is three thumb radii (36dp) plus the vertical padding.
        int height = resolveSize(Math.round(thumbRadius * 3) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float xLeft = xOf(leftValue);
        float xRight = xOf(rightValue);
        canvas.drawLine(xOf(MIN), cy, xOf(MAX), cy, trackPaint);
        canvas.drawLine(xLeft, cy, xRight, cy, rangePaint);
        for (float x : new float[]{xLeft, xRight}) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
            canvas.drawCircle(x, cy, thumbRadius, thumbStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(leftValue));
                float toRight = Math.abs(x - xOf(rightValue));
                // Thumbs on one spot: the side of the finger decides.
                touchingLeft = toLeft < toRight || (toLeft == toRight && x <= xOf(leftValue));
                ViewParent parent = getParent();
                if (parent != null) {
                    // This keeps a scrolling parent from stealing the gesture once a thumb is
                    // held.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                // DOWN also moves the chosen thumb straight to the finger, so a tap alone makes a
                // thumb jump.
                moveThumb(x, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL skips the final move, and the settled report that follows is sent on both
                // UP and CANCEL.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveThumb(x, false);
                }
                if (listener != null) {
                    // This false report is sent even if no value changed during the gesture.
                    listener.onRangeChanged(this, leftValue, rightValue, false);
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the touched thumb to x; reports a change with isFromUser true when asked to. */
    private void moveThumb(float x, boolean report) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // Before layout, or when the padding plus two radii fill the width, every touch maps to 0.
        float fraction = usable <= 0 ? 0 : (x - getPaddingLeft() - thumbRadius) / usable;
        // For example, with a width of 1000px, no padding and a radius of 36px, usable is 928.
        // Then x = 520 gives 484/928 × 1200 ≈ 625.9, then 12.52 steps, which rounds to 13, so the
        // value is 650.
        float value = clamp(Math.round((MIN + fraction * (MAX - MIN)) / STEP) * STEP);
        float oldLeft = leftValue;
        float oldRight = rightValue;
        if (touchingLeft) {
            // The moving thumb pins to the other one, so the two can meet but never swap.
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        // Moves within the same 50 step leave both values unchanged, so there is no redraw and no
        // report.
        if (oldLeft != leftValue || oldRight != rightValue) {
            invalidate();
            if (report && listener != null) {
                listener.onRangeChanged(this, leftValue, rightValue, true);
            }
        }
    }

    private float xOf(float value) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // This is the inverse of moveThumb's mapping, without rounding: 0 sits at paddingLeft +
        // radius and 1200 at width - paddingRight - radius.
        return getPaddingLeft() + thumbRadius + (value - MIN) / (MAX - MIN) * usable;
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }
}
