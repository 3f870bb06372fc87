/*
 * Shows one paged, pull-to-refresh list of a landlord's tenant orders for a single order type,
 * fixed by the string passed to newInstance. loadData asks AllOrderPresenter for that type
 * together with lastId. The presenter answers through showLandlordTenantOrderListInfo or
 * getLandlordTenantOrderListInfoFail, which hand the result and the adapter to the base class's
 * success or failure handling. An order_notice bus event reloads the list, and tapping a row opens
 * the landlord order detail for that bean.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.landlordOrder.LandlordOrderAdapter;
import com.mibenia.activity.landlord.orderDetails.LandlordOrderDetailActivity;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.veldazo.library.base.BaseRefreshFragment;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;

//房东 租客 的全部订单列表
public class AllOrderFragment extends BaseRefreshFragment<OrderBean, AllOrderPresenter> implements
        OnItemClickListener, IAllOrderView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String ARG_PARAM1 = "param1";
    /**
     * Order type sent to the server; it is read from the arguments in initView and stays null if
     * no arguments were set.
     */
    private String mParam1;

    private LandlordOrderAdapter adapter;

    public static AllOrderFragment newInstance(String param1) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.default_refresh;
    }

    @Override
    protected void loadData() {
        // lastId is inherited and is advanced in showLandlordTenantOrderListInfo, so each call
        // carries the id of the last order received so far.
        presenter.getLandlordTenantOrderList(mParam1, lastId);
    }

    @Override
    public void initPresenter() {
        presenter = new AllOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        //初始化列表
        initRecyclerView();

        initRefreshLayout(R.id.smartRefreshLayout);

        //收到订单通知后刷新数据
        LiveDateBus.get().with("order_notice", String.class).observe(this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The event's string payload is ignored; any notice calls
                        // reloadLayoutClick. The observer is registered with this fragment as
                        // lifecycle owner.
                        reloadLayoutClick();
                    }
                });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LandlordOrderAdapter();

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows come from this fragment's LandlordOrderAdapter, so each data element is an
        // OrderBean.
        OrderBean orderBean = (OrderBean) adapter.getData().get(position);

        LandlordOrderDetailActivity.startActivity(getActivity(), orderBean);
     }

    @Override
    public void showLandlordTenantOrderListInfo(List<OrderBean> orderBean) {
        if (orderBean != null && orderBean.size() != 0) {
            // Takes the last row's order id as the next cursor: a page ending with order 57 makes
            // the next loadData send 57. A null or empty page leaves lastId unchanged.
            lastId = orderBean.get(orderBean.size() - 1).getOrderId();
        }

        handleSuccess(adapter, orderBean);
    }

    @Override
    public void getLandlordTenantOrderListInfoFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }
}
