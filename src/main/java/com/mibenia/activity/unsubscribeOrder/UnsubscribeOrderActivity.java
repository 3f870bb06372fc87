/*
 * Cancellation and refund screen for an order. initView reads the order number, a house or type id
 * and a hotel flag from the intent, then asks the presenter for the cancellation info that fills
 * the prompt texts. The user picks at most one reason from a flexbox list and a refund method, and
 * the confirm button submits through the hotel or the ordinary presenter call. The presenter
 * reports back through the three view callbacks. On success, each callback posts two bus events
 * and closes the screen.
 */
package com.mibenia.activity.unsubscribeOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.evaluation.EvaluationOrderActivity;
import com.mibenia.activity.unsubscribeOrder.bean.OrderUnsubscribeBean;
import com.mibenia.activity.unsubscribeOrder.bean.UnsubscribeReasonModel;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.BaseData;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

/**
 * 退订页面
 */
public class UnsubscribeOrderActivity extends BaseActivity<UnsubscribeOrderPresenter> implements OnItemClickListener, IUnsubscribeOrderView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pay_account)
    RadioButton pay_account;
    @BindView(R.id.balance)
    RadioButton balance;
    @BindView(R.id.balance_line)
    View balance_line;
    @BindView(R.id.unsubscribe_prompt)
    TextView unsubscribe_prompt;
    @BindView(R.id.sure_pay)
    TextView sure_pay;
    @BindView(R.id.is_prompt)
    TextView is_prompt;
    @BindView(R.id.noticeText)
    TextView noticeText;

    private UnsubscribeReasonAdapter adapter;

    /**
     * Read once from the intent in initView and reused by both submit paths and the success
     * handling.
     */
    private String orderNum;
    /**
     * Holds a house id on the ordinary path or a type id on the hotel path; only unsubscribeOrder
     * reads it.
     */
    private String houseId;
    /**
     * False unless the hotel overload of startActivity was used.
     */
    private boolean isHotel;

    public static void startActivity(Context context, String orderNum, String houseId) {
        Intent intent = new Intent(context, UnsubscribeOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * The type id is stored under the same "houseId" key, so initView reads both overloads through
     * one field.
     */
    public static void startActivity(Context context, String orderNum, String typeId, boolean isHotel) {
        Intent intent = new Intent(context, UnsubscribeOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("houseId", typeId);
        intent.putExtra("isHotel", isHotel);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new UnsubscribeOrderPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_unsubscribe_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();

        initRecyclerView();
        // Original-route refund is preselected, so in hotel mode, where balance is hidden, the
        // method check always passes.
        pay_account.setChecked(true);
        orderNum = getIntent().getStringExtra("orderNum");
        houseId = getIntent().getStringExtra("houseId");
        isHotel = getIntent().getBooleanExtra("isHotel", false);
        // The fetch starts before the hotel check below; its result arrives later in
        // getUnsubscribeOrder.
        presenter.getApplyUnsubscribeInfo(orderNum);

        // Hotel orders cannot be refunded to the balance, so that option and its divider are
        // hidden.
        if(isHotel){
            balance.setVisibility(View.GONE);
            balance_line.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // The flexbox manager wraps the reason chips onto as many lines as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);

        recyclerView.setLayoutManager(flexboxLayoutManager);

        adapter = new UnsubscribeReasonAdapter();
        recyclerView.setAdapter(adapter);
        // Reasons come from a fixed local list, not from the server.
        adapter.setNewInstance(MyConstant.getUnsubscribeReason());

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List data = adapter.getData();

        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                if (((UnsubscribeReasonModel) data.get(i)).isCheck()) {
                    ((UnsubscribeReasonModel) data.get(i)).setCheck(false);
                    break;
                }
                ((UnsubscribeReasonModel) data.get(i)).setCheck(true);
            } else {
                ((UnsubscribeReasonModel) data.get(i)).setCheck(false);
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.sure_pay)
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.sure_pay:
                // Guards against neither refund method being checked.
                if (!pay_account.isChecked() && !balance.isChecked()) {
                    toast("请选择退款方式");
                    return;
                }

                // Balance checked gives "1" and any other state gives "2"; the hotel path ignores
                // this value.
                String payType = balance.isChecked() ? "1" : "2";//1 余额 2 原路退回

                List data = adapter.getData();
                // "0" is sent when no reason is selected.
                String uReason = "0";

                // Takes the id of the checked reason; with single selection there is at most one.
                for (int i = 0; i < data.size(); i++) {
                    if (((UnsubscribeReasonModel) data.get(i)).isCheck()) {
                        uReason = ((UnsubscribeReasonModel) data.get(i)).getId() + "";
                    }
                }

                showLoading();
                if (isHotel) {
                    // The hotel call takes no pay type, because hotel refunds only go back by the
                    // original route.
                    presenter.hotelApplyUnsubscribe(orderNum, noticeText.getText().toString().trim(), uReason);
                } else {
                    presenter.applyUnsubscribe(orderNum, payType, noticeText.getText().toString().trim(), uReason);
                }

                break;
        }
    }

    @Override
    public void getUnsubscribeOrder(OrderUnsubscribeBean data) {
        // Only code "0" updates the texts; a null result or any other code leaves the layout's
        // defaults.
        if (data != null && data.getCode().equals("0")) {
            String message = data.getMessage();
            String data1 = data.getData();
            unsubscribe_prompt.setText(message);
            sure_pay.setText(data1);
            // The server's data string is used both as the button label and inside the
            // confirmation question.
            is_prompt.setText("是否确认" + data1);
        }
    }

    @Override
    public void unsubscribeOrder(BaseData data) {
        // On success, the two events tell other screens the order changed before this one closes;
        // on failure the server message is shown and the screen stays open.
        if (data.getIsSuccessful()) {
            LiveDateBus.get().post("Unsubscribe", "");
            LiveDateBus.get().post("order_notice", "");//退订成功后通知订单状态改变
            // With no house id, the user just gets the success toast. Otherwise the evaluation
            // screen opens for this order and house before this one finishes.
            if (StringUtils.isEmpty(houseId)) {
                toast("退订成功");
            } else {
                EvaluationOrderActivity.startActivity(this, orderNum, houseId);
            }
            finish();
        } else {
            toast(data.getMsg());
        }
    }

    @Override
    public void unsubscribeHotelOrder(BaseData data) {
        // On success posts the same two events as the home path, then closes with the success
        // toast; on failure the server message is shown and the screen stays open.
        if (data.getIsSuccessful()) {
            LiveDateBus.get().post("Unsubscribe", "");
            LiveDateBus.get().post("order_notice", "");//退订成功后通知订单状态改变
            toast("退订成功");
            finish();
        } else {
            toast(data.getMsg());
        }
    }
}
