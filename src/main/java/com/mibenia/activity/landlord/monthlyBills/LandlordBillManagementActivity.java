/*
 * Lists the landlord's houses in a three-column grid with pull-to-refresh, and opens a house's
 * room orders when one is tapped. initView sets up the grid and then calls onRefresh once, which
 * fetches the list through the app API for the cached user. A successful response replaces the
 * adapter's data, and an error shows the message as a toast. Both outcomes stop the loading
 * indicator and the refresh spinner. Tapping an item passes that house's id and name to
 * RoomOrderListActivity.
 */
package com.mibenia.activity.landlord.monthlyBills;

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
import com.mibenia.activity.landlord.monthlyBills.roomOrderList.RoomOrderListActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

/**
 * 账单管理
 */
public class LandlordBillManagementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * initRecyclerView must run before onRefresh, because the fetch result is pushed into this
     * adapter.
     */
    private LandlordBillManagementAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LandlordBillManagementActivity.class));
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("选择房间");
        setBack();
        initRecyclerView();
        // The first load calls onRefresh directly rather than through a swipe, so the swipe
        // spinner is not shown for it.
        onRefresh();
    }

    private void initRecyclerView() {
        if (mSwipeRefreshLayout != null) {
            // Moves the spinner's end position 48 dp down from the top, with a start offset of 0.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new LandlordBillManagementAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    //显示房东房屋列表
    private void showLandlordHouseListInfo(List<PublicHouseBean> list) {
        // Replaces the whole list on each call, so a refresh never appends duplicates.
        adapter.setNewInstance(list);
    }

    @Override
    public void doBusiness() {
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field. position indexes that adapter's data list,
        // which holds the PublicHouseBean items set by showLandlordHouseListInfo.
        PublicHouseBean model = (PublicHouseBean) adapter.getData().get(position);
        RoomOrderListActivity.startActivity(LandlordBillManagementActivity.this,model.getHouseId(),model.getHouseName());
    }

    @Override
    public void onRefresh() {
        getLandlordHouseList();
    }


    //获取房东房屋列表
    public void getLandlordHouseList() {
        // Reads the cached user's id on every refresh and sends it with the fixed string "1", then
        // applies the library's scheduler transformer before subscribing.
        MyApplication.createApi().getLandlordHouseList(CacheUtil.getUserInfo().getUserId(), "1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<PublicHouseBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // Both error and success clear the spinner; otherwise a failed pull would
                        // leave it spinning.
                        hideLoading();
                        hideSwipeRefreshLayout();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<PublicHouseBean> data) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        showLandlordHouseListInfo(data);
                    }
                });
    }


    private void hideSwipeRefreshLayout() {
        // Null-checked in the same way as the setup in initRecyclerView.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_bill_management;
    }
}
