/*
 * Draws the image clipped to a rounded rectangle that fills the view, with a fixed corner radius
 * of 5 dp. The radius is turned into pixels once in the constructor, the clip path is rebuilt in
 * onSizeChanged, and onDraw applies it around the superclass drawing. The view gets its size
 * before its first draw, so the path is ready by then.
 */
package com.veldazo.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角ImageView(房源图、banner等):图片四个角裁成圆角。
 */
public class RoundAngleImageView extends AppCompatImageView {
    /** Corner radius in dp. */
    private static final float RADIUS_DP = 5f;

    /**
     * Built only when the size changes and reused on every draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels for this screen; for example, a density of 3 gives a 15 px corner
        // radius.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle is in the view's own coordinates and ignores padding, so the rounded
        // corners sit at the view's outer edges.
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip on this view's content only. The background is drawn
        // before onDraw, so it is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
