/*
 * Shows the expense receipts of one bill for a named house. startActivity passes the bill id and
 * house name as extras, and initView reads them, builds the list and starts the first load. The
 * first load and each pull-to-refresh both go through onRefresh to getCosts. The response replaces
 * the adapter's data, and both callbacks stop the refresh spinner.
 */
package com.mibenia.activity.landlord.monthlyBills.receipts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class ReceiptsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ReceiptsAdapter adapter;

    private String houseName;
    private String billId;

    /**
     * The extra keys here must match the ones initView reads; billId picks the bill whose receipts
     * are loaded and houseName is only displayed.
     */
    public static void startActivity(Context context, String billId, String houseName) {
        Intent intent = new Intent(context, ReceiptsActivity.class);
        intent.putExtra("billId", billId);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_receipts;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The list must be built before onRefresh because the success callback writes into adapter,
     * and billId must be read before onRefresh because getCosts sends it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("支出凭证");
        setBack();
        initRecyclerView();
        billId = getIntent().getStringExtra("billId");
        houseName = getIntent().getStringExtra("houseName");
        house_name.setText(houseName);
        onRefresh();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Spinner setup is skipped when the layout has no refresh view, but the list and its adapter
     * are created unconditionally, so recyclerView must be bound.
     */
    private void initRecyclerView() {
        if (mSwipeRefreshLayout != null) {
            //设置样式刷新显示的位置
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48));
            //设置刷新动画颜色变化
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiptsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        getCosts();
    }

    /**
     * Requests the cost entries of billId for the cached user id. On failure the server message is
     * shown as a toast and the list is left as it was; on success the returned list becomes the
     * adapter's new data, replacing what was shown.
     */
    private void getCosts() {
        MyApplication.createApi()
                .getCosts(CacheUtil.getUserInfo().getUserId(),
                        billId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<BillReceiptsModel>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ArrayData<BillReceiptsModel> data) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        adapter.setNewInstance(data.getData());
                    }
                });
    }

    /**
     * Null-guarded like initRecyclerView; it ends the pull-to-refresh animation after either
     * callback.
     */
    private void hideSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


}
