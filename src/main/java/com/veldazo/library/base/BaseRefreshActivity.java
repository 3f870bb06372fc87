/*
 * Base for list screens that drives a SmartRefresh layout and a BaseQuickAdapter together.
 * Pull-to-refresh resets page to 1 and lastId to "0", and load-more increments page; both record
 * loadType before calling the subclass's loadData. The subclass reports back through handleSuccess
 * or handleFailure. These read loadType to decide whether to replace or append the list and how to
 * finish the layout's animation. initRefreshLayout has to run after the content view is set,
 * because it looks the layout up by id.
 */
package com.veldazo.library.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * A list screen with pull-to-refresh and load-more: the screen's counterpart of
 * BaseLazyRefreshFragment, paging the same way.
 */
public abstract class BaseRefreshActivity<T, P extends BasePresenter> extends BaseActivity<P> implements OnRefreshLoadMoreListener {
    /**
     * Distinct marker values, compared only against loadType. loadType starts at -1, which matches
     * neither.
     */
    protected final int REFRESH = 654654;
    protected final int LOADMORE = 685463541;
    protected int loadType = -1;
    protected int page = 1;
    /**
     * Expected page length. With 0, a load-more ends paging only when a page comes back empty,
     * since no size is below 0.
     */
    protected int pageSize = 0;
    protected EmptyUI emptyView;
    protected RefreshLayout refreshLayout;
    protected String lastId = "0";
    /**
     * When true, initRefreshLayout starts a refresh at once. Set it to false before that call to
     * load later instead.
     */
    protected boolean siAutoRefresh = true;

    protected void initRefreshLayout(int refreshLayoutId) {
        refreshLayout = findViewById(refreshLayoutId);
        // If there is no layout with that id, the listener, the empty view and the auto refresh
        // are all skipped.
        if (refreshLayout == null) return;
        refreshLayout.setOnRefreshLoadMoreListener(this);
        emptyView = new EmptyUI(this);
        emptyView.view.setOnClickListener(view -> reloadLayoutClick());
        refreshLayout.setEnableLoadMore(true);
        if (siAutoRefresh) {
            refreshLayout.autoRefresh();
        }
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
        // Advanced before loading. handleFailure steps it back, so a retry asks for the same page
        // again.
        page++;
        loadData();
    }

    protected void handleSuccess(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, List<T> data) {
        attachEmptyView(adapter);
        if (refreshLayout == null) return;
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
            adapter.setList(data);
            // An empty first page turns load-more off.
            refreshLayout.setNoMoreData(data.isEmpty());
        } else if (loadType == LOADMORE) {
            adapter.addData(data);
            // Example: with pageSize 20, 12 items back means this is the last page, so no more
            // data is reported. 20 items back keeps load-more open.
            if (data.isEmpty() || data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    protected void handleFailure(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int errCode, String errMsg) {
        attachEmptyView(adapter);
        if (refreshLayout == null) return;
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            // Undoes the page++ from onLoadMore; for example, a failed page 3 goes back to 2.
            if (loadType == LOADMORE) page--;
            refreshLayout.finishLoadMore();
        }
        // Redraws the list after the empty view may have just been attached.
        adapter.notifyDataSetChanged();
    }

    private void attachEmptyView(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        // Attached only while the adapter has no empty layout yet, so later results don't replace
        // it.
        if (adapter.getEmptyLayout() == null) {
            if (emptyView != null) {
                adapter.setEmptyView(emptyView.view);
            }
            adapter.setHeaderWithEmptyEnable(true);
        }
    }

    protected abstract void loadData();

    public void reloadLayoutClick() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
