/*
 * Lists the landlord's houses in a three-column grid and opens a house's contract images when one
 * is tapped. initView sets the title and back button, builds the grid and its adapter, then calls
 * onRefresh to fetch the list for the cached user; pull-to-refresh uses the same path. The result
 * goes through showLandlordHouseListInfo into the adapter. Success and error both hide the loading
 * state and stop the refresh spinner. A tap reads the PublicHouseBean at that position and passes
 * its id and name to ServiceContractImageActivity.
 */
package com.mibenia.activity.landlord.serviceContract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class ServiceContractActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ServiceContractAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ServiceContractActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("选择房间");
        setBack();
        initRecyclerView();
        // Loads the first list through the same path a pull-to-refresh uses.
        onRefresh();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (mSwipeRefreshLayout != null) {
            // The spinner's resting offset is 48dp, converted to pixels by CustomUtils.dip2px.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ServiceContractAdapter();
        recyclerView.setAdapter(adapter);
        // The activity itself receives cell taps and handles them in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    /**
     * 展示房东的房源列表
     */
    private void showLandlordHouseListInfo(List<PublicHouseBean> houseList) {
        // Replaces whatever list the grid showed with the new result, so a refresh does not append
        // duplicates.
        adapter.setNewInstance(houseList);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_bill_management;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this adapter is typed to PublicHouseBean; position is the tapped
        // cell's index in the adapter's list.
        PublicHouseBean bean = (PublicHouseBean) adapter.getData().get(position);
        ServiceContractImageActivity.startActivity(this, bean.getHouseId(), bean.getHouseName());
    }

    @Override
    public void onRefresh() {
        getLandlordHouseList();
    }

    public void getLandlordHouseList() {
        // Requests the houses for the cached user's id, with the second argument passed as given;
        // the response arrives in one of the two callbacks below.
        MyApplication.createApi().getLandlordHouseList(CacheUtil.getUserInfo().getUserId(), "1").compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<PublicHouseBean>>() {
                    @Override
                    protected void onError(int code, String errorMsg) {
                        hideLoading();
                        // Stopping the spinner on failure too keeps a failed pull-to-refresh from
                        // spinning forever.
                        hideSwipeRefreshLayout();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<PublicHouseBean> listData) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        showLandlordHouseListInfo(listData);
                    }
                });
    }

    /**
     * 隐藏刷新进度条
     */
    private void hideSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
