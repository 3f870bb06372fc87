/*
 * Draws 27 labels, "#" followed by A to Z, in equal-height cells and maps a touch's y position to
 * one of those cells. The choose field ties touch and drawing together: touch handling sets it to
 * the cell under the finger, onDraw paints that cell blue and bold, and lifting the finger puts it
 * back to -1. The overlay and the listener are both optional and are null-checked wherever they
 * are used. The bar asks for 28dp of width and 18dp of height per letter, and the parent's
 * constraints can override both.
 */
package com.mibenia.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A-Z index bar beside the city list. "#" on top stands for the head of the list (location and
 * hot cities). Touching or dragging along the bar picks the letter under the finger: the listener
 * hears each new letter once, and the overlay shows it in large type until the finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is held; otherwise it is an index into LETTERS.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The view that shows the picked letter while the bar is touched; it is hidden until then. */
    public void setOverlay(TextView overlay) {
        // The overlay must not be null, because it is used straight away.
        this.overlay = overlay;
        overlay.setVisibility(GONE);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(28), widthMeasureSpec);
        // The preferred height is 18dp × 27 = 486dp. resolveSize shrinks it to a smaller AT_MOST
        // limit or replaces it with an EXACTLY size.
        int height = resolveSize(dp(18) * LETTERS.length, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cells divide the actual height, so the letters spread out or squeeze to fill
        // whatever height the bar was given.
        float cell = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF3474F2 : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of ascent + descent centres the glyphs on
            // the cell's middle. For example, with a cell of 40, ascent -30 and descent 8, row 0's
            // baseline is 20 + 11 = 31.
            float baseline = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, with a height of 540 and y = 110, 110/540 × 27 = 5.5, which truncates to 5
        // ("E"). The clamp keeps drags above or below the bar on "#" or "Z".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of cell notifies anyone, so during a drag the listener hears each
                // letter once per entry into its cell.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true for DOWN keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL resets as well, so the highlight and overlay do not stay on when a parent
                // takes over the gesture.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
