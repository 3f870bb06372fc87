/*
 * Shows one status tab of hotel orders in a pull-to-refresh list. loadData, called by the base
 * refresh fragment, asks HotelOrderPresenter for a page, and the presenter answers through
 * getHotelOrderList or getHotelOrderListFail, which hand the rows or the error to the base class
 * together with the adapter. lastId is the state shared between request and reply: a refresh
 * clears it and each non-empty page advances it. An "order_notice" message on LiveDateBus starts a
 * reload.
 */
package com.mibenia.activity.mineOrder.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.CheckInInformation.HotelCheckInInformationActivity;
import com.mibenia.activity.hotel.orderDetails.HotelOrderDetailsActivity;
import com.mibenia.activity.mineOrder.HotelOrderAdapter;
import com.veldazo.library.base.BaseRefreshFragment;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店订单列表: the hotel orders of one status, a page at a time. The id of the last order of a
 * page is the cursor for the next one. A checked-in order opens its check-in information, any
 * other order its details.
 */
public class HotelOrderFragment extends BaseRefreshFragment<HotelOrderBean, HotelOrderPresenter> implements OnItemClickListener, IHotelOrderView {
    private static final String ARG_PARAM1 = "param1";
    private static final int STATUS_CHECKED_IN = 6;//已入住

    /**
     * Status filter sent unchanged with every request; stays null if the fragment was created
     * without arguments.
     */
    private String mParam1;
    private RecyclerView recyclerView;
    private HotelOrderAdapter adapter;
    /**
     * The empty string asks for the first page; otherwise it holds the Id of the last row
     * received.
     */
    private String lastId = "";

    /**
     * @param param1 状态：0 全部 1 待支付 2 待入住 5 已取消 4 已完成
     */
    public static HotelOrderFragment newInstance(String param1) {
        HotelOrderFragment fragment = new HotelOrderFragment();
        // The status goes into the arguments bundle rather than a constructor, since the framework
        // re-creates fragments through the no-argument constructor and restores only the
        // arguments.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelOrderPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.default_refresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HotelOrderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initRefreshLayout(R.id.smartRefreshLayout);
        // Cancelling or refunding an order elsewhere reloads the list from the first page.
        LiveDateBus.get().with("order_notice", String.class).observe(this, s -> reloadLayoutClick());
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void loadData() {
        // A refresh starts over: clearing lastId makes the request return the first page instead
        // of continuing after the previous last row.
        if (loadType == REFRESH) {
            lastId = "";
        }
        presenter.getHotelOrderList(mParam1, lastId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows are HotelOrderBean, so the cast holds; e.g. status 6 with Id 31 opens check-in
        // information for 31, while status 2 opens the details by order number.
        HotelOrderBean bean = (HotelOrderBean) adapter.getData().get(position);
        if (bean.getHotelStatus() == STATUS_CHECKED_IN) {
            HotelCheckInInformationActivity.startActivity(getActivity(), bean.getId());
        } else {
            HotelOrderDetailsActivity.startActivity(getActivity(), bean.getOrderNumber());
        }
    }

    @Override
    public void getHotelOrderList(List<HotelOrderBean> orderBeanList) {
        // A null or empty page leaves lastId as it was, so a further load-more sends the same
        // cursor instead of falling back to the first page.
        if (orderBeanList != null && !orderBeanList.isEmpty()) {
            lastId = String.valueOf(orderBeanList.get(orderBeanList.size() - 1).getId());
        }
        // A null list is replaced by an empty one, so the base class never receives null.
        handleSuccess(adapter, orderBeanList == null ? new ArrayList<>() : orderBeanList);
    }

    @Override
    public void getHotelOrderListFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }
}
