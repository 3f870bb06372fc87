/*
 * An item decoration that puts a uniform gap around items. It sets the RecyclerView's own padding
 * to space on all sides, then gives each item top, left and right offsets of space.
 */
package com.veldazo.library.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @ Name：RV设置item之间的间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /*item之间的间隔*/
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 可以设置rv的padding直接达到效果
        if (parent.getPaddingLeft() != space) {
            // The left padding serves as the check, so the padding is set once. For example, space
            // 10 puts items 20 from the side edges and 10 apart vertically.
            parent.setPadding(space, space, space, space);
            // 必要，否则依然会有间隔
            parent.setClipToPadding(false);
        }
        // 设置item之间的间隔
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
    }
}
