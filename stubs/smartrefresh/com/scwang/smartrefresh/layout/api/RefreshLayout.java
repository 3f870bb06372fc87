/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this build since
 * the library is not served by Maven. It has only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 刷新布局的接口,SmartRefreshLayout 实现它
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Sets the listener for both refresh and load-more. */
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Starts a refresh at once: calls the refresh listener's onRefresh.
     *
     * @return false when refresh is disabled or no listener is set
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends load-more and marks that there is no more data, so load-more stops. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** With true load-more stops until it is set back to false. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
