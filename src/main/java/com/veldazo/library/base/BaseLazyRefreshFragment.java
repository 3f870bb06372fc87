/*
 * Drives a paged list held in a SmartRefresh layout. initRefreshLayout binds the layout found
 * under the fragment's view, registers this class as its listener, builds an EmptyUI and calls
 * autoRefresh. onRefresh and onLoadMore set loadType and page, then call the subclass's loadData.
 * The subclass reports back through handleSuccess or handleFailure, which read loadType to choose
 * between replacing and appending rows and to close the matching animation. initRefreshLayout
 * needs the fragment's view to exist, and the two enable setters need it to have found the layout.
 */
package com.veldazo.library.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * ================================================
 * 对列表有刷新、加载更多情况的fragment,可进行懒加载
 * ================================================
 */
public abstract class BaseLazyRefreshFragment<T, V extends BasePresenter> extends BaseLazyFragment<V> implements OnRefreshLoadMoreListener {
    /**
     * REFRESH and LOADMORE are only ever compared with loadType, so all they need is to differ
     * from each other and from the initial -1.
     */
    protected final int REFRESH = 654654;
    protected final int LOADMORE = 685463541;
    /**
     * While loadType is still -1, handleSuccess does nothing after setting up the empty view, and
     * handleFailure only calls finishLoadMore.
     */
    protected int loadType = -1;//当前请求类型 下拉刷新/加载更多
    protected int page = 1;//当前页码
    /**
     * With the default 0, data.size() < pageSize is never true, so only a positive value lets a
     * short load-more page end the paging.
     */
    protected int pageSize = 0;//每页加载条数
    protected EmptyUI emptyView;

    protected RefreshLayout refreshLayout;//刷新加载更多layout

    protected boolean loadMoreEnable = true;//是否允许加载更多 默认允许（默认开启加载以及自动刷新）
    /**
     * This class only assigns lastId, and it does so in onRefresh.
     */
    protected String lastId = "0";//静止刷新状态下滚动到底刷新数据时标识
    private boolean freshEnable = true;//是否允许刷新 默认允许

    /**
     * 初始化通用刷新layout
     *
     */
    protected void initRefreshLayout(int refreshLayoutId) {
        // If the id is not found, the method returns and refreshLayout stays null. The two
        // handlers tolerate that, but setLoadMoreEnable and setFreshEnable use refreshLayout
        // without a check.
        refreshLayout = getView().findViewById(refreshLayoutId);
        if (refreshLayout == null) return;
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The empty view is built once here, and tapping it reruns autoRefresh through
        // reloadLayoutClick.
        emptyView = new EmptyUI(getActivity());
        emptyView.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadLayoutClick();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh plays the refresh animation and fires onRefresh, so the first page loads
        // without any gesture.
        refreshLayout.autoRefresh();
    }

    /**
     * 是否允许加载更多，页面上只允许某个tab才禁止加载时，放在fragment创建，某个tab展示时调用
     * 默认为允许加载 和自动刷新
     * @param enable 是否允许
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        refreshLayout.setEnableLoadMore(loadMoreEnable);
    }

    /**
     * 是否允许下拉刷新，页面上只允许某些条件才能刷新，涉及tab多个列表时，放在fragment创建，某些条件满足时调用
     * 默认为允许下拉刷新
     * @param enable 是否允许
     */
    public void setFreshEnable(boolean enable) {
        freshEnable = enable;
        refreshLayout.setEnableRefresh(freshEnable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadType = REFRESH;
        page = 1;
        lastId = "0";
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadType = LOADMORE;
        // The page is advanced before the request. handleFailure undoes this, so a failed load
        // from page 2 to 3 leaves page at 2, and the next onLoadMore asks for 3 again.
        page++;
        loadData();
    }

    protected void handleSuccess(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, List<T> data) {
        // The empty view is attached only when the adapter has no empty layout yet.
        // Header-with-empty keeps headers visible while the empty view shows.
        if (adapter.getEmptyLayout() == null) {
            if (emptyView != null) {
                adapter.setEmptyView(emptyView.view);
            }
            adapter.setHeaderWithEmptyEnable(true);
        }

        if (refreshLayout == null) return;
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
            // A refresh replaces the whole list, even with an empty result. An empty result sets
            // noMoreData to true, which stops load-more. A non-empty result clears it, so paging
            // works again after an earlier end.
            if (data.size() > 0) {
                adapter.setList(data);
                adapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(false);
            } else {
                adapter.setList(data);
                adapter.notifyDataSetChanged();
                refreshLayout.setNoMoreData(true);
            }
        } else if (loadType == LOADMORE) {
            if (data.size() > 0) {
                adapter.addData(data);
                adapter.notifyDataSetChanged();
                // For example, with pageSize 20, a page of 20 rows calls finishLoadMore, while a
                // page of 7 rows (or 0, below) ends paging with no more data.
                if (data.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected void handleFailure(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int errCode, String errMsg) {
        if (adapter.getEmptyLayout() == null) {
            if (emptyView != null) {
                adapter.setEmptyView(emptyView.view);
            }
            adapter.setHeaderWithEmptyEnable(true);
        }

        if (refreshLayout == null) return;
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            // Only a load-more rolls back page. A refresh already reset page to 1 and keeps it.
            if (loadType == LOADMORE) page--;
            refreshLayout.finishLoadMore();
        }
        // The notify call lets the empty view attached above appear when the list has no rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * 由子类去实现加载数据接口
     */
    protected abstract void loadData();

    /**
     * This is public so other code can trigger a reload, and it does nothing before
     * initRefreshLayout has found a layout.
     */
    public void reloadLayoutClick() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
