/*
 * Shows a bottom-anchored dialog that lists an order's price items, its deposit and room fee, and
 * a horizontal row of actions chosen from the hotel status and rent type. onCreate builds both
 * lists before filling them from the order bean, and setDetailsBean refills them for a new bean.
 * Tapping an action closes the dialog and reports that action's id through OperationOrders. The
 * call button dials the hotel's phone when one is known.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.OrderDetailAdapter;
import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.mibenia.activity.orderDetails.adapter.ModelHelper;
import com.mibenia.activity.orderDetails.adapter.OrderModelAdapter;
import com.mibenia.activity.orderDetails.bean.ModelBean;
import com.mibenia.activity.writeOrder.bean.ChargeItemsBean;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderCostDetailDialog extends AlertDialog implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.deposit_free)
    TextView deposit_free;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.recyclerView_model)
    RecyclerView recyclerView_model;

    private HotelOrderDetailsBean detailsBean;


    private OrderDetailAdapter adapter;

    /**
     * This list is the one handed to the price adapter, so initView can refill it in place and
     * notify the adapter.
     */
    private List<ChargeItemsBean> priceDetails = new ArrayList<>();

    private OrderModelAdapter modelAdapter;


    private OperationOrders operationOrders;

    private Context context;


    public HotelOrderCostDetailDialog(Context context, HotelOrderDetailsBean orderDetailsBean, OperationOrders operationOrders) {
        super(context, R.style.grayParentDialog);
        this.operationOrders = operationOrders;
        this.context = context;
        this.detailsBean = orderDetailsBean;

    }

    /**
     * initView uses the adapters made in onCreate, so this must be called only after the dialog
     * has been created.
     */
    public void setDetailsBean(HotelOrderDetailsBean orderDetailsBean) {
        this.detailsBean = orderDetailsBean;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置在底部显示
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_hotel_order_cost_detail);
        ButterKnife.bind(this);
        initRecyclerView();
        // The bean may be null at construction. The lists then stay empty until setDetailsBean
        // supplies one.
        if (detailsBean != null) {
            initView();
        }
    }

    private void initView() {
        priceDetails.clear();
        priceDetails.addAll(detailsBean.getPriceDateils());
        adapter.setType(1);
        adapter.notifyDataSetChanged();
        // Amounts are shown with a ¥ prefix; for example, a deposit of 200 is displayed as "¥200".
        deposit_free.setText("¥" + detailsBean.getDeposit());
        total_price.setText("¥" + detailsBean.getRoomFee());
        modelAdapter.setNewInstance(ModelHelper.getHotelModelList(detailsBean.getHotelStatus(),detailsBean.getRentType()));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderDetailAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(priceDetails);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_model.setLayoutManager(manager);
        modelAdapter = new OrderModelAdapter();
        recyclerView_model.setAdapter(modelAdapter);

        modelAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.call})
    public void getOnClick(View view) {
        if (view.getId() == R.id.call) {
            // With no bean, or an empty hotel phone, only a toast is shown and no call is made.
            if (detailsBean != null && !StringUtils.isEmpty(detailsBean.getHotelTel())) {
                AndroidHelper.call(context, detailsBean.getHotelTel());
            } else {
                Toast.makeText(context, "获取酒店电话失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ModelBean bean = (ModelBean) adapter.getData().get(position);
        // The dialog is dismissed before the callback runs, and the callback receives the tapped
        // item's id as its type.
        dismiss();
        operationOrders.operationOrders(bean.getId());


    }

    public interface OperationOrders {
        void operationOrders(int type);
    }

}
