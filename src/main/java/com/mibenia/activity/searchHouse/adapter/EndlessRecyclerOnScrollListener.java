package com.mibenia.activity.searchHouse.adapter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when scrolling stops after a scroll toward the end of the list.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires a LinearLayoutManager or a subclass of it. Any other layout manager
        // throws ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        Log.e("onLoadMore", "onScrollStateChanged");
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //get last item position
            int lastItemPosition = manager.findLastVisibleItemPosition();
            // With 20 items, loading triggers if position 17, 18 or 19 is the last visible one
            // when scrolling stops.
            int itemCount = manager.getItemCount();
            Log.e("onLoadMore", "1");
            Log.e("onLoadMore", "lastItemPosition==>" + lastItemPosition);
            Log.e("onLoadMore", "itemCount==>" + (itemCount - 3));
            // 判断是否滑动到了倒数第三个item，并且是向上滑动
            if (lastItemPosition >= (itemCount - 3) && isSlidingUpward) {
                //加载更多
                Log.e("onLoadMore", "2");
                onLoadMore();
            }
        }
    }

    /**
     * get scroll direction
     *
     * @param recyclerView
     * @param dx           horizontal scroll amount
     * @param dy           vertical scroll amount
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // judge is slide up or down
        isSlidingUpward = dy > 0;
        Log.e("onLoadMore", isSlidingUpward + "");
    }

    public abstract void onLoadMore();
}
