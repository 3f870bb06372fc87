/*
 * Shows a pull-to-refresh list of the landlord's self-occupation orders for the order type passed
 * to newInstance, using the same row adapter as the tenant list. loadData asks
 * SelfAllOrderPresenter for that type. Replies arrive through the ISelfAllOrderView callbacks,
 * which pass the adapter and the rows or the error to the base class's handlers. An order_notice
 * bus event reloads the list. Tapping a row opens the general order detail screen by order number
 * rather than passing the whole bean.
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
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.veldazo.library.base.BaseRefreshFragment;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;

//房东 自住订单列表
public class SelfAllOrderFragment extends BaseRefreshFragment<OrderBean, SelfAllOrderPresenter>
        implements OnItemClickListener, ISelfAllOrderView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String ARG_PARAM1 = "param1";
    /**
     * Order type for this list, read from the arguments in initView; it stays null when no
     * arguments were set.
     */
    private String mParam1;

    private LandlordOrderAdapter adapter;

    public static SelfAllOrderFragment newInstance(String param1) {
        SelfAllOrderFragment fragment = new SelfAllOrderFragment();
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
        // Only the order type is passed to the presenter.
        presenter.getLandlordTenantOrderList(mParam1);
    }

    @Override
    public void initPresenter() {
        presenter = new SelfAllOrderPresenter();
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
                        // Any order_notice triggers a reload, whatever its string payload; the
                        // observer follows this fragment's lifecycle.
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
       OrderBean landlordTenantOrderList = (OrderBean) adapter.getData().get(position);

       // Passes only the order number and the constant 1 to the detail screen.
       OrderDetailsActivity.startActivity(getActivity(),landlordTenantOrderList.getOrderNumber(),1);

    }

    @Override
    public void showLandlordTenantOrderListInfo(List<OrderBean> orderBean) {
        if (orderBean != null && orderBean.size() != 0) {
            // Keeps the last row's order id in the inherited lastId; a null or empty page leaves
            // it as it was.
            lastId = orderBean.get(orderBean.size() - 1).getOrderId();
        }

        handleSuccess(adapter, orderBean);
    }

    @Override
    public void getLandlordTenantOrderListInfoFail(int code, String msg) {
        // Failures go to the base handler together with the adapter and the server's code and
        // message.
        handleFailure(adapter, code, msg);
    }

}
