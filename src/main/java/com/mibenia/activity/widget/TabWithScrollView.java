package com.mibenia.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view whose sections are tied to the tabs of a TabLayout: anchor i belongs to tab i.
 * Selecting a tab scrolls its anchor to the top; scrolling by hand selects the tab of the last
 * anchor whose top has reached the top edge.
 */
public class TabWithScrollView extends NestedScrollView {
    private final List<View> anchors = new ArrayList<>();
    private TabLayout tabLayout;
    /** Set while the scroll position or the tab is changed from the other side, to avoid a loop. */
    private boolean syncing;

    public TabWithScrollView(Context context) {
        super(context);
    }

    public TabWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The section views, in tab order; they must lie inside this scroll view. */
    public void setAnchorList(List<View> anchorList) {
        anchors.clear();
        anchors.addAll(anchorList);
    }

    /** Links this view with the tabs, which must already be added. */
    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToAnchor(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToAnchor(tab.getPosition());
            }
        });
    }

    private void scrollToAnchor(int index) {
        if (syncing || index < 0 || index >= anchors.size()) {
            return;
        }
        int top = offsetOf(anchors.get(index));
        if (top < 0) {
            return;
        }
        syncing = true;
        scrollTo(0, top);
        syncing = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (syncing || tabLayout == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < anchors.size(); i++) {
            int top = offsetOf(anchors.get(i));
            if (top >= 0 && top <= t + 1) {
                index = i;
            }
        }
        TabLayout.Tab tab = index < 0 ? null : tabLayout.getTabAt(index);
        if (tab != null && !tab.isSelected()) {
            syncing = true;
            tab.select();
            syncing = false;
        }
    }

    /** The anchor's top within the scrolled content, or -1 when it is not inside this view. */
    private int offsetOf(View anchor) {
        int top = 0;
        View view = anchor;
        while (true) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            if (parent == this) {
                return top;
            }
            if (!(parent instanceof View)) {
                return -1;
            }
            view = (View) parent;
        }
    }
}
