/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this build since
 * the library is not served by Maven. It has only the members the app calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 加载更多监听器
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
