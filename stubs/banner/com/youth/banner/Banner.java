/*
 * Stand-in for the banner library 1.x (com.youth.banner), written for this build since the
 * library is not served by Maven. It has only the members the app calls.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel. {@link #start()} makes one page per item through the ImageLoader and shows
 * the first; while more than one page exists it moves to the next page every delay time (after the
 * last it starts over), and a horizontal swipe moves a page forward or back. Touching the banner
 * holds the timer. Tapping a page calls {@link OnBannerListener#OnBannerClick(int)} with that
 * page's index. Page changes switch at once (no slide animation) and are reported to the
 * OnPageChangeListener as onPageSelected(position) then onPageScrolled(position, 0, 0).
 */
public class Banner extends FrameLayout {
    private static final int DEFAULT_DELAY = 2000;

    private final List<ImageView> pages = new ArrayList<>();
    private final LinearLayout indicator;
    private final int touchSlop;

    private List<?> images;
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int delayTime = DEFAULT_DELAY;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int current;
    private boolean started;

    private float downX;
    private float downY;
    private boolean dragging;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((current + 1) % pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
    }

    /** The items to show, one page each; the ImageLoader is given each item as it is. */
    public Banner setImages(List<?> imageUrls) {
        this.images = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Time in ms each page stays before the next one is shown. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** {@link BannerConfig#NOT_INDICATOR} hides the dots; may be called before or after start. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        updateIndicator();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * (Re)builds the pages from the current image list, shows the first one and starts the timer.
     * The list is copied here, so later changes to it show only after the next start().
     */
    public Banner start() {
        stopAutoPlay();
        for (ImageView page : pages) {
            removeView(page);
        }
        pages.clear();
        List<Object> items = images == null ? new ArrayList<>() : new ArrayList<>(images);
        for (int i = 0; i < items.size(); i++) {
            ImageView page = imageLoader == null ? new ImageView(getContext())
                    : imageLoader.createImageView(getContext());
            final int position = i;
            page.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(position);
                }
            });
            page.setVisibility(i == 0 ? VISIBLE : INVISIBLE);
            // Pages go under the indicator, which stays the last child.
            addView(page, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), items.get(i), page);
            }
        }
        current = 0;
        started = true;
        buildIndicator();
        if (!pages.isEmpty() && pageChangeListener != null) {
            pageChangeListener.onPageScrolled(0, 0f, 0);
        }
        startAutoPlay();
        return this;
    }

    /** Makes {@code position} the shown page and tells the page listener. */
    private void showPage(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
        updateIndicator();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
            pageChangeListener.onPageScrolled(position, 0f, 0);
        }
    }

    private void startAutoPlay() {
        removeCallbacks(autoPlay);
        if (started && pages.size() > 1 && delayTime > 0) {
            postDelayed(autoPlay, delayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(autoPlay);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        indicator.setVisibility(bannerStyle != BannerConfig.NOT_INDICATOR && pages.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    /** The timer holds while a finger is down and runs again from the lift. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes the gesture from the page once it is a horizontal drag; taps stay with the page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return pages.size() > 1;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float dx = ev.getX() - downX;
                    int size = pages.size();
                    if (dx < -touchSlop) {
                        showPage((current + 1) % size);
                    } else if (dx > touchSlop) {
                        showPage((current - 1 + size) % size);
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        if (!dragging && pages.size() > 1 && dx > touchSlop && dx > dy) {
            dragging = true;
            // Keeps an enclosing scroll view from taking the horizontal swipe.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** A click on the banner itself (not on a page) counts as a tap on the shown page. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (bannerListener != null && current < pages.size()) {
            bannerListener.OnBannerClick(current);
            return true;
        }
        return handled;
    }

    /** Without an exact size the banner takes the full width and a 16:9 height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int wanted = width * 9 / 16;
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
