/*
 * Lets the user pick one order to invoice, switching one RecyclerView between a homestay list and
 * a hotel list. A tab change sets type, clears the chosen order number and loads that list from
 * the API for the cached user. Each response refills a backing list that the matching adapter
 * already holds, then puts that adapter on the view. Tapping a row marks only that row as checked
 * and records its order number, which the confirm button passes to the invoice title screen along
 * with a hotel flag. An "invoice" bus event reloads whichever list is current.
 */
package com.mibenia.activity.makeOutInvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.makeOutInvoice.invoiceHistory.InvoiceHistoryActivity;
import com.mibenia.activity.makeOutInvoice.invoiceTitleManagement.InvoiceTitleManagementActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderInvoiceActivity extends BaseActivity implements OnItemClickListener {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectOrderInvoiceActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Handed to the homestay adapter once in initRecyclerView. Loads clear and refill this same
     * object, so the adapter sees the new rows without receiving a new list.
     */
    private List<ListInvoiceBean> invoiceBeans = new ArrayList<>();
    private SelectOrderInvoiceAdapter adapter;
    /**
     * Created up front but not attached to the view until the first hotel response arrives.
     */
    private HotelMakeOutInvoiceAdapter hotelMakeOutInvoiceAdapter;
    private List<HotelInvoiceBean> hotelInvoiceBeans = new ArrayList<>();
    /**
     * Set by onItemClick and cleared when the tab changes. It stays null until a row is clicked,
     * which getOnClick checks before moving on.
     */
    private String orderNo;
    private int type = 1;//0表示为酒店，1表示为民宿，默认为1订单

    @Override
    public int bindLayout() {
        return R.layout.activity_select_order_invoice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initRecyclerView has to run before getInvoiceOrderList, because the response callback
        // uses adapter.
        setBack();
        initRecyclerView();
        setRightTitle("开票历史", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceHistoryActivity.startActivity(SelectOrderInvoiceActivity.this, type);
            }
        });
        getInvoiceOrderList();
        // Tied to this activity as lifecycle owner. It reloads the list that type currently
        // selects, so a posted "invoice" message refreshes the current tab.
        LiveDateBus.get().with("invoice", String.class).observe(this, s -> {
            if (type == 0) {
                getHotelInvoiceOrderList();
            } else {
                getInvoiceOrderList();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectOrderInvoiceAdapter();
        recyclerView.setAdapter(adapter);
        // setNewInstance makes the adapter use this list object itself, which is why later clear
        // and addAll calls show through.
        adapter.setNewInstance(invoiceBeans);
        adapter.setOnItemClickListener(this);

        hotelMakeOutInvoiceAdapter = new HotelMakeOutInvoiceAdapter();
        hotelMakeOutInvoiceAdapter.setNewInstance(hotelInvoiceBeans);
        // Both adapters report to the same onItemClick, which tells them apart by class.
        hotelMakeOutInvoiceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.sure_select)
    public void getOnClick(View view) {
        if (view.getId() == R.id.sure_select) {
            if (StringUtils.isEmpty(orderNo)) {
                toast("请选择订单");
                return;
            }
            // isHotel is taken from type at click time. It matches the tab whose row set orderNo,
            // because switching tabs clears orderNo.
            boolean isHotel = type == 0;
            InvoiceTitleManagementActivity.startActivity(this, orderNo, 0, isHotel);
        }
    }

    @OnCheckedChanged({R.id.homestay, R.id.hotel})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking events are ignored, so only the button being checked triggers a load.
        if (!isChecked) {
            return;
        }
        int id = buttonView.getId();
        orderNo = null;
        if (id == R.id.homestay) {
            type = 1;
            getInvoiceOrderList();
        } else if (id == R.id.hotel) {
            type = 0;
            getHotelInvoiceOrderList();
        }
    }

    //民宿
    private void getInvoiceOrderList() {
        showLoading();
        MyApplication.createApi().getInvoiceOrderList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<ListInvoiceBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<ListInvoiceBean> data) {
                        hideLoading();
                        // The user may have switched to the hotel tab while this request ran;
                        // returning here stops homestay rows from replacing the hotel list.
                        if (type != 1) {
                            return;
                        }
                        invoiceBeans.clear();
                        invoiceBeans.addAll(data);
                        // The adapter is attached again because a hotel load may have put the
                        // other adapter on the view.
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void getHotelInvoiceOrderList() {
        showLoading();
        MyApplication.createApi().getHotelInvoiceOrderList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<HotelInvoiceBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<HotelInvoiceBean> data) {
                        hideLoading();
                        // data.getData() is copied into the list the hotel adapter already holds,
                        // and that adapter then replaces whatever the view was showing.
                        hotelInvoiceBeans.clear();
                        hotelInvoiceBeans.addAll(data.getData());
                        recyclerView.setAdapter(hotelMakeOutInvoiceAdapter);
                        hotelMakeOutInvoiceAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof SelectOrderInvoiceAdapter) {
            // The cast follows from the instanceof test, because this adapter was built over
            // ListInvoiceBean.
            List<ListInvoiceBean> data = (List<ListInvoiceBean>) adapter.getData();
            // Clearing every row first keeps at most one row checked; e.g. tapping row 2 after row
            // 0 unchecks 0, checks 2 and sets orderNo to row 2's order number.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            data.get(position).setCheck(true);
            orderNo = data.get(position).getOrderNumber();
            // A full refresh redraws both the previously checked row and the newly checked one.
            adapter.notifyDataSetChanged();
        }
        if (adapter instanceof HotelMakeOutInvoiceAdapter) {//酒店订单
            List<HotelInvoiceBean> data = (List<HotelInvoiceBean>) adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            data.get(position).setCheck(true);
            orderNo = data.get(position).getOrderNumber();
            adapter.notifyDataSetChanged();
        }
    }
}
