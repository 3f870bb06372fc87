// Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh; Maven Central serves it only as a
// 2013 source apklib whose classes need android.util.FloatMath, gone from the SDK): a vertical layout holding the
// refreshable view. With Mode.PULL_FROM_END, reaching the end of the list asks the listener for more (the footer
// is then shown until onRefreshComplete()). Only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private boolean footerShown;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public boolean isFooterShown() {
        return footerShown;
    }

    public void onRefreshComplete() {
        footerShown = false;
    }

    /** The end of the refreshable view was reached. */
    protected void onReachedEnd() {
        if (!footerShown && listener != null && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            footerShown = true;
            listener.onRefresh(this);
        }
    }
}
